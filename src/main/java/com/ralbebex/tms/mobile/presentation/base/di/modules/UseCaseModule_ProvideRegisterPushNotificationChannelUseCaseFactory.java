/*
 * Supplies RegisterPushNotificationChannelUseCase to Dagger. get() resolves an
 * IPushNotificationRepository from repoProvider and passes it to
 * UseCaseModule.provideRegisterPushNotificationChannelUseCase via the static method of that name,
 * which throws if the module returns null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.pushnotification.IPushNotificationRepository;
import com.ralbebex.tms.mobile.domain.usecases.pushnotification.RegisterPushNotificationChannelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRegisterPushNotificationChannelUseCaseFactory implements Factory<RegisterPushNotificationChannelUseCase> {
  private final UseCaseModule module;

  private final Provider<IPushNotificationRepository> repoProvider;

  public UseCaseModule_ProvideRegisterPushNotificationChannelUseCaseFactory(UseCaseModule module,
      Provider<IPushNotificationRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public RegisterPushNotificationChannelUseCase get() {
    // The provider is consulted on every request instead of once at construction, so this class
    // never caches a repository or a use case.
    return provideRegisterPushNotificationChannelUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideRegisterPushNotificationChannelUseCaseFactory create(UseCaseModule module,
      Provider<IPushNotificationRepository> repoProvider) {
    return new UseCaseModule_ProvideRegisterPushNotificationChannelUseCaseFactory(module, repoProvider);
  }

  public static RegisterPushNotificationChannelUseCase provideRegisterPushNotificationChannelUseCase(UseCaseModule instance,
      IPushNotificationRepository repo) {
    // Can be called without a factory instance when a module and repository are already at hand. A
    // null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegisterPushNotificationChannelUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
