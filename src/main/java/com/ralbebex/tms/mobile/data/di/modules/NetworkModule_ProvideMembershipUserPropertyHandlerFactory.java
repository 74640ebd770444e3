/*
 * Supplies the injection graph with an IMembershipUserDetailsHandler that NetworkModule builds
 * from a FirebaseManager and an IMixpanelManager. The graph makes the factory through create() or
 * the constructor, which store the module and both providers. Each get() pulls a value from both
 * providers and hands them to the static provide method, which delegates to the module and rejects
 * a null result. Nothing is cached here, so how often the handler is rebuilt depends on whatever
 * wraps this factory.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.membership.IMembershipUserDetailsHandler;
import com.ralbebex.tms.mobile.common.external.firebase.FirebaseManager;
import com.ralbebex.tms.mobile.common.external.mixpanel.IMixpanelManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideMembershipUserPropertyHandlerFactory implements Factory<IMembershipUserDetailsHandler> {
  private final NetworkModule module;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<IMixpanelManager> mixpanelManagerProvider;

  public NetworkModule_ProvideMembershipUserPropertyHandlerFactory(NetworkModule module,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<IMixpanelManager> mixpanelManagerProvider) {
    this.module = module;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.mixpanelManagerProvider = mixpanelManagerProvider;
  }

  @Override
  public IMembershipUserDetailsHandler get() {
    // The two providers are resolved in argument order on every call, Firebase first and then
    // Mixpanel.
    return provideMembershipUserPropertyHandler(module, firebaseManagerProvider.get(), mixpanelManagerProvider.get());
  }

  public static NetworkModule_ProvideMembershipUserPropertyHandlerFactory create(NetworkModule module,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<IMixpanelManager> mixpanelManagerProvider) {
    return new NetworkModule_ProvideMembershipUserPropertyHandlerFactory(module, firebaseManagerProvider, mixpanelManagerProvider);
  }

  public static IMembershipUserDetailsHandler provideMembershipUserPropertyHandler(
      NetworkModule instance, FirebaseManager firebaseManager,
      IMixpanelManager mixpanelManager) {
    // A null from the module aborts with a NullPointerException carrying the fixed message, so
    // consumers never receive a null handler.
    return Preconditions.checkNotNull(instance.provideMembershipUserPropertyHandler(firebaseManager, mixpanelManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
