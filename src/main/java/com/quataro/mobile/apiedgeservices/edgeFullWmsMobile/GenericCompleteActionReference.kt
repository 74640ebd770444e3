/*
 * Wraps FullWmsRequestsInterface.genericCompleteAction as a bound four-argument function value,
 * the widest arity in this set. Besides the header, instance id and body, it carries an action
 * string in third position. invoke hands all four to the interface method and returns its unsent
 * Retrofit Call.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import retrofit2.Call

// Bound reference to FullWmsRequestsInterface.genericCompleteAction
internal class GenericCompleteActionReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(4, requestsInterface), Function4<String, String, String, APIWMSActionRequestBody,
        Any?> {
    override val name: String get() = "genericCompleteAction"
    /**
     * The descriptor is split across two literals joined with +. Joined, it must still read as
     * three Strings then APIWMSActionRequestBody, returning a raw retrofit2.Call.
     */
    override fun getSignature(): String = "genericCompleteAction(Ljava/lang/String;Ljava/lang/String;" +
            "Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    /**
     * Parameter order is header, instance id, action, body; swapping the three Strings would still
     * compile.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, action: String, body: APIWMSActionRequestBody)
            : Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // receiver is the constructor's requestsInterface; all four arguments pass through in order.
        return (receiver as FullWmsRequestsInterface).genericCompleteAction(authorizationHeader, instanceId, action, body)
    }
}
