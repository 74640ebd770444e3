/*
 * Provides the app's current language as a Single string, read through the locale helper.
 */
package com.ralbebex.tms.mobile.domain.usecases.locale

import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper

import io.reactivex.Single

class GetSelectedAppLanguageUseCase(private val localeHelper: ILocaleHelper) :
    SingleUseCase<String> {

    /**
     * The Single comes directly from the helper.
     */
    override fun execute(): Single<String> = localeHelper.getCurrentLanguageForUseCase()

}
