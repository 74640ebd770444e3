/*
 * Supplies an INetworkReachability by giving the provided Application to
 * CommonModule.provideNetworkReachabilityManager. This factory needs the Application type rather
 * than a plain Context.
 */
package com.ralbebex.tms.mobile.common.di.modules;

import android.app.Application;

import com.ralbebex.tms.mobile.common.config.network.INetworkReachability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideNetworkReachabilityManagerFactory implements Factory<INetworkReachability> {
  private final CommonModule module;

  private final Provider<Application> applicationProvider;

  public CommonModule_ProvideNetworkReachabilityManagerFactory(CommonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public INetworkReachability get() {
    // Obtains the Application and calls the module on every request, so any sharing of one
    // reachability instance is left to the module or the graph.
    return provideNetworkReachabilityManager(module, applicationProvider.get());
  }

  public static CommonModule_ProvideNetworkReachabilityManagerFactory create(CommonModule module,
      Provider<Application> applicationProvider) {
    return new CommonModule_ProvideNetworkReachabilityManagerFactory(module, applicationProvider);
  }

  public static INetworkReachability provideNetworkReachabilityManager(CommonModule instance,
      Application application) {
    // A null result is turned into a NullPointerException with the message shown rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideNetworkReachabilityManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
