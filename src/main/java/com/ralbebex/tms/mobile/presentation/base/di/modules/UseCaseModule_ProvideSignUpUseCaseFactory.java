/*
 * Supplies SignUpUseCase to Dagger. get() resolves an ISignUpRepository from repoProvider and
 * passes it to UseCaseModule.provideSignUpUseCase via the static helper, which checks for null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.membership.ISignUpRepository;
import com.ralbebex.tms.mobile.domain.usecases.membership.SignUpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSignUpUseCaseFactory implements Factory<SignUpUseCase> {
  private final UseCaseModule module;

  private final Provider<ISignUpRepository> repoProvider;

  public UseCaseModule_ProvideSignUpUseCaseFactory(UseCaseModule module,
      Provider<ISignUpRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public SignUpUseCase get() {
    // The repository is looked up on each call rather than captured in the constructor.
    return provideSignUpUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideSignUpUseCaseFactory create(UseCaseModule module,
      Provider<ISignUpRepository> repoProvider) {
    return new UseCaseModule_ProvideSignUpUseCaseFactory(module, repoProvider);
  }

  public static SignUpUseCase provideSignUpUseCase(UseCaseModule instance, ISignUpRepository repo) {
    // Throws NullPointerException with the given message when the module method returns null.
    return Preconditions.checkNotNull(instance.provideSignUpUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
