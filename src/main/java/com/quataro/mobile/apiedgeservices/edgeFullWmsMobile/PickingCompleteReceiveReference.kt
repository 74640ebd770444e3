/*
 * Represents pickingCompleteReceive on a particular FullWmsRequestsInterface as a Function3 that
 * callers invoke with a header, an instance id and a body. The constructor's argument becomes the
 * bound receiver, and every call through invoke reaches that object. getOwner, name and
 * getSignature identify the wrapped interface method for reflection and for the equals and
 * hashCode inherited from FunctionReference.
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

internal class PickingCompleteReceiveReference(requestsInterface: FullWmsRequestsInterface): FunctionReference(
    3,requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?>,
    Function<Any?>
{
    /**
     * Returns the Call without executing or enqueuing it.
     */
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // Casting the receiver gives back the requestsInterface from the constructor. The arguments pass
        // through in order.
        return (receiver as FullWmsRequestsInterface).pickingCompleteReceive(authorizationHeader,instanceId,body)
    }

    override val name: String
        get() = "pickingCompleteReceive"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }

    /**
     * In the descriptor, two Strings and the request body go in and retrofit2.Call comes out.
     */
    override fun getSignature(): String {
        return "pickingCompleteReceive(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

}
