/*
 * Adapts FullWmsRequestsInterface.cycleCountScanOrder into a Kotlin function value bound to a
 * specific interface instance. Callers pass the authorization header, instance id and body to
 * invoke, and receive the unsent Retrofit Call from the interface.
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

// Bound reference to FullWmsRequestsInterface.cycleCountScanOrder
internal class CycleCountScanOrderReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody,
        Any?> {
    override val name: String get() = "cycleCountScanOrder"
    /**
     * This descriptor is hard-coded and does not follow changes to cycleCountScanOrder's
     * parameters, so it must be edited alongside them.
     */
    override fun getSignature(): String = "cycleCountScanOrder(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    /**
     * The owner KClass takes part in equals and hashCode.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody)
            : Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // receiver holds the constructor's argument, which makes the cast succeed.
        return (receiver as FullWmsRequestsInterface).cycleCountScanOrder(authorizationHeader, instanceId, body)
    }
}
