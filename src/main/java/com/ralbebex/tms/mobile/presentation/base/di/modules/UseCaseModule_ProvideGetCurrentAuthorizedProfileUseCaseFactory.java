/*
 * Supplies GetCurrentAuthorizedProfileUseCase to injection sites. It keeps UseCaseModule and a
 * Provider of IProfileManagementRepository. Each get() resolves the repository and calls the
 * static helper, which asks the module for the use case and fails with NullPointerException when
 * the module returns null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository;
import com.ralbebex.tms.mobile.domain.usecases.membership.GetCurrentAuthorizedProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetCurrentAuthorizedProfileUseCaseFactory implements Factory<GetCurrentAuthorizedProfileUseCase> {
  private final UseCaseModule module;

  /**
   * Final and set once by the constructor, so every call uses the same provider.
   */
  private final Provider<IProfileManagementRepository> repoProvider;

  public UseCaseModule_ProvideGetCurrentAuthorizedProfileUseCaseFactory(UseCaseModule module,
      Provider<IProfileManagementRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCurrentAuthorizedProfileUseCase get() {
    // If the provider throws, the exception propagates and the module is never called.
    return provideGetCurrentAuthorizedProfileUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideGetCurrentAuthorizedProfileUseCaseFactory create(UseCaseModule module,
      Provider<IProfileManagementRepository> repoProvider) {
    return new UseCaseModule_ProvideGetCurrentAuthorizedProfileUseCaseFactory(module, repoProvider);
  }

  public static GetCurrentAuthorizedProfileUseCase provideGetCurrentAuthorizedProfileUseCase(UseCaseModule instance,
      IProfileManagementRepository repo) {
    // Direct entry point for callers that already have the module and a repository; the null check
    // still applies.
    return Preconditions.checkNotNull(instance.provideGetCurrentAuthorizedProfileUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
