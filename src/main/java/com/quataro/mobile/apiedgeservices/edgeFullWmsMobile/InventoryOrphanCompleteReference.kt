/*
 * Exposes FullWmsRequestsInterface.inventoryOrphanComplete as a bound three-argument function
 * object, passing header, instance id and body through unchanged and describing the target method
 * to Kotlin reflection.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import retrofit2.Call

/**
 * The arity 3 given to FunctionReference must match the parameters of invoke, and
 * requestsInterface is stored as the receiver.
 */
@Suppress("FunctionName")
internal class InventoryOrphanCompleteReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    /**
     * The cast always succeeds because the constructor accepts only a FullWmsRequestsInterface.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody) =
        (receiver as FullWmsRequestsInterface).inventoryOrphanComplete(authorizationHeader, instanceId, body)

    override val name: String
        get() = "inventoryOrphanComplete"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    /**
     * JVM descriptor of the target method: two Strings and an APIWMSActionRequestBody in,
     * retrofit2.Call out. It must change whenever the interface method does.
     */
    override fun getSignature(): String =
        "inventoryOrphanComplete(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
}
