/*
 * Fetches a profile's driver documents and the default currency, the latter taking a refresh flag;
 * both pair a nullable value with a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.repositories.operations

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.operations.DocumentEntity

import io.reactivex.Single

interface IOperationsRepository {

    fun fetchDriverDocuments(profileId: String): Single<Pair<ArrayList<DocumentEntity>?, ErrorEntity?>>
    fun getDefaultCurrency(refresh: Boolean): Single<Pair<String?, ErrorEntity?>>
}
