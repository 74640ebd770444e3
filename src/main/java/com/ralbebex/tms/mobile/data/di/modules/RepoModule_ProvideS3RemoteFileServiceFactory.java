/*
 * Supplies an IRemoteFileService by wrapping RepoModule's provideS3RemoteFileService method. The
 * module and three providers are fixed when the factory is built through the constructor or
 * create. Each get call then fetches a Context, an AWSMobileClientManager and an ILoggingManager
 * and sends them through the static provideS3RemoteFileService. That method calls the module and
 * turns a null result into an exception.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import android.content.Context;

import com.ralbebex.tms.mobile.common.external.aws.AWSMobileClientManager;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RepoModule_ProvideS3RemoteFileServiceFactory implements Factory<IRemoteFileService> {
  private final RepoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AWSMobileClientManager> awsMobileClientManagerProvider;

  private final Provider<ILoggingManager> loggingManagerProvider;

  public RepoModule_ProvideS3RemoteFileServiceFactory(
      RepoModule module,
      Provider<Context> contextProvider,
      Provider<AWSMobileClientManager> awsMobileClientManagerProvider,
      Provider<ILoggingManager> loggingManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.awsMobileClientManagerProvider = awsMobileClientManagerProvider;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public IRemoteFileService get() {
    // Java evaluates the arguments from left to right, so the providers are asked for the context,
    // then the AWS client manager, then the logging manager. If one provider throws, the providers
    // after it are never asked.
    return provideS3RemoteFileService(
        module, contextProvider.get(), awsMobileClientManagerProvider.get(), loggingManagerProvider.get());
  }

  public static RepoModule_ProvideS3RemoteFileServiceFactory create(
      RepoModule module,
      Provider<Context> contextProvider,
      Provider<AWSMobileClientManager> awsMobileClientManagerProvider,
      Provider<ILoggingManager> loggingManagerProvider) {
    return new RepoModule_ProvideS3RemoteFileServiceFactory(
        module, contextProvider, awsMobileClientManagerProvider, loggingManagerProvider);
  }

  public static IRemoteFileService provideS3RemoteFileService(
      RepoModule instance,
      Context context,
      AWSMobileClientManager awsMobileClientManager,
      ILoggingManager loggingManager) {
    // A null from the module ends here in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideS3RemoteFileService(context, awsMobileClientManager, loggingManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
