/*
 * Provides an AuthorizeProfileUseCase built by the module from an IProfileManagementRepository.
 * The repository comes from repoProvider on each get and flows into
 * provideAuthorizeProfileUseCase, whose non-null result is returned.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository;
import com.ralbebex.tms.mobile.domain.usecases.membership.AuthorizeProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAuthorizeProfileUseCaseFactory implements Factory<AuthorizeProfileUseCase> {
  private final UseCaseModule module;

  /**
   * A Provider instead of a repository, so the lookup is deferred until a use case is actually
   * requested.
   */
  private final Provider<IProfileManagementRepository> repoProvider;

  public UseCaseModule_ProvideAuthorizeProfileUseCaseFactory(UseCaseModule module,
      Provider<IProfileManagementRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public AuthorizeProfileUseCase get() {
    // Any exception from the provider or the module passes straight out of get.
    return provideAuthorizeProfileUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideAuthorizeProfileUseCaseFactory create(UseCaseModule module,
      Provider<IProfileManagementRepository> repoProvider) {
    return new UseCaseModule_ProvideAuthorizeProfileUseCaseFactory(module, repoProvider);
  }

  public static AuthorizeProfileUseCase provideAuthorizeProfileUseCase(UseCaseModule instance,
      IProfileManagementRepository repo) {
    // Throws NullPointerException with the fixed message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAuthorizeProfileUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
