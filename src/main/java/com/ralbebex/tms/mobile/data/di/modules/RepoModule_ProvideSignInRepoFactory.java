/*
 * Supplies an ISignInRepository by wrapping RepoModule's provideSignInRepo method, which needs a
 * membership manager and an AWSMobileClientManager. create builds the same factory as the
 * constructor. get fetches one value from each stored provider on every call and passes both, with
 * the module, to the static provideSignInRepo.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.membership.IMembershipManager;
import com.ralbebex.tms.mobile.common.external.aws.AWSMobileClientManager;
import com.ralbebex.tms.mobile.domain.repositories.membership.ISignInRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RepoModule_ProvideSignInRepoFactory implements Factory<ISignInRepository> {
  private final RepoModule module;

  private final Provider<IMembershipManager> membershipManagerProvider;

  private final Provider<AWSMobileClientManager> awsMobileClientManagerProvider;

  public RepoModule_ProvideSignInRepoFactory(
      RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider,
      Provider<AWSMobileClientManager> awsMobileClientManagerProvider) {
    this.module = module;
    this.membershipManagerProvider = membershipManagerProvider;
    this.awsMobileClientManagerProvider = awsMobileClientManagerProvider;
  }

  @Override
  public ISignInRepository get() {
    return provideSignInRepo(module, membershipManagerProvider.get(), awsMobileClientManagerProvider.get());
  }

  public static RepoModule_ProvideSignInRepoFactory create(
      RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider,
      Provider<AWSMobileClientManager> awsMobileClientManagerProvider) {
    return new RepoModule_ProvideSignInRepoFactory(
        module, membershipManagerProvider, awsMobileClientManagerProvider);
  }

  /**
   * Being static, this method can be called directly with a module and both dependencies already
   * in hand, without building a factory or any providers.
   */
  public static ISignInRepository provideSignInRepo(
      RepoModule instance,
      IMembershipManager membershipManager,
      AWSMobileClientManager awsMobileClientManager) {
    // The module method's result must not be null. Otherwise checkNotNull throws a
    // NullPointerException with this message and nothing is returned.
    return Preconditions.checkNotNull(instance.provideSignInRepo(membershipManager, awsMobileClientManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
