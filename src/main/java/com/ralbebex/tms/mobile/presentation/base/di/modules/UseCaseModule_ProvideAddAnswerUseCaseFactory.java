/*
 * Builds an AddAnswerUseCase by asking UseCaseModule's provideAddAnswerUseCase to wrap an
 * ITransportationRepository taken from the held provider. get is the instance path; create wraps a
 * module and provider, and the static method performs the call and null check for callers that
 * already have both.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddAnswerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAddAnswerUseCaseFactory implements Factory<AddAnswerUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideAddAnswerUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public AddAnswerUseCase get() {
    // The provider is queried on each get, so whether the repository is shared depends entirely on
    // that provider.
    return provideAddAnswerUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideAddAnswerUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideAddAnswerUseCaseFactory(module, helperProvider);
  }

  public static AddAnswerUseCase provideAddAnswerUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    return Preconditions.checkNotNull(instance.provideAddAnswerUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
