/*
 * Declares the driver onboarding calls: listing vehicles, fetching a user's vehicles, validating a
 * token, registering as a driver, managing profile files and identity documents, and reading or
 * adding accessorials. Every call returns a Single of a pair whose second element is a nullable
 * ErrorEntity; the Boolean-returning calls keep the Boolean non-null.
 */
package com.ralbebex.tms.mobile.domain.repositories.onboarding

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DriverInfoEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DriverRegisterRequestEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.FileEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.VehicleEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.VehicleInfoEntity

import io.reactivex.Single

interface IOnboardingRepository {
    fun fetchVehicles(): Single<Pair<ArrayList<VehicleEntity>?, ErrorEntity?>>
    fun fetchUserVehicle(data: String): Single<Pair<ArrayList<VehicleInfoEntity>?, ErrorEntity?>>
    /**
     * The Boolean is non-null here, so failure detail has to be read from the ErrorEntity side.
     */
    fun validateToken(token: String): Single<Pair<Boolean, ErrorEntity?>>
    /**
     * Like createFilesForProfile, updateIdentityDocument and addAccessorials, takes a Pair of a
     * String and the payload rather than two separate parameters.
     */
    fun registerAsDriver(data: Pair<String, DriverRegisterRequestEntity>): Single<Pair<DriverInfoEntity?, ErrorEntity?>>
    fun createFilesForProfile(data: Pair<String, ArrayList<FileEntity>>): Single<Pair<Boolean, ErrorEntity?>>
    fun getIdentityDocument(): Single<Pair<ArrayList<FileEntity>?, ErrorEntity?>>
    fun addIdentityDocument(data: FileEntity): Single<Pair<Boolean, ErrorEntity?>>
    fun updateIdentityDocument(data: Pair<String, FileEntity>): Single<Pair<Boolean, ErrorEntity?>>
    /**
     * Accessorials are plain strings: this returns a nullable list of them, and addAccessorials
     * sends a list back paired with a string.
     */
    fun fetchAccessorials(profileId: String): Single<Pair<ArrayList<String>?, ErrorEntity?>>
    fun addAccessorials(data: Pair<String, ArrayList<String>>): Single<Pair<Boolean, ErrorEntity?>>
}
