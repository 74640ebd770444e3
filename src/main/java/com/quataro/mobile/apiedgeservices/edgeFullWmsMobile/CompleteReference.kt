/*
 * Wraps the complete method of one FullWmsRequestsInterface instance as a three-argument function
 * value. Calls go straight to that instance, and name, signature and owner describe the target
 * method for Kotlin reflection.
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
 * Binds complete on requestsInterface; the arity 3 given to FunctionReference must equal the Function3
 * parameter count.
 */
internal class CompleteReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    /**
     * Declares the narrower Call return type, which Kotlin accepts as an override because
     * Function3 declares its result as Any?; the arguments pass through unchanged.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is always the requestsInterface passed in, so this cast holds.
        return (receiver as FullWmsRequestsInterface).complete(authorizationHeader, instanceId, body)
    }

    override val name: String
        get() = "complete"

    /**
     * Descriptor for complete(String, String, APIWMSActionRequestBody) with the return written as
     * plain retrofit2.Call because generics are erased; it must be updated if the interface
     * method's parameters change.
     */
    override fun getSignature(): String {
        return "complete(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
