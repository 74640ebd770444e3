/*
 * Stores a new selected profile through the locale helper, and the helper's Completable signals
 * when the update finishes or fails.
 */
package com.ralbebex.tms.mobile.domain.usecases.locale

import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.framework.CompletableUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper

import io.reactivex.Completable

class UpdateSelectedProfileUseCase(private val localeHelper: ILocaleHelper) :
    CompletableUseCaseWithParameter<ProfileEntity> {

    /**
     * The profile is passed on unchanged.
     */
    override fun execute(parameter: ProfileEntity): Completable =
        localeHelper.updateSelectedProfile(parameter)

}
