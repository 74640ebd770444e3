/*
 * Supplies RefreshAWSClientUseCase to Dagger. get() takes an AWSMobileClientManager from the
 * provider and passes it to UseCaseModule.provideRefreshAWSUseCase through the static method,
 * which rejects a null result.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.common.external.aws.AWSMobileClientManager;
import com.ralbebex.tms.mobile.domain.usecases.membership.RefreshAWSClientUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRefreshAWSUseCaseFactory implements Factory<RefreshAWSClientUseCase> {
  private final UseCaseModule module;

  private final Provider<AWSMobileClientManager> helperProvider;

  public UseCaseModule_ProvideRefreshAWSUseCaseFactory(UseCaseModule module,
      Provider<AWSMobileClientManager> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public RefreshAWSClientUseCase get() {
    // The manager is obtained when a use case is requested, not when this factory is built.
    return provideRefreshAWSUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideRefreshAWSUseCaseFactory create(UseCaseModule module,
      Provider<AWSMobileClientManager> helperProvider) {
    return new UseCaseModule_ProvideRefreshAWSUseCaseFactory(module, helperProvider);
  }

  public static RefreshAWSClientUseCase provideRefreshAWSUseCase(UseCaseModule instance,
      AWSMobileClientManager helper) {
    // Throws NullPointerException carrying this message if the module returns null for the refresh
    // use case.
    return Preconditions.checkNotNull(instance.provideRefreshAWSUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
