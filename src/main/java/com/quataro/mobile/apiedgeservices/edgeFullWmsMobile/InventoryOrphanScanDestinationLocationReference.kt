/*
 * Wraps a FullWmsRequestsInterface so its inventoryOrphanScanDestinationLocation method can be
 * called through the Function3 interface, with header, instance id and body passed straight
 * through.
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
internal class InventoryOrphanScanDestinationLocationReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    /**
     * Adds nothing to the arguments and returns the interface method's result as Any?. The cast
     * holds because the receiver comes from the constructor.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody) =
        (receiver as FullWmsRequestsInterface).inventoryOrphanScanDestinationLocation(authorizationHeader, instanceId, body)

    override val name: String
        get() = "inventoryOrphanScanDestinationLocation"

    /**
     * Reports the interface, not this class, as owner, so reflection links the reference to a
     * FullWmsRequestsInterface member.
     */
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    override fun getSignature(): String =
        "inventoryOrphanScanDestinationLocation(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
}
