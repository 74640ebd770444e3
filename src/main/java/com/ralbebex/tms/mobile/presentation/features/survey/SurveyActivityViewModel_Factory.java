/*
 * Creates SurveyActivityViewModel objects for Dagger's Factory interface. Providers for the
 * survey-question lookup and the answer-adding use case are stored at construction. Each get()
 * call resolves both providers and passes the results to newInstance, which calls the ViewModel
 * constructor, so a new ViewModel results every time.
 */
package com.ralbebex.tms.mobile.presentation.features.survey;

import com.ralbebex.tms.mobile.domain.usecases.transportation.AddAnswerUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetSurveyQuestionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyActivityViewModel_Factory implements Factory<SurveyActivityViewModel> {
  private final Provider<GetSurveyQuestionsUseCase> getSurveyQuestionsUseCaseProvider;

  private final Provider<AddAnswerUseCase> addAnswerUseCaseProvider;

  public SurveyActivityViewModel_Factory(
      Provider<GetSurveyQuestionsUseCase> getSurveyQuestionsUseCaseProvider,
      Provider<AddAnswerUseCase> addAnswerUseCaseProvider) {
    this.getSurveyQuestionsUseCaseProvider = getSurveyQuestionsUseCaseProvider;
    this.addAnswerUseCaseProvider = addAnswerUseCaseProvider;
  }

  @Override
  public SurveyActivityViewModel get() {
    // The survey-question provider is evaluated first and the answer provider second. Two get()
    // calls on this factory make four provider lookups and two distinct ViewModels.
    return newInstance(getSurveyQuestionsUseCaseProvider.get(), addAnswerUseCaseProvider.get());
  }

  public static SurveyActivityViewModel_Factory create(
      Provider<GetSurveyQuestionsUseCase> getSurveyQuestionsUseCaseProvider,
      Provider<AddAnswerUseCase> addAnswerUseCaseProvider) {
    return new SurveyActivityViewModel_Factory(getSurveyQuestionsUseCaseProvider, addAnswerUseCaseProvider);
  }

  /**
   * Accepts ready-made use cases, which lets a caller construct the ViewModel without going
   * through any provider. Its parameter order must track the constructor.
   */
  public static SurveyActivityViewModel newInstance(GetSurveyQuestionsUseCase getSurveyQuestionsUseCase,
      AddAnswerUseCase addAnswerUseCase) {
    return new SurveyActivityViewModel(getSurveyQuestionsUseCase, addAnswerUseCase);
  }
}
