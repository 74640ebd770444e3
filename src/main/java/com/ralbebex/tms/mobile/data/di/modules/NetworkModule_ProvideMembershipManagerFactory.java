/*
 * Produces the IMembershipManager from an Android Context and an IMembershipConfig, the type
 * NetworkModule_ProvideMembershipConfigFactory builds. This places it at the end of the membership
 * chain in this document.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import android.content.Context;

import com.quataro.mobile.membership.IMembershipConfig;
import com.quataro.mobile.membership.IMembershipManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMembershipManagerFactory implements Factory<IMembershipManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IMembershipConfig> membershipConfigProvider;

  public NetworkModule_ProvideMembershipManagerFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<IMembershipConfig> membershipConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.membershipConfigProvider = membershipConfigProvider;
  }

  /**
   * The context is resolved first and then the membership config, and the module method runs again
   * on every call.
   */
  @Override
  public IMembershipManager get() {
    return provideMembershipManager(module, contextProvider.get(), membershipConfigProvider.get());
  }

  public static NetworkModule_ProvideMembershipManagerFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<IMembershipConfig> membershipConfigProvider) {
    return new NetworkModule_ProvideMembershipManagerFactory(module, contextProvider, membershipConfigProvider);
  }

  /**
   * Passes both values unchanged to the module and rejects a null manager with a
   * NullPointerException carrying the message below.
   */
  public static IMembershipManager provideMembershipManager(NetworkModule instance, Context context,
      IMembershipConfig membershipConfig) {
    return Preconditions.checkNotNull(instance.provideMembershipManager(context, membershipConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
