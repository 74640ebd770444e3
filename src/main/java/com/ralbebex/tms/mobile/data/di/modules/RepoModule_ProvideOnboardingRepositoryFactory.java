/*
 * Provides the IOnboardingRepository that RepoModule builds from an IMembershipManager and an
 * APIOnboardingService, the service type the network-side onboarding factory produces. The
 * constructor or create() keeps the module and both providers. Each get() resolves the manager and
 * then the service and passes them to the static provide method, which delegates to the module and
 * refuses a null repository.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.apiedgeservices.edgeOnboarding.APIOnboardingService;
import com.quataro.mobile.membership.IMembershipManager;
import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepoModule_ProvideOnboardingRepositoryFactory implements Factory<IOnboardingRepository> {
  private final RepoModule module;

  private final Provider<IMembershipManager> membershipManagerProvider;

  private final Provider<APIOnboardingService> onboardingServiceProvider;

  public RepoModule_ProvideOnboardingRepositoryFactory(RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider,
      Provider<APIOnboardingService> onboardingServiceProvider) {
    this.module = module;
    this.membershipManagerProvider = membershipManagerProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
  }

  @Override
  public IOnboardingRepository get() {
    // Both providers are queried on every call and the result is not cached here, so how often the
    // repository is rebuilt is decided by whatever wraps this factory.
    return provideOnboardingRepository(module, membershipManagerProvider.get(), onboardingServiceProvider.get());
  }

  public static RepoModule_ProvideOnboardingRepositoryFactory create(RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider,
      Provider<APIOnboardingService> onboardingServiceProvider) {
    return new RepoModule_ProvideOnboardingRepositoryFactory(module, membershipManagerProvider, onboardingServiceProvider);
  }

  public static IOnboardingRepository provideOnboardingRepository(RepoModule instance,
      IMembershipManager membershipManager, APIOnboardingService onboardingService) {
    // Null from the module ends in a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideOnboardingRepository(membershipManager, onboardingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
