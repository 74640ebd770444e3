/*
 * Provides FetchEligibleCachedProfilesUseCase. The factory keeps the UseCaseModule and a Provider
 * of IProfileManagementRepository. On get() it resolves the repository and lets the static helper
 * call provideFetchEligibleCachedProfilesUseCase on the module, so module code runs only when a
 * use case is requested, never at construction.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchEligibleCachedProfilesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchEligibleCachedProfilesUseCaseFactory implements Factory<FetchEligibleCachedProfilesUseCase> {
  private final UseCaseModule module;

  /**
   * Queried once per get() call, not when the factory is built.
   */
  private final Provider<IProfileManagementRepository> repoProvider;

  public UseCaseModule_ProvideFetchEligibleCachedProfilesUseCaseFactory(UseCaseModule module,
      Provider<IProfileManagementRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public FetchEligibleCachedProfilesUseCase get() {
    return provideFetchEligibleCachedProfilesUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideFetchEligibleCachedProfilesUseCaseFactory create(UseCaseModule module,
      Provider<IProfileManagementRepository> repoProvider) {
    return new UseCaseModule_ProvideFetchEligibleCachedProfilesUseCaseFactory(module, repoProvider);
  }

  public static FetchEligibleCachedProfilesUseCase provideFetchEligibleCachedProfilesUseCase(UseCaseModule instance,
      IProfileManagementRepository repo) {
    // Wraps the module call so that a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFetchEligibleCachedProfilesUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
