/*
 * Produces an AddIdentityDocumentUseCase from an IOnboardingRepository: get pulls the repository
 * from helperProvider and hands it, with the stored module, to the static method, which calls the
 * module's provideAddIdentityDocumentUseCase.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.AddIdentityDocumentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAddIdentityDocumentUseCaseFactory implements Factory<AddIdentityDocumentUseCase> {
  private final UseCaseModule module;

  /**
   * Held unresolved so the repository is fetched only when get runs, not when the factory is
   * built.
   */
  private final Provider<IOnboardingRepository> helperProvider;

  public UseCaseModule_ProvideAddIdentityDocumentUseCaseFactory(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public AddIdentityDocumentUseCase get() {
    return provideAddIdentityDocumentUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideAddIdentityDocumentUseCaseFactory create(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    return new UseCaseModule_ProvideAddIdentityDocumentUseCaseFactory(module, helperProvider);
  }

  public static AddIdentityDocumentUseCase provideAddIdentityDocumentUseCase(UseCaseModule instance,
      IOnboardingRepository helper) {
    // If the module returns null this throws NullPointerException carrying the message below, so
    // callers never see a null use case.
    return Preconditions.checkNotNull(instance.provideAddIdentityDocumentUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
