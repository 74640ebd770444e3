/*
 * Builds GetSurveyQuestionsUseCase for Dagger. get() asks the provider for an
 * ITransportationRepository, then the static provideGetSurveyQuestionsUseCase passes it to
 * UseCaseModule and checks that the module did not return null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetSurveyQuestionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetSurveyQuestionsUseCaseFactory implements Factory<GetSurveyQuestionsUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideGetSurveyQuestionsUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public GetSurveyQuestionsUseCase get() {
    // The repository provider is consulted on each call rather than stored as a value. Any sharing
    // of repositories is therefore decided by that provider, not by this class.
    return provideGetSurveyQuestionsUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideGetSurveyQuestionsUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideGetSurveyQuestionsUseCaseFactory(module, helperProvider);
  }

  public static GetSurveyQuestionsUseCase provideGetSurveyQuestionsUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Also callable on its own with a module and repository. A null result from the module raises
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideGetSurveyQuestionsUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
