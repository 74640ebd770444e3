/*
 * Provides the currently selected profile as a Single of ProfileEntity, obtained from the locale
 * helper rather than from a membership repository.
 */
package com.ralbebex.tms.mobile.domain.usecases.locale

import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper

import io.reactivex.Single

class GetSelectedProfileUseCase(private val localeHelper: ILocaleHelper) :
    SingleUseCase<ProfileEntity> {

    override fun execute(): Single<ProfileEntity> = localeHelper.getSelectedProfileForUseCase()

}
