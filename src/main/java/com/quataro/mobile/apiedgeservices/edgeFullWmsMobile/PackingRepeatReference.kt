/*
 * Exposes the packingRepeat call of one FullWmsRequestsInterface as a function object that takes
 * an authorization header, an instance id and a request body. Construction binds the interface
 * object, invoke casts it back and delegates, and name, getOwner and getSignature report which
 * interface method is wrapped. Two such references to the same interface object compare equal,
 * because FunctionReference checks owner, name, signature and receiver.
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

internal class PackingRepeatReference(requestsInterface: FullWmsRequestsInterface): FunctionReference(
    3,requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?>,
    Function<Any?>
{
    /**
     * Hands back the Call without running it, so the caller must execute or enqueue it.
     */
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // Casting the receiver returns the requestsInterface passed to the constructor. The arguments pass
        // through unchanged.
        return (receiver as FullWmsRequestsInterface).packingRepeat(authorizationHeader,instanceId,body)
    }

    override val name: String
        get() = "packingRepeat"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }

    override fun getSignature(): String {
        return "packingRepeat(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }
}
