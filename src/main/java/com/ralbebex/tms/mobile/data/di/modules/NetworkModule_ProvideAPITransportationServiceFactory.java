/*
 * Creates the APITransportationService through NetworkModule.provideAPITransportationService,
 * using the same three kinds of input as the reporting service factory: network client
 * configuration, header provider and API exception handler. The three providers are held, not
 * resolved, until get runs, so constructing the factory touches none of its inputs.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler;
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService;
import com.evratec.mobile.networking.INetworkClientConfiguration;
import com.evratec.mobile.networking.INetworkHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAPITransportationServiceFactory implements Factory<APITransportationService> {
  private final NetworkModule module;

  private final Provider<INetworkClientConfiguration> networkConfigurationProvider;

  private final Provider<INetworkHeaderProvider> networkHeadersProvider;

  private final Provider<IAPIExceptionHandler> apiExceptionHandlerProvider;

  public NetworkModule_ProvideAPITransportationServiceFactory(NetworkModule module,
      Provider<INetworkClientConfiguration> networkConfigurationProvider,
      Provider<INetworkHeaderProvider> networkHeadersProvider,
      Provider<IAPIExceptionHandler> apiExceptionHandlerProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.networkHeadersProvider = networkHeadersProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
  }

  /**
   * On each call the providers are asked in argument order and a new service is requested from the
   * module; if any provider throws, the module method is never reached.
   */
  @Override
  public APITransportationService get() {
    return provideAPITransportationService(module, networkConfigurationProvider.get(), networkHeadersProvider.get(), apiExceptionHandlerProvider.get());
  }

  public static NetworkModule_ProvideAPITransportationServiceFactory create(NetworkModule module,
      Provider<INetworkClientConfiguration> networkConfigurationProvider,
      Provider<INetworkHeaderProvider> networkHeadersProvider,
      Provider<IAPIExceptionHandler> apiExceptionHandlerProvider) {
    return new NetworkModule_ProvideAPITransportationServiceFactory(module, networkConfigurationProvider, networkHeadersProvider, apiExceptionHandlerProvider);
  }

  /**
   * Can be called without a factory instance when the inputs are already at hand;
   * Preconditions.checkNotNull rejects a null from the module with a NullPointerException.
   */
  public static APITransportationService provideAPITransportationService(NetworkModule instance,
      INetworkClientConfiguration networkConfiguration, INetworkHeaderProvider networkHeaders,
      IAPIExceptionHandler apiExceptionHandler) {
    return Preconditions.checkNotNull(instance.provideAPITransportationService(networkConfiguration, networkHeaders, apiExceptionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
