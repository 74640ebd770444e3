/*
 * Supplies an ISignUpRepository by passing the membership manager taken from the stored provider
 * to RepoModule's provideSignUpRepo. A null result from the module is rejected.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.membership.IMembershipManager;
import com.ralbebex.tms.mobile.domain.repositories.membership.ISignUpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RepoModule_ProvideSignUpRepoFactory implements Factory<ISignUpRepository> {
  private final RepoModule module;

  private final Provider<IMembershipManager> membershipManagerProvider;

  public RepoModule_ProvideSignUpRepoFactory(
      RepoModule module, Provider<IMembershipManager> membershipManagerProvider) {
    this.module = module;
    this.membershipManagerProvider = membershipManagerProvider;
  }

  @Override
  public ISignUpRepository get() {
    return provideSignUpRepo(module, membershipManagerProvider.get());
  }

  public static RepoModule_ProvideSignUpRepoFactory create(
      RepoModule module, Provider<IMembershipManager> membershipManagerProvider) {
    return new RepoModule_ProvideSignUpRepoFactory(module, membershipManagerProvider);
  }

  /**
   * This static method can be called directly, without a factory or provider. A null from
   * provideSignUpRepo makes checkNotNull throw a NullPointerException with the message below.
   */
  public static ISignUpRepository provideSignUpRepo(RepoModule instance, IMembershipManager membershipManager) {
    return Preconditions.checkNotNull(instance.provideSignUpRepo(membershipManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
