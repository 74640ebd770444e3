/*
 * Provides TripHasSurveyUseCase for Dagger. get() resolves an ITransportationRepository from the
 * provider and passes it, with the stored module, to the static provideTripHasSurveyUseCase, which
 * calls UseCaseModule and checks for null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.TripHasSurveyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTripHasSurveyUseCaseFactory implements Factory<TripHasSurveyUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideTripHasSurveyUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public TripHasSurveyUseCase get() {
    // Each call asks the provider again, so this class never caches a repository.
    return provideTripHasSurveyUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideTripHasSurveyUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideTripHasSurveyUseCaseFactory(module, helperProvider);
  }

  public static TripHasSurveyUseCase provideTripHasSurveyUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Throws NullPointerException with the given message if the module returns null for this use
    // case.
    return Preconditions.checkNotNull(instance.provideTripHasSurveyUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
