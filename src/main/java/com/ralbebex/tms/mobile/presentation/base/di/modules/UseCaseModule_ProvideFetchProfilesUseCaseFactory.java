/*
 * Builds FetchProfilesUseCase on demand from an IProfileManagementRepository. Dagger calls get(),
 * which pulls the repository from repoProvider and hands it, with the module, to the static
 * provider method. That method delegates to UseCaseModule and rejects null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchProfilesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchProfilesUseCaseFactory implements Factory<FetchProfilesUseCase> {
  private final UseCaseModule module;

  private final Provider<IProfileManagementRepository> repoProvider;

  public UseCaseModule_ProvideFetchProfilesUseCaseFactory(UseCaseModule module,
      Provider<IProfileManagementRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public FetchProfilesUseCase get() {
    // The repository lookup happens before the module call, so if the lookup fails the module is
    // never invoked.
    return provideFetchProfilesUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideFetchProfilesUseCaseFactory create(UseCaseModule module,
      Provider<IProfileManagementRepository> repoProvider) {
    return new UseCaseModule_ProvideFetchProfilesUseCaseFactory(module, repoProvider);
  }

  public static FetchProfilesUseCase provideFetchProfilesUseCase(UseCaseModule instance,
      IProfileManagementRepository repo) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFetchProfilesUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
