/*
 * Constructs FetchUserDetailsUseCase via UseCaseModule. The factory stores the module and a
 * Provider of IProfileManagementRepository. get() resolves the repository, then calls the static
 * provideFetchUserDetailsUseCase, which runs the module method and guards against null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchUserDetailsUseCaseFactory implements Factory<FetchUserDetailsUseCase> {
  private final UseCaseModule module;

  private final Provider<IProfileManagementRepository> helperProvider;

  public UseCaseModule_ProvideFetchUserDetailsUseCaseFactory(UseCaseModule module,
      Provider<IProfileManagementRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public FetchUserDetailsUseCase get() {
    // The repository is not cached, so each invocation asks helperProvider again.
    return provideFetchUserDetailsUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideFetchUserDetailsUseCaseFactory create(UseCaseModule module,
      Provider<IProfileManagementRepository> helperProvider) {
    return new UseCaseModule_ProvideFetchUserDetailsUseCaseFactory(module, helperProvider);
  }

  public static FetchUserDetailsUseCase provideFetchUserDetailsUseCase(UseCaseModule instance,
      IProfileManagementRepository helper) {
    // If the module returns null, this throws NullPointerException with the message; otherwise the
    // object passes through unchanged.
    return Preconditions.checkNotNull(instance.provideFetchUserDetailsUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
