/*
 * Creates CompanyCodeViewModel instances, resolving its single company-code use case from a
 * provider each time a view model is requested.
 */
package com.ralbebex.tms.mobile.presentation.features.companycode;

import com.ralbebex.tms.mobile.domain.usecases.transportation.GetCompanyCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyCodeViewModel_Factory implements Factory<CompanyCodeViewModel> {
  private final Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider;

  public CompanyCodeViewModel_Factory(
      Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider) {
    this.getCompanyCodeUseCaseProvider = getCompanyCodeUseCaseProvider;
  }

  @Override
  public CompanyCodeViewModel get() {
    // Calls the provider on every request, so each call yields a new view model; whether it also
    // receives a new use case is up to the provider.
    return newInstance(getCompanyCodeUseCaseProvider.get());
  }

  public static CompanyCodeViewModel_Factory create(
      Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider) {
    return new CompanyCodeViewModel_Factory(getCompanyCodeUseCaseProvider);
  }

  public static CompanyCodeViewModel newInstance(GetCompanyCodeUseCase getCompanyCodeUseCase) {
    return new CompanyCodeViewModel(getCompanyCodeUseCase);
  }
}
