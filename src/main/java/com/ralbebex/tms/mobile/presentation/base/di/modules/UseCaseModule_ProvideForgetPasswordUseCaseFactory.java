/*
 * Supplies ForgetPasswordUseCase, whose only input is an IForgetPasswordRepository. Dagger calls
 * get(). The repository comes from repoProvider and goes, together with the stored module, into
 * provideForgetPasswordUseCase, where UseCaseModule builds the use case and a null result is
 * rejected.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.membership.IForgetPasswordRepository;
import com.ralbebex.tms.mobile.domain.usecases.membership.ForgetPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideForgetPasswordUseCaseFactory implements Factory<ForgetPasswordUseCase> {
  private final UseCaseModule module;

  /**
   * Not resolved at construction; it is asked for a repository on every get().
   */
  private final Provider<IForgetPasswordRepository> repoProvider;

  public UseCaseModule_ProvideForgetPasswordUseCaseFactory(UseCaseModule module,
      Provider<IForgetPasswordRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ForgetPasswordUseCase get() {
    // The repository is resolved first and the module called second, so a provider failure means
    // the module never runs.
    return provideForgetPasswordUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideForgetPasswordUseCaseFactory create(UseCaseModule module,
      Provider<IForgetPasswordRepository> repoProvider) {
    return new UseCaseModule_ProvideForgetPasswordUseCaseFactory(module, repoProvider);
  }

  public static ForgetPasswordUseCase provideForgetPasswordUseCase(UseCaseModule instance,
      IForgetPasswordRepository repo) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideForgetPasswordUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
