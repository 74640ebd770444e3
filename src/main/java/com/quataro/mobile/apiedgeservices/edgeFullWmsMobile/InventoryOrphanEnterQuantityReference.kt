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
 * Two instances of this class are equal only when bound to the same FullWmsRequestsInterface
 * receiver.
 */
@Suppress("FunctionName")
internal class InventoryOrphanEnterQuantityReference(fwri: FullWmsRequestsInterface) : FunctionReference(3, fwri), Function3<String, String, APIWMSActionRequestBody, Any?> {
    /**
     * Arguments go through unchanged and in the same order.
     */
    override fun invoke(p1: String, p2: String, p3: APIWMSActionRequestBody) =
        (receiver as FullWmsRequestsInterface).inventoryOrphanEnterQuantity(p1, p2, p3)

    override val name: String
        get() = "inventoryOrphanEnterQuantity"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    /**
     * The descriptor erases the Call generics, so changing the response type leaves it unchanged.
     * Parameter changes must be copied here.
     */
    override fun getSignature(): String =
        "inventoryOrphanEnterQuantity(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
}
