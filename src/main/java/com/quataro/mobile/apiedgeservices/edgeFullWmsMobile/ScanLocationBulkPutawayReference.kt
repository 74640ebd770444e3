/*
 * Wraps scanLocationBulkPutaway on one FullWmsRequestsInterface instance as a three-argument
 * function value. Invoking it forwards to that instance, and name, signature and owner identify
 * the method to Kotlin reflection.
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
 * Binds scanLocationBulkPutaway on requestsInterface; the arity 3 has to match Function3.
 */
internal class ScanLocationBulkPutawayReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    /**
     * Returns the narrower Call type, which the Any? result of Function3 permits; the request
     * itself is not sent here.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is always the requestsInterface passed in, so this cast never fails.
        return (receiver as FullWmsRequestsInterface).scanLocationBulkPutaway(authorizationHeader, instanceId, body)
    }

    /**
     * Must match the method invoked above, since reflection and equality checks compare this name
     * with owner and signature.
     */
    override val name: String
        get() = "scanLocationBulkPutaway"

    override fun getSignature(): String {
        return "scanLocationBulkPutaway(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    /**
     * Reports the FullWmsRequestsInterface interface as owner, whatever class the receiver
     * actually is.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
