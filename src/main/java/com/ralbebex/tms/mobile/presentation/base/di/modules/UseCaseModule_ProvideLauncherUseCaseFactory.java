/*
 * Supplies LauncherUseCase to Dagger. get() resolves an ILauncherRepository from repoProvider and
 * passes it to UseCaseModule.provideLauncherUseCase via the static method, which checks the result
 * for null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.membership.ILauncherRepository;
import com.ralbebex.tms.mobile.domain.usecases.membership.LauncherUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideLauncherUseCaseFactory implements Factory<LauncherUseCase> {
  private final UseCaseModule module;

  private final Provider<ILauncherRepository> repoProvider;

  public UseCaseModule_ProvideLauncherUseCaseFactory(UseCaseModule module,
      Provider<ILauncherRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public LauncherUseCase get() {
    // The repository is requested on each call, not kept from construction.
    return provideLauncherUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideLauncherUseCaseFactory create(UseCaseModule module,
      Provider<ILauncherRepository> repoProvider) {
    return new UseCaseModule_ProvideLauncherUseCaseFactory(module, repoProvider);
  }

  public static LauncherUseCase provideLauncherUseCase(UseCaseModule instance,
      ILauncherRepository repo) {
    // Throws NullPointerException with this message if the module method yields null, so no null
    // use case leaves this method.
    return Preconditions.checkNotNull(instance.provideLauncherUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
