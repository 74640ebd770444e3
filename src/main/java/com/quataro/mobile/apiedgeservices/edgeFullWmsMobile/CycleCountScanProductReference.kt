/*
 * Presents FullWmsRequestsInterface.cycleCountScanProduct as a three-argument function bound to
 * one interface instance. invoke forwards to that method and returns its Retrofit Call without
 * executing it. The name, signature and owner describe the target for FunctionReference equality
 * and hashing.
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

// Bound reference to FullWmsRequestsInterface.cycleCountScanProduct
internal class CycleCountScanProductReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody,
        Any?> {
    override val name: String get() = "cycleCountScanProduct"
    /**
     * Erased JVM descriptor: two java.lang.String parameters and an APIWMSActionRequestBody,
     * returning a raw retrofit2.Call. It must change whenever the interface method's parameters
     * do.
     */
    override fun getSignature(): String =
        "cycleCountScanProduct(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"

    /**
     * Looked up through Kotlin's Reflection helper from the interface's Java class.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody)
            : Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The cast succeeds because receiver is always the requestsInterface passed in. The three arguments are
        // forwarded unchanged.
        return (receiver as FullWmsRequestsInterface).cycleCountScanProduct(authorizationHeader, instanceId, body)
    }
}
