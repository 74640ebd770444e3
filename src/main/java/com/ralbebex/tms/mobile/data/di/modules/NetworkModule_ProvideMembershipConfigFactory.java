/*
 * Assembles an IMembershipConfig, the type NetworkModule_ProvideMembershipManagerFactory takes, by
 * passing seven resolved dependencies to NetworkModule.provideMembershipConfig. Four of them have
 * types produced by other factories in this document: the Cognito config, the membership exception
 * handler, the header provider and the API exception handler. When the providers are backed by
 * those factories, building this config runs their chains too. ConfigManager reaches the module
 * directly, and also indirectly through the Cognito config, which is itself built from a
 * ConfigManager.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler;
import com.quataro.mobile.membership.IMembershipConfig;
import com.quataro.mobile.membership.IMembershipExceptionHandler;
import com.quataro.mobile.membership.IMembershipUserDetailsHandler;
import com.quataro.mobile.membership.data.services.authentication.AWSCognitoConfig;
import com.ralbebex.tms.mobile.common.config.ConfigManager;
import com.evratec.mobile.networking.INetworkClientConfiguration;
import com.evratec.mobile.networking.INetworkHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMembershipConfigFactory implements Factory<IMembershipConfig> {
  private final NetworkModule module;

  private final Provider<AWSCognitoConfig> awsCognitoConfigProvider;

  /**
   * Supplies the membership exception handler; the field name is used as written in every place it
   * appears, so a rename has to cover the constructor, create and the static provide method alike.
   */
  private final Provider<IMembershipExceptionHandler> membershipManagertExceptionHandlerProvider;

  private final Provider<INetworkClientConfiguration> networkConfigurationProvider;

  private final Provider<INetworkHeaderProvider> networkHeadersProvider;

  private final Provider<IMembershipUserDetailsHandler> membershipUserPropertyHandlerProvider;

  private final Provider<IAPIExceptionHandler> apiExceptionHandlerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Stores the module and all seven providers without resolving any of them, so constructing the
   * factory has no side effects on the dependencies.
   */
  public NetworkModule_ProvideMembershipConfigFactory(NetworkModule module,
      Provider<AWSCognitoConfig> awsCognitoConfigProvider,
      Provider<IMembershipExceptionHandler> membershipManagertExceptionHandlerProvider,
      Provider<INetworkClientConfiguration> networkConfigurationProvider,
      Provider<INetworkHeaderProvider> networkHeadersProvider,
      Provider<IMembershipUserDetailsHandler> membershipUserPropertyHandlerProvider,
      Provider<IAPIExceptionHandler> apiExceptionHandlerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.awsCognitoConfigProvider = awsCognitoConfigProvider;
    this.membershipManagertExceptionHandlerProvider = membershipManagertExceptionHandlerProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.networkHeadersProvider = networkHeadersProvider;
    this.membershipUserPropertyHandlerProvider = membershipUserPropertyHandlerProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Resolves the seven providers strictly left to right, from the Cognito config to the
   * ConfigManager, and then calls the module once. A failure in an earlier provider means the
   * later ones are never asked. Every call repeats this and returns whatever config the module
   * builds at that moment.
   */
  @Override
  public IMembershipConfig get() {
    return provideMembershipConfig(module, awsCognitoConfigProvider.get(), membershipManagertExceptionHandlerProvider.get(), networkConfigurationProvider.get(), networkHeadersProvider.get(), membershipUserPropertyHandlerProvider.get(), apiExceptionHandlerProvider.get(), configManagerProvider.get());
  }

  /**
   * Arguments follow the constructor's order, and because each provider has a distinct generic
   * type, a swapped argument fails to compile.
   */
  public static NetworkModule_ProvideMembershipConfigFactory create(NetworkModule module,
      Provider<AWSCognitoConfig> awsCognitoConfigProvider,
      Provider<IMembershipExceptionHandler> membershipManagertExceptionHandlerProvider,
      Provider<INetworkClientConfiguration> networkConfigurationProvider,
      Provider<INetworkHeaderProvider> networkHeadersProvider,
      Provider<IMembershipUserDetailsHandler> membershipUserPropertyHandlerProvider,
      Provider<IAPIExceptionHandler> apiExceptionHandlerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new NetworkModule_ProvideMembershipConfigFactory(module, awsCognitoConfigProvider, membershipManagertExceptionHandlerProvider, networkConfigurationProvider, networkHeadersProvider, membershipUserPropertyHandlerProvider, apiExceptionHandlerProvider, configManagerProvider);
  }

  /**
   * Forwards the seven values in the same order to the module and throws a NullPointerException
   * with the message below if the module returns null.
   */
  public static IMembershipConfig provideMembershipConfig(NetworkModule instance,
      AWSCognitoConfig awsCognitoConfig,
      IMembershipExceptionHandler membershipManagertExceptionHandler,
      INetworkClientConfiguration networkConfiguration, INetworkHeaderProvider networkHeaders,
      IMembershipUserDetailsHandler membershipUserPropertyHandler,
      IAPIExceptionHandler apiExceptionHandler, ConfigManager configManager) {
    return Preconditions.checkNotNull(instance.provideMembershipConfig(awsCognitoConfig, membershipManagertExceptionHandler, networkConfiguration, networkHeaders, membershipUserPropertyHandler, apiExceptionHandler, configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
