/*
 * Supplies an ITmsReportingRepository by wrapping RepoModule's provideTmsReportingRepository
 * method. Through the constructor or create, the factory holds the module plus providers for the
 * membership manager, the APITmsReportingService and the logging manager. get takes one value from
 * each provider and passes them to the static provideTmsReportingRepository. That method calls the
 * module and rejects a null result.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.apiedgeservices.edgeTmsReporting.APITmsReportingService;
import com.quataro.mobile.membership.IMembershipManager;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.domain.repositories.tmsreporting.ITmsReportingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No repository is stored here. Every get call fetches fresh values from the three providers and
 * reruns the module method, so reuse depends only on those providers and the module.
 */
@SuppressWarnings("unchecked")
public final class RepoModule_ProvideTmsReportingRepositoryFactory implements Factory<ITmsReportingRepository> {
  private final RepoModule module;

  private final Provider<IMembershipManager> membershipManagerProvider;

  private final Provider<APITmsReportingService> tmsReportingServiceProvider;

  private final Provider<ILoggingManager> loggingManagerProvider;

  public RepoModule_ProvideTmsReportingRepositoryFactory(
      RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider,
      Provider<APITmsReportingService> tmsReportingServiceProvider,
      Provider<ILoggingManager> loggingManagerProvider) {
    this.module = module;
    this.membershipManagerProvider = membershipManagerProvider;
    this.tmsReportingServiceProvider = tmsReportingServiceProvider;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public ITmsReportingRepository get() {
    // The providers are asked in argument order: membership manager, then reporting service, then
    // logging manager.
    return provideTmsReportingRepository(
        module, membershipManagerProvider.get(), tmsReportingServiceProvider.get(), loggingManagerProvider.get());
  }

  public static RepoModule_ProvideTmsReportingRepositoryFactory create(
      RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider,
      Provider<APITmsReportingService> tmsReportingServiceProvider,
      Provider<ILoggingManager> loggingManagerProvider) {
    return new RepoModule_ProvideTmsReportingRepositoryFactory(
        module, membershipManagerProvider, tmsReportingServiceProvider, loggingManagerProvider);
  }

  public static ITmsReportingRepository provideTmsReportingRepository(
      RepoModule instance,
      IMembershipManager membershipManager,
      APITmsReportingService tmsReportingService,
      ILoggingManager loggingManager) {
    // A null returned by the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTmsReportingRepository(membershipManager, tmsReportingService, loggingManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
