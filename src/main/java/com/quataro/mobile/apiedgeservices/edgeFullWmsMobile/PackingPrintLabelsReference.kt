/*
 * Turns packingPrintLabels of a specific FullWmsRequestsInterface instance into a Function3 value.
 * The instance passed in becomes the bound receiver, so every invoke reaches the same interface
 * object. The overrides at the end describe the method, so reflection and equality checks on the
 * reference can tell which method it points to.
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

/**
 * The arity 3 here, the Function3 type and the three-parameter descriptor in getSignature all have
 * to agree.
 */
internal class PackingPrintLabelsReference(requestsInterface: FullWmsRequestsInterface): FunctionReference(
    3,requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?>,
    Function<Any?>
{
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver always holds the requestsInterface from the constructor. The arguments are forwarded in
        // order.
        return (receiver as FullWmsRequestsInterface).packingPrintLabels(authorizationHeader,instanceId,body)
    }

    override val name: String
        get() = "packingPrintLabels"

    /**
     * The owner is the FullWmsRequestsInterface class itself, not the bound instance.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }

    override fun getSignature(): String {
        return "packingPrintLabels(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

}
