/*
 * Turns the app's ConfigManager into an AWSCognitoConfig by calling
 * NetworkModule.provideAWSCognitoConfig. The membership config factory in this document takes this
 * type as its first dependency.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.membership.data.services.authentication.AWSCognitoConfig;
import com.ralbebex.tms.mobile.common.config.ConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAWSCognitoConfigFactory implements Factory<AWSCognitoConfig> {
  private final NetworkModule module;

  private final Provider<ConfigManager> configManagerProvider;

  public NetworkModule_ProvideAWSCognitoConfigFactory(NetworkModule module,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * The ConfigManager is fetched from its provider on each call, and the module builds the Cognito
   * config again each time.
   */
  @Override
  public AWSCognitoConfig get() {
    return provideAWSCognitoConfig(module, configManagerProvider.get());
  }

  public static NetworkModule_ProvideAWSCognitoConfigFactory create(NetworkModule module,
      Provider<ConfigManager> configManagerProvider) {
    return new NetworkModule_ProvideAWSCognitoConfigFactory(module, configManagerProvider);
  }

  /**
   * Passes the ConfigManager through unchanged and rejects a null result with a
   * NullPointerException.
   */
  public static AWSCognitoConfig provideAWSCognitoConfig(NetworkModule instance,
      ConfigManager configManager) {
    return Preconditions.checkNotNull(instance.provideAWSCognitoConfig(configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
