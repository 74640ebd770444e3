/*
 * Supplies a VerifyPasswordUseCase to Dagger. get() takes an IForgetPasswordRepository from
 * repoProvider and passes it, with the stored UseCaseModule, to the module's provide method. A
 * null result is rejected. The factory keeps no instance between calls.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.membership.IForgetPasswordRepository;
import com.ralbebex.tms.mobile.domain.usecases.membership.VerifyPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideVerifyPasswordUseCaseFactory implements Factory<VerifyPasswordUseCase> {
  private final UseCaseModule module;

  private final Provider<IForgetPasswordRepository> repoProvider;

  public UseCaseModule_ProvideVerifyPasswordUseCaseFactory(UseCaseModule module,
      Provider<IForgetPasswordRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public VerifyPasswordUseCase get() {
    // The repository is resolved on every call, so each use case gets what the provider returns at
    // that moment.
    return provideVerifyPasswordUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideVerifyPasswordUseCaseFactory create(UseCaseModule module,
      Provider<IForgetPasswordRepository> repoProvider) {
    return new UseCaseModule_ProvideVerifyPasswordUseCaseFactory(module, repoProvider);
  }

  public static VerifyPasswordUseCase provideVerifyPasswordUseCase(UseCaseModule instance,
      IForgetPasswordRepository repo) {
    // A null result from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVerifyPasswordUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
