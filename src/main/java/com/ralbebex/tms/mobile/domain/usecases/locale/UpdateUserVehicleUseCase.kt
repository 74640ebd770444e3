/*
 * Saves the user's vehicle info through the locale helper, wrapping the call as a Completable use
 * case that takes a VehicleInfoEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.locale

import com.ralbebex.tms.mobile.domain.entities.transportation.VehicleInfoEntity
import com.ralbebex.tms.mobile.domain.framework.CompletableUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper

import io.reactivex.Completable

class UpdateUserVehicleUseCase (private val localeHelper: ILocaleHelper) :
    CompletableUseCaseWithParameter<VehicleInfoEntity> {

    /**
     * Passes the entity unchanged.
     */
    override fun execute(parameter: VehicleInfoEntity): Completable =
        localeHelper.updateUserVehicle(parameter)

}
