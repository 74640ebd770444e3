/*
 * Wraps scanIdBulkPutaway on one FullWmsRequestsInterface instance as a three-argument function
 * value. It also carries the method's name, JVM signature and owner for Kotlin reflection.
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
 * Binds scanIdBulkPutaway on requestsInterface; the arity 3 passed to FunctionReference must equal the
 * Function3 parameter count.
 */
internal class ScanIdBulkPutawayReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    /**
     * Takes the receiver stored by FunctionReference as the interface and passes the three
     * arguments through in order, returning the Call without executing it.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return (receiver as FullWmsRequestsInterface).scanIdBulkPutaway(authorizationHeader, instanceId, body)
    }

    override val name: String
        get() = "scanIdBulkPutaway"

    /**
     * Must stay in step with the interface method: two String parameters and the body, returning
     * retrofit2.Call with generics erased.
     */
    override fun getSignature(): String {
        return "scanIdBulkPutaway(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
