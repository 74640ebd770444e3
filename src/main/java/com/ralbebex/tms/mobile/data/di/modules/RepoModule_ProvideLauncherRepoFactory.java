/*
 * Provides the ILauncherRepository that RepoModule builds from an IMembershipManager. The
 * constructor or create() keeps the module and the manager's provider; each get() resolves the
 * manager and passes both to the static provide method, which calls the module and raises a
 * NullPointerException if it returns null.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.membership.IMembershipManager;
import com.ralbebex.tms.mobile.domain.repositories.membership.ILauncherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepoModule_ProvideLauncherRepoFactory implements Factory<ILauncherRepository> {
  private final RepoModule module;

  private final Provider<IMembershipManager> membershipManagerProvider;

  public RepoModule_ProvideLauncherRepoFactory(RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider) {
    this.module = module;
    this.membershipManagerProvider = membershipManagerProvider;
  }

  @Override
  public ILauncherRepository get() {
    return provideLauncherRepo(module, membershipManagerProvider.get());
  }

  public static RepoModule_ProvideLauncherRepoFactory create(RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider) {
    return new RepoModule_ProvideLauncherRepoFactory(module, membershipManagerProvider);
  }

  public static ILauncherRepository provideLauncherRepo(RepoModule instance,
      IMembershipManager membershipManager) {
    // Callers of the static method can skip the factory entirely and still get the same null
    // check.
    return Preconditions.checkNotNull(instance.provideLauncherRepo(membershipManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
