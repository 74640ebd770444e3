/*
 * Records a password reset attempt for a phone number through the locale helper.
 */
package com.ralbebex.tms.mobile.domain.usecases.locale

import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper

class AddPassResetAttemptUseCase (private val localeHelper: ILocaleHelper) {

    fun execute(phoneNumber: String) = localeHelper.addPassResetAttempt(phoneNumber)

}
