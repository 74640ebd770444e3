/*
 * Builds the APIOperationsService for the injection graph from a client configuration, a header
 * provider and an exception handler, delegating construction to
 * NetworkModule.provideRetrofitAPIOperationsreService. The constructor or create() stores the
 * module and three providers once. Each get() resolves all three afresh and passes them to the
 * static provide method, which calls the module and rejects a null result. Its inputs match those
 * of the onboarding-service factory, so both services are configured from the same kinds of
 * dependency.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler;
import com.quataro.mobile.apiedgeservices.edgeOperations.APIOperationsService;
import com.evratec.mobile.networking.INetworkClientConfiguration;
import com.evratec.mobile.networking.INetworkHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitAPIOperationsreServiceFactory implements Factory<APIOperationsService> {
  private final NetworkModule module;

  private final Provider<INetworkClientConfiguration> networkConfigurationProvider;

  private final Provider<INetworkHeaderProvider> networkHeadersProvider;

  private final Provider<IAPIExceptionHandler> apiExceptionHandlerProvider;

  public NetworkModule_ProvideRetrofitAPIOperationsreServiceFactory(NetworkModule module,
      Provider<INetworkClientConfiguration> networkConfigurationProvider,
      Provider<INetworkHeaderProvider> networkHeadersProvider,
      Provider<IAPIExceptionHandler> apiExceptionHandlerProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.networkHeadersProvider = networkHeadersProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
  }

  @Override
  public APIOperationsService get() {
    // Providers are resolved in parameter order on every call and nothing is cached, so repeated
    // calls go back to the module unless the graph wraps this factory in a scoping provider.
    return provideRetrofitAPIOperationsreService(module, networkConfigurationProvider.get(), networkHeadersProvider.get(), apiExceptionHandlerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitAPIOperationsreServiceFactory create(
      NetworkModule module,
      Provider<INetworkClientConfiguration> networkConfigurationProvider,
      Provider<INetworkHeaderProvider> networkHeadersProvider,
      Provider<IAPIExceptionHandler> apiExceptionHandlerProvider) {
    return new NetworkModule_ProvideRetrofitAPIOperationsreServiceFactory(module, networkConfigurationProvider, networkHeadersProvider, apiExceptionHandlerProvider);
  }

  public static APIOperationsService provideRetrofitAPIOperationsreService(NetworkModule instance,
      INetworkClientConfiguration networkConfiguration, INetworkHeaderProvider networkHeaders,
      IAPIExceptionHandler apiExceptionHandler) {
    // Turns a null from the module into a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideRetrofitAPIOperationsreService(networkConfiguration, networkHeaders, apiExceptionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
