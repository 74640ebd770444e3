/*
 * Produces MoreViewModel objects from four use cases: sign-out, current authorized profile, user
 * details and selected app language. The providers are kept in fields from construction on. get()
 * asks each provider once, in that order, before passing the results to newInstance, which calls
 * the MoreViewModel constructor. The static create and newInstance methods give two entry points:
 * one that wraps providers and one that takes ready use cases.
 */
package com.ralbebex.tms.mobile.presentation.features.more;

import com.ralbebex.tms.mobile.domain.usecases.locale.GetSelectedAppLanguageUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserDetailsUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.GetCurrentAuthorizedProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.SignOutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<GetCurrentAuthorizedProfileUseCase> getCurrentAuthorizedProfileUseCaseProvider;

  /**
   * Holds a FetchUserDetailsUseCase provider and sits third in every parameter list of this class.
   */
  private final Provider<FetchUserDetailsUseCase> userAndProfileInfoUseCaseProvider;

  private final Provider<GetSelectedAppLanguageUseCase> getSelectedLanguageUseCaseProvider;

  public MoreViewModel_Factory(Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetCurrentAuthorizedProfileUseCase> getCurrentAuthorizedProfileUseCaseProvider,
      Provider<FetchUserDetailsUseCase> userAndProfileInfoUseCaseProvider,
      Provider<GetSelectedAppLanguageUseCase> getSelectedLanguageUseCaseProvider) {
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.getCurrentAuthorizedProfileUseCaseProvider = getCurrentAuthorizedProfileUseCaseProvider;
    this.userAndProfileInfoUseCaseProvider = userAndProfileInfoUseCaseProvider;
    this.getSelectedLanguageUseCaseProvider = getSelectedLanguageUseCaseProvider;
  }

  @Override
  public MoreViewModel get() {
    // A failing provider stops the call before later providers are asked, and every successful
    // call yields a distinct MoreViewModel.
    return newInstance(signOutUseCaseProvider.get(), getCurrentAuthorizedProfileUseCaseProvider.get(), userAndProfileInfoUseCaseProvider.get(), getSelectedLanguageUseCaseProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetCurrentAuthorizedProfileUseCase> getCurrentAuthorizedProfileUseCaseProvider,
      Provider<FetchUserDetailsUseCase> userAndProfileInfoUseCaseProvider,
      Provider<GetSelectedAppLanguageUseCase> getSelectedLanguageUseCaseProvider) {
    return new MoreViewModel_Factory(signOutUseCaseProvider, getCurrentAuthorizedProfileUseCaseProvider, userAndProfileInfoUseCaseProvider, getSelectedLanguageUseCaseProvider);
  }

  /**
   * Does not consult the fields, so it can be used without a factory instance. Arguments are
   * forwarded in the same order.
   */
  public static MoreViewModel newInstance(SignOutUseCase signOutUseCase,
      GetCurrentAuthorizedProfileUseCase getCurrentAuthorizedProfileUseCase,
      FetchUserDetailsUseCase userAndProfileInfoUseCase,
      GetSelectedAppLanguageUseCase getSelectedLanguageUseCase) {
    return new MoreViewModel(signOutUseCase, getCurrentAuthorizedProfileUseCase, userAndProfileInfoUseCase, getSelectedLanguageUseCase);
  }
}
