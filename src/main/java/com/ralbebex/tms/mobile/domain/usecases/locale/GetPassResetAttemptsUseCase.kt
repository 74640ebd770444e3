/*
 * Reads the stored password reset attempts for a phone number from the locale helper.
 */
package com.ralbebex.tms.mobile.domain.usecases.locale

import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper
import com.ralbebex.tms.mobile.presentation.base.models.ResetPasswordAttempts

class GetPassResetAttemptsUseCase (private val localeHelper: ILocaleHelper) {

    /**
     * The result may be null, and callers must handle that.
     */
    fun execute(phoneNumber: String): ResetPasswordAttempts? = localeHelper.getPassResetAttempts(phoneNumber)

}
