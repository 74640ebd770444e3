/*
 * Supplies GetMyVehicleUseCase to Dagger by resolving an ITransportationRepository through the
 * stored provider and handing it to UseCaseModule.provideGetMyVehicleUseCase. create() is a static
 * shorthand for the constructor.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetMyVehicleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetMyVehicleUseCaseFactory implements Factory<GetMyVehicleUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideGetMyVehicleUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public GetMyVehicleUseCase get() {
    // The repository is fetched here at each request, not when the factory is built, so
    // constructing the factory never calls the provider.
    return provideGetMyVehicleUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideGetMyVehicleUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideGetMyVehicleUseCaseFactory(module, helperProvider);
  }

  public static GetMyVehicleUseCase provideGetMyVehicleUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Being static, this lets a caller that already holds a module and a repository build the use
    // case without a factory instance. A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideGetMyVehicleUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
