/*
 * Calls NetworkModule.provideMembershipManagerExceptionHandler so that an
 * IMembershipExceptionHandler can be obtained from an ILoggingManager. The handler it returns is
 * the type the membership config factory takes as its second dependency.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.membership.IMembershipExceptionHandler;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMembershipManagerExceptionHandlerFactory implements Factory<IMembershipExceptionHandler> {
  private final NetworkModule module;

  private final Provider<ILoggingManager> loggingManagerProvider;

  public NetworkModule_ProvideMembershipManagerExceptionHandlerFactory(NetworkModule module,
      Provider<ILoggingManager> loggingManagerProvider) {
    this.module = module;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  /**
   * Resolves the logging manager and calls the module on every request, so nothing is cached here.
   */
  @Override
  public IMembershipExceptionHandler get() {
    return provideMembershipManagerExceptionHandler(module, loggingManagerProvider.get());
  }

  public static NetworkModule_ProvideMembershipManagerExceptionHandlerFactory create(
      NetworkModule module, Provider<ILoggingManager> loggingManagerProvider) {
    return new NetworkModule_ProvideMembershipManagerExceptionHandlerFactory(module, loggingManagerProvider);
  }

  /**
   * A static entry point for callers that already hold a logging manager; a null result from the
   * module becomes a NullPointerException.
   */
  public static IMembershipExceptionHandler provideMembershipManagerExceptionHandler(
      NetworkModule instance, ILoggingManager loggingManager) {
    return Preconditions.checkNotNull(instance.provideMembershipManagerExceptionHandler(loggingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
