/*
 * Wraps scanAnotherProduct on one FullWmsRequestsInterface instance as a three-argument function
 * value. Calls are forwarded to that instance, and the name, signature and owner members describe
 * the target to Kotlin reflection.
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
 * Binds scanAnotherProduct on requestsInterface; the arity 3 handed to FunctionReference must agree with
 * Function3.
 */
internal class ScanAnotherProductReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    /**
     * Forwards header, instance id and body unchanged and returns the resulting Call without
     * running it.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is always the constructor's requestsInterface, so this cast cannot fail.
        return (receiver as FullWmsRequestsInterface).scanAnotherProduct(authorizationHeader, instanceId, body)
    }

    /**
     * Has to equal the method called in invoke; reference equality compares it along with owner,
     * signature and receiver.
     */
    override val name: String
        get() = "scanAnotherProduct"

    /**
     * Descriptor with two String parameters and the request body, with the Call return type's
     * arguments erased.
     */
    override fun getSignature(): String {
        return "scanAnotherProduct(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
