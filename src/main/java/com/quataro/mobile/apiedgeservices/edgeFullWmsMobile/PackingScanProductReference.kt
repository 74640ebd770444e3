/*
 * Gives the packingScanProduct method of one FullWmsRequestsInterface instance the shape of a
 * Function3, so it can be stored or passed and then called later. The bound instance lives in the
 * receiver set by the FunctionReference constructor. Name, owner and signature let reflection,
 * equals and hashCode identify the wrapped method.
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

internal class PackingScanProductReference(requestsInterface: FullWmsRequestsInterface): FunctionReference(
    3,requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?>,
    Function<Any?>
{
    /**
     * The result is the Call object itself, not a response, and this method does not execute it.
     */
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver holds the requestsInterface given to the constructor. The arguments are handed over in
        // the same order.
        return (receiver as FullWmsRequestsInterface).packingScanProduct(authorizationHeader,instanceId,body)
    }

    override val name: String
        get() = "packingScanProduct"

    /**
     * Reflection.getOrCreateKotlinClass supplies the KClass of the interface as the declaring
     * container.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }

    override fun getSignature(): String {
        return "packingScanProduct(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }
}
