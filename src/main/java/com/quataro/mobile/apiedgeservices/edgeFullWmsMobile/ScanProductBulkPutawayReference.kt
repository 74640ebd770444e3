/*
 * Wraps scanProductBulkPutaway on one FullWmsRequestsInterface instance as a three-argument
 * function value. It also exposes the method's name, JVM signature and owning interface to Kotlin
 * reflection.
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
 * Binds scanProductBulkPutaway on requestsInterface; arity 3 must equal the Function3 parameter count.
 */
internal class ScanProductBulkPutawayReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    /**
     * Passes header, instance id and body straight through and returns the interface's Call
     * without enqueuing or executing it.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return (receiver as FullWmsRequestsInterface).scanProductBulkPutaway(authorizationHeader, instanceId, body)
    }

    override val name: String
        get() = "scanProductBulkPutaway"

    /**
     * JVM descriptor for scanProductBulkPutaway: two Strings and the request body, returning
     * retrofit2.Call with its type arguments erased.
     */
    override fun getSignature(): String {
        return "scanProductBulkPutaway(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
