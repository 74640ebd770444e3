/*
 * Adapts packingEnterQuantity on one FullWmsRequestsInterface into a three-argument function that
 * callers can hold and invoke later. Construction stores the instance as the bound receiver, so
 * each invoke call reaches that same instance. Name, owner and signature identify the wrapped
 * method, and FunctionReference compares them, along with the receiver, to decide whether two
 * references are equal.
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

internal class PackingEnterQuantityReference(requestsInterface: FullWmsRequestsInterface): FunctionReference(
    3,requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?>,
    Function<Any?>
{
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is the constructor's requestsInterface. The call only forwards authorizationHeader, instanceId and body in the same
        // order.
        return (receiver as FullWmsRequestsInterface).packingEnterQuantity(authorizationHeader,instanceId,body)
    }

    /**
     * Must match the interface method's name exactly, because together with the signature it
     * identifies the method to reflection and to equals.
     */
    override val name: String
        get() = "packingEnterQuantity"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }

    override fun getSignature(): String {
        return "packingEnterQuantity(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

}
