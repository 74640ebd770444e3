/*
 * Wraps FullWmsRequestsInterface.completeManualOutbound as a three-argument function value bound
 * to one interface instance. Invoking it forwards a header, an instance id and a request body, and
 * returns the Retrofit Call without sending it. The name, signature and owner overrides supply
 * what FunctionReference uses for equality and hashing.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import retrofit2.Call

// Bound reference to FullWmsRequestsInterface.completeManualOutbound
internal class CompleteManualOutboundReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody,
        Any?> {
    /**
     * FunctionReference equality compares this name together with the signature, owner and
     * receiver, so it must stay the interface method's name.
     */
    override val name: String get() = "completeManualOutbound"
    override fun getSignature(): String = "completeManualOutbound(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    /**
     * Narrows the Any? result declared by Function3 to the concrete Call type, which Kotlin allows
     * as a covariant override.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody)
            : Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // receiver is always the requestsInterface given to the constructor, so this cast holds. The three
        // arguments pass through in order.
        return (receiver as FullWmsRequestsInterface).completeManualOutbound(authorizationHeader, instanceId, body)
    }
}
