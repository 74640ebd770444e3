/*
 * Supplies an IPushNotificationRepository by wrapping RepoModule's
 * providePushNotificationRepository method. The constructor, or the equivalent static create,
 * stores the module and three providers. get pulls one membership manager, one push notification
 * helper and one locale helper from those providers and passes them, with the module, to the
 * static providePushNotificationRepository. That method runs the module method and rejects a null
 * result, so any caller of get receives a non-null repository or an exception.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.membership.IMembershipManager;
import com.ralbebex.tms.mobile.domain.device.IPushNotificationHelper;
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.domain.repositories.pushnotification.IPushNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class caches nothing. Each get call asks every provider again and reruns the module method,
 * so whether one repository is shared depends on how the providers and the module behave.
 */
@SuppressWarnings("unchecked")
public final class RepoModule_ProvidePushNotificationRepositoryFactory
    implements Factory<IPushNotificationRepository> {
  private final RepoModule module;

  private final Provider<IMembershipManager> membershipManagerProvider;

  private final Provider<IPushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<ILocaleHelper> localeHelperProvider;

  public RepoModule_ProvidePushNotificationRepositoryFactory(
      RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider,
      Provider<IPushNotificationHelper> pushNotificationHelperProvider,
      Provider<ILocaleHelper> localeHelperProvider) {
    this.module = module;
    this.membershipManagerProvider = membershipManagerProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  @Override
  public IPushNotificationRepository get() {
    return providePushNotificationRepository(
        module, membershipManagerProvider.get(), pushNotificationHelperProvider.get(), localeHelperProvider.get());
  }

  public static RepoModule_ProvidePushNotificationRepositoryFactory create(
      RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider,
      Provider<IPushNotificationHelper> pushNotificationHelperProvider,
      Provider<ILocaleHelper> localeHelperProvider) {
    return new RepoModule_ProvidePushNotificationRepositoryFactory(
        module, membershipManagerProvider, pushNotificationHelperProvider, localeHelperProvider);
  }

  public static IPushNotificationRepository providePushNotificationRepository(
      RepoModule instance,
      IMembershipManager membershipManager,
      IPushNotificationHelper pushNotificationHelper,
      ILocaleHelper localeHelper) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message rather than passing null to the caller.
    return Preconditions.checkNotNull(
        instance.providePushNotificationRepository(membershipManager, pushNotificationHelper, localeHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
