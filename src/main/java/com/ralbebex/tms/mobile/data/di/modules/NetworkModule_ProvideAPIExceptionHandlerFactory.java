/*
 * Produces the IAPIExceptionHandler by passing an ILoggingManager from its provider to
 * NetworkModule.provideAPIExceptionHandler. The two API service factories and the membership
 * config factory in this document take this handler type as an input.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAPIExceptionHandlerFactory implements Factory<IAPIExceptionHandler> {
  private final NetworkModule module;

  private final Provider<ILoggingManager> loggingManagerProvider;

  public NetworkModule_ProvideAPIExceptionHandlerFactory(NetworkModule module,
      Provider<ILoggingManager> loggingManagerProvider) {
    this.module = module;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  /**
   * The logging manager is requested and the module method runs on every call, so nothing here
   * caches the handler.
   */
  @Override
  public IAPIExceptionHandler get() {
    return provideAPIExceptionHandler(module, loggingManagerProvider.get());
  }

  public static NetworkModule_ProvideAPIExceptionHandlerFactory create(NetworkModule module,
      Provider<ILoggingManager> loggingManagerProvider) {
    return new NetworkModule_ProvideAPIExceptionHandlerFactory(module, loggingManagerProvider);
  }

  /**
   * A null returned by the module method becomes a NullPointerException here.
   */
  public static IAPIExceptionHandler provideAPIExceptionHandler(NetworkModule instance,
      ILoggingManager loggingManager) {
    return Preconditions.checkNotNull(instance.provideAPIExceptionHandler(loggingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
