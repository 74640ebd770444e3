/*
 * Builds the APITmsReportingService through NetworkModule.provideAPITmsReportingService from three
 * inputs: a network client configuration, a header provider and an API exception handler. The
 * header provider and exception handler have the types produced by
 * NetworkModule_ProvideHeadersFactory and NetworkModule_ProvideAPIExceptionHandlerFactory, so
 * whatever supplies those types must be resolvable before this factory can run. Its shape matches
 * the transportation service factory; only the module method it calls differs.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler;
import com.quataro.mobile.apiedgeservices.edgeTmsReporting.APITmsReportingService;
import com.evratec.mobile.networking.INetworkClientConfiguration;
import com.evratec.mobile.networking.INetworkHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAPITmsReportingServiceFactory implements Factory<APITmsReportingService> {
  private final NetworkModule module;

  private final Provider<INetworkClientConfiguration> networkConfigurationProvider;

  private final Provider<INetworkHeaderProvider> networkHeadersProvider;

  private final Provider<IAPIExceptionHandler> apiExceptionHandlerProvider;

  public NetworkModule_ProvideAPITmsReportingServiceFactory(NetworkModule module,
      Provider<INetworkClientConfiguration> networkConfigurationProvider,
      Provider<INetworkHeaderProvider> networkHeadersProvider,
      Provider<IAPIExceptionHandler> apiExceptionHandlerProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.networkHeadersProvider = networkHeadersProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
  }

  /**
   * Resolves the configuration, then the headers, then the exception handler, in that order, and
   * asks the module for a new service on every get.
   */
  @Override
  public APITmsReportingService get() {
    return provideAPITmsReportingService(module, networkConfigurationProvider.get(), networkHeadersProvider.get(), apiExceptionHandlerProvider.get());
  }

  public static NetworkModule_ProvideAPITmsReportingServiceFactory create(NetworkModule module,
      Provider<INetworkClientConfiguration> networkConfigurationProvider,
      Provider<INetworkHeaderProvider> networkHeadersProvider,
      Provider<IAPIExceptionHandler> apiExceptionHandlerProvider) {
    return new NetworkModule_ProvideAPITmsReportingServiceFactory(module, networkConfigurationProvider, networkHeadersProvider, apiExceptionHandlerProvider);
  }

  /**
   * Being static, this lets callers that already hold resolved values skip the providers; the null
   * check turns a null service from the module into a NullPointerException with the message below.
   */
  public static APITmsReportingService provideAPITmsReportingService(NetworkModule instance,
      INetworkClientConfiguration networkConfiguration, INetworkHeaderProvider networkHeaders,
      IAPIExceptionHandler apiExceptionHandler) {
    return Preconditions.checkNotNull(instance.provideAPITmsReportingService(networkConfiguration, networkHeaders, apiExceptionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
