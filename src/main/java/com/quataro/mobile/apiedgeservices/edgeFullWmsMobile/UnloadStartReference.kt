/*
 * Binds the unloadStartProcess method of a FullWmsRequestsInterface as a two-argument Kotlin
 * function object, built like UnloadScanScanPOReference but with no instance id. The arity of 2
 * given to FunctionReference matches invoke's parameters, and the receiver passed in is the only
 * state.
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

/**
 * The function reference to [FullWmsRequestsInterface.unloadStartProcess], bound to the given
 * requests interface.
 *
 * @see FullWmsRequestsInterface.unloadStartProcess
 * @see UnloadScanScanPOReference
 */
internal class UnloadStartReference constructor(requestsInterface: FullWmsRequestsInterface) :
    FunctionReference(2, requestsInterface), Function2<String,
            APIWMSActionRequestBody,
            Any?> {
    override fun invoke(
        authorizationHeader: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The cast cannot fail, because the only receiver is the constructor's
        // FullWmsRequestsInterface; the Call comes back unexecuted.
        return (receiver as FullWmsRequestsInterface).unloadStartProcess(authorizationHeader, body)
    }

    /**
     * Must equal the interface method name so that reflection and the signature below refer to the
     * same member.
     */
    override val name: String get() {
        return "unloadStartProcess"
    }

    override fun getSignature(): String {
        // Descriptor of a String header and the request body, returning an erased retrofit2.Call.
        return "unloadStartProcess(Ljava/lang/String;" +
                "Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;" +
                ")Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
