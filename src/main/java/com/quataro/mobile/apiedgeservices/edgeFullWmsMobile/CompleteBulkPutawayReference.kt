package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * Binds completeBulkPutaway on requestsInterface; the arity 3 passed to FunctionReference has to equal the
 * Function3 parameter count.
 */
internal class CompleteBulkPutawayReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is always the requestsInterface given to the constructor, so this cast cannot fail.
        return (receiver as FullWmsRequestsInterface).completeBulkPutaway(authorizationHeader, instanceId, body)
    }

    override val name: String
        get() = "completeBulkPutaway"

    override fun getSignature(): String {
        // Erased JVM descriptor; renaming or retyping completeBulkPutaway's parameters without
        // updating this breaks reflection on the reference.
        return "completeBulkPutaway(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
