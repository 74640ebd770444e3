/*
 * Delivers FetchUserAndProfileInfoUseCase to injection points. Its only dependency is an
 * IProfileManagementRepository reached through repoProvider. get() fetches it, and the static
 * method forwards it to UseCaseModule's provideFetchUserAndProfileInfoUseCase, turning a null
 * result into a NullPointerException.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserAndProfileInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchUserAndProfileInfoUseCaseFactory implements Factory<FetchUserAndProfileInfoUseCase> {
  private final UseCaseModule module;

  /**
   * Final and set once, so every get() draws from the same provider.
   */
  private final Provider<IProfileManagementRepository> repoProvider;

  public UseCaseModule_ProvideFetchUserAndProfileInfoUseCaseFactory(UseCaseModule module,
      Provider<IProfileManagementRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public FetchUserAndProfileInfoUseCase get() {
    // Only reads final fields, so this class carries no mutable state from one call to the next.
    return provideFetchUserAndProfileInfoUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideFetchUserAndProfileInfoUseCaseFactory create(UseCaseModule module,
      Provider<IProfileManagementRepository> repoProvider) {
    return new UseCaseModule_ProvideFetchUserAndProfileInfoUseCaseFactory(module, repoProvider);
  }

  public static FetchUserAndProfileInfoUseCase provideFetchUserAndProfileInfoUseCase(UseCaseModule instance,
      IProfileManagementRepository repo) {
    // Callers that already have a repository can use this directly, and the null check still
    // applies.
    return Preconditions.checkNotNull(instance.provideFetchUserAndProfileInfoUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
