/*
 * Forwards calls made through Function3 to inventoryOrphanScanProduct on the
 * FullWmsRequestsInterface given at construction, and describes that method to reflection by name,
 * owner and JVM signature.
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

@Suppress("FunctionName")
internal class InventoryOrphanScanProductReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    /**
     * Header, instance id and body reach the interface method in the same order they arrive.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody) =
        (receiver as FullWmsRequestsInterface).inventoryOrphanScanProduct(authorizationHeader, instanceId, body)

    /**
     * Paired with the descriptor below, so both must name the same interface method.
     */
    override val name: String
        get() = "inventoryOrphanScanProduct"

    /**
     * The owner is the interface class because the target method is declared there.
     */
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    override fun getSignature(): String =
        "inventoryOrphanScanProduct(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
}
