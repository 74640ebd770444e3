/*
 * Supplies FetchDriverEarningsUseCase to the dependency graph. Its dependency is an
 * ITmsReportingRepository obtained lazily from repoProvider. get() fetches it and calls the static
 * provide method, which invokes the module and fails fast with NullPointerException if the module
 * returns null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.tmsreporting.ITmsReportingRepository;
import com.ralbebex.tms.mobile.domain.usecases.tmsreporting.FetchDriverEarningsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchDriverEarningsUseCaseFactory implements Factory<FetchDriverEarningsUseCase> {
  private final UseCaseModule module;

  /**
   * Stays unresolved until get() runs, so constructing this factory does not create a repository.
   */
  private final Provider<ITmsReportingRepository> repoProvider;

  public UseCaseModule_ProvideFetchDriverEarningsUseCaseFactory(UseCaseModule module,
      Provider<ITmsReportingRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public FetchDriverEarningsUseCase get() {
    return provideFetchDriverEarningsUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideFetchDriverEarningsUseCaseFactory create(UseCaseModule module,
      Provider<ITmsReportingRepository> repoProvider) {
    return new UseCaseModule_ProvideFetchDriverEarningsUseCaseFactory(module, repoProvider);
  }

  public static FetchDriverEarningsUseCase provideFetchDriverEarningsUseCase(UseCaseModule instance,
      ITmsReportingRepository repo) {
    // The message states the rule being enforced: this module method is not marked nullable, so
    // null is rejected here.
    return Preconditions.checkNotNull(instance.provideFetchDriverEarningsUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
