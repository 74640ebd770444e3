/*
 * Changes the app language by handing the given language string to the locale helper, exposed as a
 * Completable use case.
 */
package com.ralbebex.tms.mobile.domain.usecases.locale

import com.ralbebex.tms.mobile.domain.framework.CompletableUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper

import io.reactivex.Completable

class UpdateAppLanguageUseCase(private val localeHelper: ILocaleHelper) :
    CompletableUseCaseWithParameter<String> {

    override fun execute(parameter: String): Completable = localeHelper.updateAppLanguage(parameter)

}
