/*
 * Supplies an UpdateIdentityDocumentUseCase to Dagger. get() takes an IOnboardingRepository from
 * helperProvider and passes it, with the stored UseCaseModule, to the module's provide method. A
 * null result is refused. No built instance is kept between calls.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.UpdateIdentityDocumentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUpdateIdentityDocumentUseCaseFactory implements Factory<UpdateIdentityDocumentUseCase> {
  private final UseCaseModule module;

  private final Provider<IOnboardingRepository> helperProvider;

  public UseCaseModule_ProvideUpdateIdentityDocumentUseCaseFactory(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public UpdateIdentityDocumentUseCase get() {
    // The provider is asked again on every call, so the repository used depends on that provider's
    // binding.
    return provideUpdateIdentityDocumentUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideUpdateIdentityDocumentUseCaseFactory create(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    return new UseCaseModule_ProvideUpdateIdentityDocumentUseCaseFactory(module, helperProvider);
  }

  public static UpdateIdentityDocumentUseCase provideUpdateIdentityDocumentUseCase(UseCaseModule instance,
      IOnboardingRepository helper) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideUpdateIdentityDocumentUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
