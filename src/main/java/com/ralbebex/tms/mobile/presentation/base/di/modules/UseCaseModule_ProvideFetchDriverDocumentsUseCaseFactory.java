/*
 * Produces FetchDriverDocumentsUseCase objects from an IOperationsRepository. The module and the
 * repository provider are fixed at construction. Each get() draws a repository and defers to
 * UseCaseModule through the static helper below, where a null result is turned into an exception.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.operations.IOperationsRepository;
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchDriverDocumentsUseCaseFactory implements Factory<FetchDriverDocumentsUseCase> {
  private final UseCaseModule module;

  private final Provider<IOperationsRepository> helperProvider;

  public UseCaseModule_ProvideFetchDriverDocumentsUseCaseFactory(UseCaseModule module,
      Provider<IOperationsRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public FetchDriverDocumentsUseCase get() {
    // Nothing is cached here, so whether repeated calls share a repository or a use case depends
    // on the bindings behind helperProvider and on the module.
    return provideFetchDriverDocumentsUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideFetchDriverDocumentsUseCaseFactory create(UseCaseModule module,
      Provider<IOperationsRepository> helperProvider) {
    // Gives the same result as calling the constructor with these two arguments.
    return new UseCaseModule_ProvideFetchDriverDocumentsUseCaseFactory(module, helperProvider);
  }

  public static FetchDriverDocumentsUseCase provideFetchDriverDocumentsUseCase(UseCaseModule instance,
      IOperationsRepository helper) {
    // Throws NullPointerException when the module returns null, and otherwise passes the object
    // through as is.
    return Preconditions.checkNotNull(instance.provideFetchDriverDocumentsUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
