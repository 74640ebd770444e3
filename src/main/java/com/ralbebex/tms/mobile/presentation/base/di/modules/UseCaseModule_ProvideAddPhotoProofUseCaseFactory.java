/*
 * Turns an ITransportationRepository into an AddPhotoProofUseCase through
 * UseCaseModule.provideAddPhotoProofUseCase. The factory keeps the module and a repository
 * provider; get resolves the provider and delegates to the static method, which also checks for
 * null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddPhotoProofUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAddPhotoProofUseCaseFactory implements Factory<AddPhotoProofUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  /**
   * Both references are stored as given; a null module would surface only later, as an exception
   * from get.
   */
  public UseCaseModule_ProvideAddPhotoProofUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public AddPhotoProofUseCase get() {
    return provideAddPhotoProofUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideAddPhotoProofUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideAddPhotoProofUseCaseFactory(module, helperProvider);
  }

  public static AddPhotoProofUseCase provideAddPhotoProofUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // The module method runs first; only its result is checked, not the repository argument.
    return Preconditions.checkNotNull(instance.provideAddPhotoProofUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
