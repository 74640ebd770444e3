/*
 * Builds an UpdateAccountInfoUseCase for Dagger. get() takes an IProfileManagementRepository from
 * its provider and calls the UseCaseModule's provide method with it. A null result is rejected. No
 * instance is cached here, so each get() goes back to the module.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository;
import com.ralbebex.tms.mobile.domain.usecases.membership.UpdateAccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUpdateAccountInfoUseCaseFactory implements Factory<UpdateAccountInfoUseCase> {
  private final UseCaseModule module;

  private final Provider<IProfileManagementRepository> helperProvider;

  public UseCaseModule_ProvideUpdateAccountInfoUseCaseFactory(UseCaseModule module,
      Provider<IProfileManagementRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public UpdateAccountInfoUseCase get() {
    // The repository is resolved first, so any failure in building it surfaces before the module
    // is asked for the use case.
    return provideUpdateAccountInfoUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideUpdateAccountInfoUseCaseFactory create(UseCaseModule module,
      Provider<IProfileManagementRepository> helperProvider) {
    return new UseCaseModule_ProvideUpdateAccountInfoUseCaseFactory(module, helperProvider);
  }

  public static UpdateAccountInfoUseCase provideUpdateAccountInfoUseCase(UseCaseModule instance,
      IProfileManagementRepository helper) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUpdateAccountInfoUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
