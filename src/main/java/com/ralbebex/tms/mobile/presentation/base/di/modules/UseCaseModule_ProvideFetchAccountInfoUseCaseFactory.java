/*
 * Builds FetchAccountInfoUseCase for Dagger. get() asks helperProvider for an
 * IProfileManagementRepository and passes it, with the stored module, to the static provide
 * method, which calls UseCaseModule and rejects a null result.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchAccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchAccountInfoUseCaseFactory implements Factory<FetchAccountInfoUseCase> {
  private final UseCaseModule module;

  private final Provider<IProfileManagementRepository> helperProvider;

  public UseCaseModule_ProvideFetchAccountInfoUseCaseFactory(UseCaseModule module,
      Provider<IProfileManagementRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public FetchAccountInfoUseCase get() {
    // The repository is fetched from the provider on each call, because this class caches nothing,
    // so whether instances are shared depends on how that provider was bound.
    return provideFetchAccountInfoUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideFetchAccountInfoUseCaseFactory create(UseCaseModule module,
      Provider<IProfileManagementRepository> helperProvider) {
    return new UseCaseModule_ProvideFetchAccountInfoUseCaseFactory(module, helperProvider);
  }

  public static FetchAccountInfoUseCase provideFetchAccountInfoUseCase(UseCaseModule instance,
      IProfileManagementRepository helper) {
    // A null return makes checkNotNull throw NullPointerException with this message, so consumers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideFetchAccountInfoUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
