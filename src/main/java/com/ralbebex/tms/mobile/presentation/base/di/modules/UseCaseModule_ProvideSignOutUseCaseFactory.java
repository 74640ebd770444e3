/*
 * Supplies SignOutUseCase to Dagger. It depends on ISignInRepository, the same repository type as
 * the sign-in factory: get() resolves it and passes it to UseCaseModule.provideSignOutUseCase.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.membership.ISignInRepository;
import com.ralbebex.tms.mobile.domain.usecases.membership.SignOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSignOutUseCaseFactory implements Factory<SignOutUseCase> {
  private final UseCaseModule module;

  private final Provider<ISignInRepository> repoProvider;

  public UseCaseModule_ProvideSignOutUseCaseFactory(UseCaseModule module,
      Provider<ISignInRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public SignOutUseCase get() {
    // The provider is called per request, so which repository instance backs sign-out is decided
    // there.
    return provideSignOutUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideSignOutUseCaseFactory create(UseCaseModule module,
      Provider<ISignInRepository> repoProvider) {
    return new UseCaseModule_ProvideSignOutUseCaseFactory(module, repoProvider);
  }

  public static SignOutUseCase provideSignOutUseCase(UseCaseModule instance, ISignInRepository repo) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSignOutUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
