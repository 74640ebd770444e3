/*
 * Wraps the unloadScanScanPO method of a FullWmsRequestsInterface as a three-argument Kotlin
 * function object, so the request can be handed around as a value. The constructor's instance
 * becomes the bound receiver that invoke forwards to, while name, signature and owner give the
 * metadata Kotlin reflection reports for this reference.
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
 * The function reference to [FullWmsRequestsInterface.unloadScanScanPO], bound to the given
 * requests interface.
 *
 * @see FullWmsRequestsInterface.unloadScanScanPO
 * @see UnloadStartReference
 */
internal class UnloadScanScanPOReference constructor(requestsInterface: FullWmsRequestsInterface) :
    FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody,
            Any?> {
    /**
     * Passes the header, instance id and body through in order; the returned Retrofit Call has not
     * run yet, so the caller still has to execute or enqueue it.
     */
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return (receiver as FullWmsRequestsInterface).unloadScanScanPO(authorizationHeader, instanceId, body)
    }

    override val name: String get() {
        return "unloadScanScanPO"
    }

    /**
     * JVM descriptor with generics erased: two Strings, then the request body, returning
     * retrofit2.Call; keep it in step with the interface method's parameters.
     */
    override fun getSignature(): String {
        return "unloadScanScanPO(Ljava/lang/String;Ljava/lang/String;" +
                "Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;" +
                ")Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
