/*
 * Provides the IOperationsRepository that RepoModule assembles from an IMembershipManager, an
 * APIOperationsService and an ILocaleHelper. The constructor or create() stores the module and
 * three providers. Each get() resolves them in that order and hands them to the static provide
 * method, which calls the module and rejects a null repository. Its inputs tie together the
 * membership, network and locale parts of the graph, so a failure in any of their providers
 * surfaces when this repository is requested.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.quataro.mobile.apiedgeservices.edgeOperations.APIOperationsService;
import com.quataro.mobile.membership.IMembershipManager;
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.domain.repositories.operations.IOperationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepoModule_ProvideOperationsRepositoryFactory implements Factory<IOperationsRepository> {
  private final RepoModule module;

  private final Provider<IMembershipManager> membershipManagerProvider;

  private final Provider<APIOperationsService> operationsServiceProvider;

  // Supplies the ILocaleHelper that the module receives as its third argument.
  private final Provider<ILocaleHelper> helperProvider;

  public RepoModule_ProvideOperationsRepositoryFactory(RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider,
      Provider<APIOperationsService> operationsServiceProvider,
      Provider<ILocaleHelper> helperProvider) {
    this.module = module;
    this.membershipManagerProvider = membershipManagerProvider;
    this.operationsServiceProvider = operationsServiceProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public IOperationsRepository get() {
    return provideOperationsRepository(module, membershipManagerProvider.get(), operationsServiceProvider.get(), helperProvider.get());
  }

  public static RepoModule_ProvideOperationsRepositoryFactory create(RepoModule module,
      Provider<IMembershipManager> membershipManagerProvider,
      Provider<APIOperationsService> operationsServiceProvider,
      Provider<ILocaleHelper> helperProvider) {
    return new RepoModule_ProvideOperationsRepositoryFactory(module, membershipManagerProvider, operationsServiceProvider, helperProvider);
  }

  public static IOperationsRepository provideOperationsRepository(RepoModule instance,
      IMembershipManager membershipManager, APIOperationsService operationsService,
      ILocaleHelper helper) {
    // A null repository raises a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideOperationsRepository(membershipManager, operationsService, helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
