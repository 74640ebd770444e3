/*
 * Builds GetDriverStateUseCase from an ITransportationRepository. The constructor only stores the
 * module and the provider. get() resolves the repository and delegates to the static
 * provideGetDriverStateUseCase, which calls UseCaseModule and rejects null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetDriverStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetDriverStateUseCaseFactory implements Factory<GetDriverStateUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideGetDriverStateUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public GetDriverStateUseCase get() {
    // Each call asks helperProvider again, because this class memoises nothing.
    return provideGetDriverStateUseCase(module, helperProvider.get());
  }

  /**
   * Gives the same result as the public constructor.
   */
  public static UseCaseModule_ProvideGetDriverStateUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideGetDriverStateUseCaseFactory(module, helperProvider);
  }

  public static GetDriverStateUseCase provideGetDriverStateUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideGetDriverStateUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
