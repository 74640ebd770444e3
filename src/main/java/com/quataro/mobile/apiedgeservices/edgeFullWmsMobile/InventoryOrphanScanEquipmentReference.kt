/*
 * Adapts FullWmsRequestsInterface.inventoryOrphanScanEquipment to a three-parameter function
 * object bound to one interface instance, with name, owner and descriptor supplied for reflection.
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
 * The arity 3 here, the three parameters of invoke and the three argument types in the signature
 * must all agree.
 */
@Suppress("FunctionName")
internal class InventoryOrphanScanEquipmentReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody) =
        (receiver as FullWmsRequestsInterface).inventoryOrphanScanEquipment(authorizationHeader, instanceId, body)

    override val name: String
        get() = "inventoryOrphanScanEquipment"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    /**
     * Reads as String, String, APIWMSActionRequestBody, returning retrofit2.Call. Any change to
     * the interface method must be mirrored here.
     */
    override fun getSignature(): String =
        "inventoryOrphanScanEquipment(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
}
