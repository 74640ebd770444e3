/*
 * Builds MembershipConfig objects for a Dagger graph from seven Providers, one for each
 * constructor argument. The constructor only stores the providers, and no dependency is resolved
 * until get() runs. Each get() call asks every provider once, in constructor-argument order, and
 * returns a new MembershipConfig. create() is the static way to obtain the factory, while
 * newInstance() builds a MembershipConfig straight from values that are already resolved.
 */
package com.ralbebex.tms.mobile.common.config.membership;

import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler;
import com.quataro.mobile.membership.IMembershipExceptionHandler;
import com.quataro.mobile.membership.IMembershipUserDetailsHandler;
import com.quataro.mobile.membership.data.services.authentication.AWSCognitoConfig;
import com.evratec.mobile.configurations.IConfigurations;
import com.evratec.mobile.networking.INetworkClientConfiguration;
import com.evratec.mobile.networking.INetworkHeaderProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipConfig_Factory implements Factory<MembershipConfig> {
  /**
   * Supplies the AWSCognitoConfig passed as the first constructor argument. Every provider field
   * is final and set once, so the sources a factory draws from cannot change after it is created.
   */
  private final Provider<AWSCognitoConfig> awsCognitoConfigProvider;

  private final Provider<IMembershipExceptionHandler> membershipManagertExceptionHandlerProvider;

  private final Provider<INetworkClientConfiguration> networkConfigurationProvider;

  private final Provider<INetworkHeaderProvider> networkHeadersProvider;

  private final Provider<IMembershipUserDetailsHandler> membershipUserPropertyHandlerProvider;

  private final Provider<IAPIExceptionHandler> apiExceptionHandlerProvider;

  private final Provider<IConfigurations> configurationsProvider;

  /**
   * Stores the seven providers without calling any of them, so creating the factory never
   * constructs a dependency. A null provider shows up only later, as a NullPointerException when
   * get() dereferences it.
   */
  public MembershipConfig_Factory(Provider<AWSCognitoConfig> awsCognitoConfigProvider,
      Provider<IMembershipExceptionHandler> membershipManagertExceptionHandlerProvider,
      Provider<INetworkClientConfiguration> networkConfigurationProvider,
      Provider<INetworkHeaderProvider> networkHeadersProvider,
      Provider<IMembershipUserDetailsHandler> membershipUserPropertyHandlerProvider,
      Provider<IAPIExceptionHandler> apiExceptionHandlerProvider,
      Provider<IConfigurations> configurationsProvider) {
    this.awsCognitoConfigProvider = awsCognitoConfigProvider;
    this.membershipManagertExceptionHandlerProvider = membershipManagertExceptionHandlerProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.networkHeadersProvider = networkHeadersProvider;
    this.membershipUserPropertyHandlerProvider = membershipUserPropertyHandlerProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public MembershipConfig get() {
    // Evaluates the providers left to right, as Java evaluates arguments, and passes the results
    // to the constructor without null checks. Whether a dependency instance is shared across calls
    // depends on each provider, but the MembershipConfig itself is always a new object.
    return new MembershipConfig(awsCognitoConfigProvider.get(), membershipManagertExceptionHandlerProvider.get(), networkConfigurationProvider.get(), networkHeadersProvider.get(), membershipUserPropertyHandlerProvider.get(), apiExceptionHandlerProvider.get(), configurationsProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory on each call and invokes none
   * of the providers.
   */
  public static MembershipConfig_Factory create(
      Provider<AWSCognitoConfig> awsCognitoConfigProvider,
      Provider<IMembershipExceptionHandler> membershipManagertExceptionHandlerProvider,
      Provider<INetworkClientConfiguration> networkConfigurationProvider,
      Provider<INetworkHeaderProvider> networkHeadersProvider,
      Provider<IMembershipUserDetailsHandler> membershipUserPropertyHandlerProvider,
      Provider<IAPIExceptionHandler> apiExceptionHandlerProvider,
      Provider<IConfigurations> configurationsProvider) {
    return new MembershipConfig_Factory(awsCognitoConfigProvider, membershipManagertExceptionHandlerProvider, networkConfigurationProvider, networkHeadersProvider, membershipUserPropertyHandlerProvider, apiExceptionHandlerProvider, configurationsProvider);
  }

  /**
   * Builds a MembershipConfig directly from resolved dependencies, with no providers involved. The
   * arguments are forwarded in the same order get() uses, so both paths construct the object the
   * same way.
   */
  public static MembershipConfig newInstance(AWSCognitoConfig awsCognitoConfig,
      IMembershipExceptionHandler membershipManagertExceptionHandler,
      INetworkClientConfiguration networkConfiguration, INetworkHeaderProvider networkHeaders,
      IMembershipUserDetailsHandler membershipUserPropertyHandler,
      IAPIExceptionHandler apiExceptionHandler, IConfigurations configurations) {
    return new MembershipConfig(awsCognitoConfig, membershipManagertExceptionHandler, networkConfiguration, networkHeaders, membershipUserPropertyHandler, apiExceptionHandler, configurations);
  }
}
