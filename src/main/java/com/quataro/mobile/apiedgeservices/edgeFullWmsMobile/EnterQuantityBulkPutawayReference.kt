/*
 * Wraps enterQuantityBulkPutaway on one FullWmsRequestsInterface instance as a three-argument
 * function value. Invoking it forwards to that instance, while name, signature and owner let
 * Kotlin reflection identify the method.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * Binds enterQuantityBulkPutaway on requestsInterface; arity 3 must stay equal to the Function3 parameter
 * count.
 */
internal class EnterQuantityBulkPutawayReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    /**
     * Returns the interface's Call as is, so sending the request and handling its response are up
     * to whoever runs that Call.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is always the constructor's requestsInterface, so this cast holds.
        return (receiver as FullWmsRequestsInterface).enterQuantityBulkPutaway(authorizationHeader, instanceId, body)
    }

    override val name: String
        get() = "enterQuantityBulkPutaway"

    override fun getSignature(): String {
        return "enterQuantityBulkPutaway(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    /**
     * Names the FullWmsRequestsInterface interface as owner, not the runtime class of the
     * receiver, so reflection resolves the method against the declared interface.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
