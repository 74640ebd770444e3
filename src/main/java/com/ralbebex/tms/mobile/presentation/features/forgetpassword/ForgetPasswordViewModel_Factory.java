/*
 * Supplies ForgetPasswordViewModel objects to Dagger from four providers: ForgetPasswordUseCase,
 * VerifyPasswordUseCase, GetPassResetAttemptsUseCase and AddPassResetAttemptUseCase. The
 * constructor or create() only stores the providers. get() resolves all four and calls
 * newInstance, which passes them in the same positional order to the view model constructor. The
 * factory holds no other state, so it can be asked for view models repeatedly.
 */
package com.ralbebex.tms.mobile.presentation.features.forgetpassword;

import com.ralbebex.tms.mobile.domain.usecases.locale.AddPassResetAttemptUseCase;
import com.ralbebex.tms.mobile.domain.usecases.locale.GetPassResetAttemptsUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.ForgetPasswordUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.VerifyPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  private final Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider;

  private final Provider<VerifyPasswordUseCase> verifyPasswordUseCaseProvider;

  private final Provider<GetPassResetAttemptsUseCase> getPassResetAttemptsUseCaseProvider;

  private final Provider<AddPassResetAttemptUseCase> addPassResetAttemptsUseCaseProvider;

  public ForgetPasswordViewModel_Factory(
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider,
      Provider<VerifyPasswordUseCase> verifyPasswordUseCaseProvider,
      Provider<GetPassResetAttemptsUseCase> getPassResetAttemptsUseCaseProvider,
      Provider<AddPassResetAttemptUseCase> addPassResetAttemptsUseCaseProvider) {
    this.forgetPasswordUseCaseProvider = forgetPasswordUseCaseProvider;
    this.verifyPasswordUseCaseProvider = verifyPasswordUseCaseProvider;
    this.getPassResetAttemptsUseCaseProvider = getPassResetAttemptsUseCaseProvider;
    this.addPassResetAttemptsUseCaseProvider = addPassResetAttemptsUseCaseProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    // Each call makes four provider lookups with no caching. The two attempt use cases come from
    // separate providers and are resolved independently of each other.
    return newInstance(forgetPasswordUseCaseProvider.get(), verifyPasswordUseCaseProvider.get(), getPassResetAttemptsUseCaseProvider.get(), addPassResetAttemptsUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the four providers without resolving any of
   * them.
   */
  public static ForgetPasswordViewModel_Factory create(
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider,
      Provider<VerifyPasswordUseCase> verifyPasswordUseCaseProvider,
      Provider<GetPassResetAttemptsUseCase> getPassResetAttemptsUseCaseProvider,
      Provider<AddPassResetAttemptUseCase> addPassResetAttemptsUseCaseProvider) {
    return new ForgetPasswordViewModel_Factory(forgetPasswordUseCaseProvider, verifyPasswordUseCaseProvider, getPassResetAttemptsUseCaseProvider, addPassResetAttemptsUseCaseProvider);
  }

  /**
   * Accepts already-built use cases in the same order as the fields above and passes them straight
   * to the view model constructor.
   */
  public static ForgetPasswordViewModel newInstance(ForgetPasswordUseCase forgetPasswordUseCase,
      VerifyPasswordUseCase verifyPasswordUseCase,
      GetPassResetAttemptsUseCase getPassResetAttemptsUseCase,
      AddPassResetAttemptUseCase addPassResetAttemptsUseCase) {
    return new ForgetPasswordViewModel(forgetPasswordUseCase, verifyPasswordUseCase, getPassResetAttemptsUseCase, addPassResetAttemptsUseCase);
  }
}
