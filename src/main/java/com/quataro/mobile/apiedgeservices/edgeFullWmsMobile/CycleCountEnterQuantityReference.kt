/*
 * Turns FullWmsRequestsInterface.cycleCountEnterQuantity into a function value with the interface
 * instance already bound. The arity 3 passed to FunctionReference matches the three invoke
 * parameters. invoke only delegates, returning the Call that the interface produces.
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

// Bound reference to FullWmsRequestsInterface.cycleCountEnterQuantity
internal class CycleCountEnterQuantityReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody,
        Any?> {
    override val name: String get() = "cycleCountEnterQuantity"
    /**
     * Parameter order in this descriptor follows invoke: String, String, then
     * APIWMSActionRequestBody. Call's type arguments are erased, leaving Lretrofit2/Call;.
     */
    override fun getSignature(): String = "cycleCountEnterQuantity(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody)
            : Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // No request is sent here; the returned Call runs only when the caller executes or
        // enqueues it.
        return (receiver as FullWmsRequestsInterface).cycleCountEnterQuantity(authorizationHeader, instanceId, body)
    }
}
