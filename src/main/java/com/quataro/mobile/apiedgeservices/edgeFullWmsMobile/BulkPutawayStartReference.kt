/*
 * Wraps bulkPutawayStartProcess on one FullWmsRequestsInterface instance as a two-argument
 * function value. It carries the name, JVM signature and owner that Kotlin reflection reads for
 * it.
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
 * Takes no instance id, so the arity 2 given to FunctionReference must stay equal to the Function2
 * parameter count.
 */
internal class BulkPutawayStartReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(2, requestsInterface), Function2<String, APIWMSActionRequestBody, Any?> {
    override fun invoke(authorizationHeader: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // This cast holds because the receiver is always the constructor's requestsInterface.
        return (receiver as FullWmsRequestsInterface).bulkPutawayStartProcess(authorizationHeader, body)
    }

    /**
     * Must equal the interface method's real name, because reflection and reference equality
     * compare it together with owner and signature.
     */
    override val name: String
        get() = "bulkPutawayStartProcess"

    override fun getSignature(): String {
        return "bulkPutawayStartProcess(Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
