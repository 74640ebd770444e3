/*
 * Fetches a driver's documents and the default currency from the operations API, each wrapped in a
 * Single that pairs a result with an error. Both remote calls first ask the membership manager for
 * the current authorized profile and pass its authorization token to the operations service. The
 * default currency is cached through the locale helper, which is read before a network fetch and
 * written after one.
 */
package com.ralbebex.tms.mobile.data.repositories.operations

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeOperations.APIOperationsService
import com.quataro.mobile.apiedgeservices.edgeOperations.models.APIDocument
import com.quataro.mobile.membership.IMembershipManager
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.convertAPIDocumentsToEntity
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.operations.DocumentEntity
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper
import com.ralbebex.tms.mobile.domain.repositories.operations.IOperationsRepository

import io.reactivex.Single

import java.util.ArrayList

class OperationsRepository(
    private val membershipManager: IMembershipManager,
    val operationsService: APIOperationsService,
    val helper: ILocaleHelper
) : IOperationsRepository {

    /**
     * Nothing runs until subscription, and each subscribe repeats both the profile lookup and the
     * document request.
     */
    override fun fetchDriverDocuments(profileId: String): Single<Pair<ArrayList<DocumentEntity>?, ErrorEntity?>> {
        return Single.create { singleSubscriber ->
            val callback = object : APIOperationsService.FetchDriverDocumentsCallback {
                override fun onFetchDocumentsResult(response: ArrayList<APIDocument>?, apiError: APIError?) {
                    // A non-null response wins even when an error is also given. Otherwise the API
                    // error is mapped, and if it is also null the pair is (null, null).
                    if (response != null) {
                        val documentList = convertAPIDocumentsToEntity(response)
                        singleSubscriber.onSuccess(Pair(documentList, null))
                    } else {
                        val error = apiError?.toErrorEntity()
                        singleSubscriber.onSuccess(Pair(null, error))
                    }
                }
            }
            // let's fetch authorization JWT
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    val authToken = authorizedProfileEntity?.authorizationToken!!
                    // The document request is issued only from inside the profile callback, so it
                    // uses the token obtained for this subscription.
                    operationsService.fetchDriverDocuments(authToken, profileId, callback)
                }
            })
        }
    }

    override fun getDefaultCurrency(refresh: Boolean): Single<Pair<String?, ErrorEntity?>> {
        return Single.create { singleSubscriber ->
            val localDefaultCurrency = helper.getDefaultCurrency()
            // The network is used when refresh is true or the cached value is null or empty. For
            // example, refresh false with "USD" cached returns "USD" at once, without an
            // authorization lookup.
            if (refresh || localDefaultCurrency == null || localDefaultCurrency == "") {
                val callback = object : APIOperationsService.GetDefaultCurrencyCallback {
                    override fun onGetDefaultCurrencyResult(response: String?, apiError: APIError?) {
                        if (response != null) {
                            // Saving before emitting means a later call with refresh false finds
                            // this value in the cache.
                            helper.saveDefaultCurrency(response)
                            singleSubscriber.onSuccess(Pair(response, null))
                        } else {
                            val error = apiError?.toErrorEntity()
                            singleSubscriber.onSuccess(Pair(null, error))
                        }
                    }
                }
                // let's fetch authorization JWT
                membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                    override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                        val authToken = authorizedProfileEntity?.authorizationToken!!
                        operationsService.getDefaultCurrency(authToken, callback)
                    }
                })
            }else {
                singleSubscriber.onSuccess(Pair(localDefaultCurrency, null))
            }
        }
    }
}
