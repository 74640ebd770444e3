/*
 * Builds the APIOnboardingService for the injection graph by handing NetworkModule a client
 * configuration, a header provider and an exception handler. The constructor or create() stores
 * the module and the three providers. Each get() resolves all three and forwards them to the
 * static provide method, which calls the module and refuses a null service. The operations-service
 * factory in this package takes the same three inputs.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler;
import com.quataro.mobile.apiedgeservices.edgeOnboarding.APIOnboardingService;
import com.evratec.mobile.networking.INetworkClientConfiguration;
import com.evratec.mobile.networking.INetworkHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitAPIOnboardingServiceFactory implements Factory<APIOnboardingService> {
  private final NetworkModule module;

  private final Provider<INetworkClientConfiguration> networkConfigurationProvider;

  private final Provider<INetworkHeaderProvider> networkHeadersProvider;

  private final Provider<IAPIExceptionHandler> apiExceptionHandlerProvider;

  public NetworkModule_ProvideRetrofitAPIOnboardingServiceFactory(NetworkModule module,
      Provider<INetworkClientConfiguration> networkConfigurationProvider,
      Provider<INetworkHeaderProvider> networkHeadersProvider,
      Provider<IAPIExceptionHandler> apiExceptionHandlerProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.networkHeadersProvider = networkHeadersProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
  }

  @Override
  public APIOnboardingService get() {
    // Each call resolves the configuration, headers and exception handler in that order before the
    // module builds the service, so a failure in any of those providers surfaces here and no
    // service is made.
    return provideRetrofitAPIOnboardingService(module, networkConfigurationProvider.get(), networkHeadersProvider.get(), apiExceptionHandlerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitAPIOnboardingServiceFactory create(
      NetworkModule module,
      Provider<INetworkClientConfiguration> networkConfigurationProvider,
      Provider<INetworkHeaderProvider> networkHeadersProvider,
      Provider<IAPIExceptionHandler> apiExceptionHandlerProvider) {
    return new NetworkModule_ProvideRetrofitAPIOnboardingServiceFactory(module, networkConfigurationProvider, networkHeadersProvider, apiExceptionHandlerProvider);
  }

  public static APIOnboardingService provideRetrofitAPIOnboardingService(NetworkModule instance,
      INetworkClientConfiguration networkConfiguration, INetworkHeaderProvider networkHeaders,
      IAPIExceptionHandler apiExceptionHandler) {
    // A null service from the module raises a NullPointerException with the fixed message instead
    // of reaching a repository.
    return Preconditions.checkNotNull(instance.provideRetrofitAPIOnboardingService(networkConfiguration, networkHeaders, apiExceptionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
