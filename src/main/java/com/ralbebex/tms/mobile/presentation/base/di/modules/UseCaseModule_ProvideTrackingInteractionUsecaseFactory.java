/*
 * Builds TrackingInteractionUseCase for Dagger. get() resolves an ITransportationRepository from
 * the provider and passes it to the module method provideTrackingInteractionUsecase, spelled with
 * a lowercase "case" on both sides; that spelling must match UseCaseModule exactly.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.TrackingInteractionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTrackingInteractionUsecaseFactory implements Factory<TrackingInteractionUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideTrackingInteractionUsecaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public TrackingInteractionUseCase get() {
    // The provider runs per call, so the factory keeps neither repository nor use case between
    // requests.
    return provideTrackingInteractionUsecase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideTrackingInteractionUsecaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideTrackingInteractionUsecaseFactory(module, helperProvider);
  }

  public static TrackingInteractionUseCase provideTrackingInteractionUsecase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Raises NullPointerException with this message if the module method returns null instead of a
    // use case.
    return Preconditions.checkNotNull(instance.provideTrackingInteractionUsecase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
