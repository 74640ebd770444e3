/*
 * Provides the IProfileManagementRepository that RepoModule builds from an IMembershipManager.
 * get() resolves the manager and passes it with the stored module to the static provide method,
 * which delegates to the module and turns a null result into a NullPointerException, so consumers
 * never see a null repository.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.membership.IMembershipManager;
import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepoModule_ProvideProfileManagementRepoFactory implements Factory<IProfileManagementRepository> {
  private final RepoModule module;

  private final Provider<IMembershipManager> membershipManagerProvider;

  public RepoModule_ProvideProfileManagementRepoFactory(RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider) {
    this.module = module;
    this.membershipManagerProvider = membershipManagerProvider;
  }

  @Override
  public IProfileManagementRepository get() {
    // The manager provider is consulted on every call; this class keeps no repository or manager
    // of its own.
    return provideProfileManagementRepo(module, membershipManagerProvider.get());
  }

  public static RepoModule_ProvideProfileManagementRepoFactory create(RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider) {
    return new RepoModule_ProvideProfileManagementRepoFactory(module, membershipManagerProvider);
  }

  public static IProfileManagementRepository provideProfileManagementRepo(RepoModule instance,
      IMembershipManager membershipManager) {
    return Preconditions.checkNotNull(instance.provideProfileManagementRepo(membershipManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
