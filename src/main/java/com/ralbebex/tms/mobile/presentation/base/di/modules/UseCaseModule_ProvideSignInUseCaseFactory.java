/*
 * Supplies SignInUseCase to Dagger. get() resolves an ISignInRepository from repoProvider and
 * hands it to UseCaseModule.provideSignInUseCase through the static method, which rejects null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.membership.ISignInRepository;
import com.ralbebex.tms.mobile.domain.usecases.membership.SignInUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSignInUseCaseFactory implements Factory<SignInUseCase> {
  private final UseCaseModule module;

  private final Provider<ISignInRepository> repoProvider;

  public UseCaseModule_ProvideSignInUseCaseFactory(UseCaseModule module,
      Provider<ISignInRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public SignInUseCase get() {
    // The repository is requested anew on each call instead of being held by the factory.
    return provideSignInUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideSignInUseCaseFactory create(UseCaseModule module,
      Provider<ISignInRepository> repoProvider) {
    return new UseCaseModule_ProvideSignInUseCaseFactory(module, repoProvider);
  }

  public static SignInUseCase provideSignInUseCase(UseCaseModule instance, ISignInRepository repo) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSignInUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
