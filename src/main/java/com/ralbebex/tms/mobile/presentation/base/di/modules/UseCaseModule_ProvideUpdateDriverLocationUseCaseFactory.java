/*
 * Supplies an UpdateDriverLocationUseCase to Dagger. get() takes an AWSMobileClientManager from
 * helperProvider and passes it to the UseCaseModule's provide method. A null result is rejected.
 * This is unlike the repository-backed factories beside it.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.common.external.aws.AWSMobileClientManager;
import com.ralbebex.tms.mobile.domain.usecases.vehicle.UpdateDriverLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUpdateDriverLocationUseCaseFactory implements Factory<UpdateDriverLocationUseCase> {
  private final UseCaseModule module;

  private final Provider<AWSMobileClientManager> helperProvider;

  public UseCaseModule_ProvideUpdateDriverLocationUseCaseFactory(UseCaseModule module,
      Provider<AWSMobileClientManager> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public UpdateDriverLocationUseCase get() {
    // The manager is requested anew on each get(), and this class keeps no use case between calls.
    return provideUpdateDriverLocationUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideUpdateDriverLocationUseCaseFactory create(UseCaseModule module,
      Provider<AWSMobileClientManager> helperProvider) {
    return new UseCaseModule_ProvideUpdateDriverLocationUseCaseFactory(module, helperProvider);
  }

  public static UpdateDriverLocationUseCase provideUpdateDriverLocationUseCase(UseCaseModule instance,
      AWSMobileClientManager helper) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideUpdateDriverLocationUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
