/*
 * Returns a CreateProfileUseCase made from an IProfileManagementRepository: get reads the
 * repository from repoProvider, then the static provideCreateProfileUseCase calls the module and
 * refuses a null result.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository;
import com.ralbebex.tms.mobile.domain.usecases.membership.CreateProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCreateProfileUseCaseFactory implements Factory<CreateProfileUseCase> {
  private final UseCaseModule module;

  /**
   * Supplies the profile-management repository; read anew on every get.
   */
  private final Provider<IProfileManagementRepository> repoProvider;

  public UseCaseModule_ProvideCreateProfileUseCaseFactory(UseCaseModule module,
      Provider<IProfileManagementRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateProfileUseCase get() {
    // Yields whatever the module returns for this repository, new or shared; this factory adds no
    // caching.
    return provideCreateProfileUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideCreateProfileUseCaseFactory create(UseCaseModule module,
      Provider<IProfileManagementRepository> repoProvider) {
    return new UseCaseModule_ProvideCreateProfileUseCaseFactory(module, repoProvider);
  }

  public static CreateProfileUseCase provideCreateProfileUseCase(UseCaseModule instance,
      IProfileManagementRepository repo) {
    // The message is the text of the NullPointerException raised when the module returns null.
    return Preconditions.checkNotNull(instance.provideCreateProfileUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
