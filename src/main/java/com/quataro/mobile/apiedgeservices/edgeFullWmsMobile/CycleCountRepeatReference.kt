/*
 * Supplies FullWmsRequestsInterface.cycleCountRepeat as a bound three-argument function. Equality
 * and hashing come from FunctionReference, driven by the name, signature and owner overrides plus
 * the bound receiver. As a result, two instances over the same interface object compare equal.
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

// Bound reference to FullWmsRequestsInterface.cycleCountRepeat
internal class CycleCountRepeatReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody,
        Any?> {
    override val name: String get() = "cycleCountRepeat"
    override fun getSignature(): String = "cycleCountRepeat(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    /**
     * Returns the concrete Call type in place of Function3's Any?, so callers holding this class
     * directly need no cast.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // Delegates to the bound interface instance with all three arguments unchanged.
        return (receiver as FullWmsRequestsInterface).cycleCountRepeat(authorizationHeader, instanceId, body)
    }
}
