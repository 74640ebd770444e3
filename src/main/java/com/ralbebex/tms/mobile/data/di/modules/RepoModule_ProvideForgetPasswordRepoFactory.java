/*
 * Provides the IForgetPasswordRepository that RepoModule builds around an IMembershipManager.
 * get() resolves the membership manager and passes it with the stored module to the static provide
 * method, which delegates to the module and stops a null repository with a NullPointerException.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.membership.IMembershipManager;
import com.ralbebex.tms.mobile.domain.repositories.membership.IForgetPasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepoModule_ProvideForgetPasswordRepoFactory implements Factory<IForgetPasswordRepository> {
  private final RepoModule module;

  private final Provider<IMembershipManager> membershipManagerProvider;

  public RepoModule_ProvideForgetPasswordRepoFactory(RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider) {
    this.module = module;
    this.membershipManagerProvider = membershipManagerProvider;
  }

  @Override
  public IForgetPasswordRepository get() {
    // The membership manager is fetched anew on every call; whether it is shared with other
    // repositories depends on how the graph binds it.
    return provideForgetPasswordRepo(module, membershipManagerProvider.get());
  }

  public static RepoModule_ProvideForgetPasswordRepoFactory create(RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider) {
    return new RepoModule_ProvideForgetPasswordRepoFactory(module, membershipManagerProvider);
  }

  public static IForgetPasswordRepository provideForgetPasswordRepo(RepoModule instance,
      IMembershipManager membershipManager) {
    return Preconditions.checkNotNull(instance.provideForgetPasswordRepo(membershipManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
