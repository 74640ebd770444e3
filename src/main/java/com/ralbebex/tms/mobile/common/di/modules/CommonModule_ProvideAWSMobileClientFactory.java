/*
 * Supplies an AWSMobileClientManager by delegating to CommonModule.provideAWSMobileClient. The
 * Application, IMembershipManager and AWSCognitoConfig it needs come from three Providers. The
 * module instance and the providers are fixed at construction, and each get() resolves all three
 * providers and calls the module method again.
 */
package com.ralbebex.tms.mobile.common.di.modules;

import android.app.Application;

import com.quataro.mobile.membership.IMembershipManager;
import com.quataro.mobile.membership.data.services.authentication.AWSCognitoConfig;
import com.ralbebex.tms.mobile.common.external.aws.AWSMobileClientManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAWSMobileClientFactory implements Factory<AWSMobileClientManager> {
  private final CommonModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IMembershipManager> membershipManagerProvider;

  private final Provider<AWSCognitoConfig> awsCognitoConfigProvider;

  public CommonModule_ProvideAWSMobileClientFactory(CommonModule module,
      Provider<Application> applicationProvider,
      Provider<IMembershipManager> membershipManagerProvider,
      Provider<AWSCognitoConfig> awsCognitoConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.membershipManagerProvider = membershipManagerProvider;
    this.awsCognitoConfigProvider = awsCognitoConfigProvider;
  }

  @Override
  public AWSMobileClientManager get() {
    // Resolves the providers in argument order, starting with the Application. The module method
    // runs on every call, so any reuse of a client manager must come from the module or the
    // providers.
    return provideAWSMobileClient(module, applicationProvider.get(), membershipManagerProvider.get(), awsCognitoConfigProvider.get());
  }

  public static CommonModule_ProvideAWSMobileClientFactory create(CommonModule module,
      Provider<Application> applicationProvider,
      Provider<IMembershipManager> membershipManagerProvider,
      Provider<AWSCognitoConfig> awsCognitoConfigProvider) {
    return new CommonModule_ProvideAWSMobileClientFactory(module, applicationProvider, membershipManagerProvider, awsCognitoConfigProvider);
  }

  public static AWSMobileClientManager provideAWSMobileClient(CommonModule instance,
      Application application, IMembershipManager membershipManager,
      AWSCognitoConfig awsCognitoConfig) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on to dependents.
    return Preconditions.checkNotNull(instance.provideAWSMobileClient(application, membershipManager, awsCognitoConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
