/*
 * Binds FullWmsRequestsInterface.cycleCountStartProcess to an interface instance as a two-argument
 * function value. Unlike the three-argument references, it takes no instance id. invoke passes
 * only the header and request body, and returns the resulting Retrofit Call unsent.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import retrofit2.Call

// Bound reference to FullWmsRequestsInterface.cycleCountStartProcess
internal class CycleCountStartReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(2, requestsInterface), Function2<String, APIWMSActionRequestBody,
        Any?> {
    override val name: String get() = "cycleCountStartProcess"
    /**
     * The descriptor lists just one String before the body, matching the arity 2 given to
     * FunctionReference.
     */
    override fun getSignature(): String =
        "cycleCountStartProcess(Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    override fun invoke(authorizationHeader: String, body: APIWMSActionRequestBody)
            : Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The cast relies on receiver being the constructor's FullWmsRequestsInterface.
        return (receiver as FullWmsRequestsInterface).cycleCountStartProcess(authorizationHeader, body)
    }
}
