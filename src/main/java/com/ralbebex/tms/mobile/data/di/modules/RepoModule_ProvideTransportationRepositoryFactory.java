/*
 * Supplies an ITransportationRepository by wrapping RepoModule's provideTransportationRepository
 * method. The factory is built with the constructor or the equivalent create and keeps the module
 * plus providers for the membership manager, the APITransportationService and the logging manager.
 * On each get it takes one value from each provider and sends them through the static
 * provideTransportationRepository. That method calls the module and rejects null.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService;
import com.quataro.mobile.membership.IMembershipManager;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nothing is cached, so two get calls each run the module method again with values freshly taken
 * from the providers.
 */
@SuppressWarnings("unchecked")
public final class RepoModule_ProvideTransportationRepositoryFactory
    implements Factory<ITransportationRepository> {
  private final RepoModule module;

  private final Provider<IMembershipManager> membershipManagerProvider;

  private final Provider<APITransportationService> transportationServiceProvider;

  private final Provider<ILoggingManager> loggingManagerProvider;

  public RepoModule_ProvideTransportationRepositoryFactory(
      RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider,
      Provider<APITransportationService> transportationServiceProvider,
      Provider<ILoggingManager> loggingManagerProvider) {
    this.module = module;
    this.membershipManagerProvider = membershipManagerProvider;
    this.transportationServiceProvider = transportationServiceProvider;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public ITransportationRepository get() {
    // Arguments are evaluated from left to right. The membership manager provider is asked first
    // and the logging manager provider last, and an exception from one provider skips the ones
    // after it.
    return provideTransportationRepository(
        module, membershipManagerProvider.get(), transportationServiceProvider.get(), loggingManagerProvider.get());
  }

  public static RepoModule_ProvideTransportationRepositoryFactory create(
      RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider,
      Provider<APITransportationService> transportationServiceProvider,
      Provider<ILoggingManager> loggingManagerProvider) {
    return new RepoModule_ProvideTransportationRepositoryFactory(
        module, membershipManagerProvider, transportationServiceProvider, loggingManagerProvider);
  }

  public static ITransportationRepository provideTransportationRepository(
      RepoModule instance,
      IMembershipManager membershipManager,
      APITransportationService transportationService,
      ILoggingManager loggingManager) {
    // checkNotNull returns the module's repository unchanged. If the module returns null, it
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTransportationRepository(membershipManager, transportationService, loggingManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
