/*
 * Turns FullWmsRequestsInterface.inventoryOrphanEnterQuantity into a bound Function3, so callers
 * can pass the method around as a value while reflection still sees its name, owner and signature.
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
 * Receiver and arity 3 go to FunctionReference, and invoke relies on that receiver being the
 * interface passed here.
 */
@Suppress("FunctionName")
internal class InventoryOrphanEnterQuantityReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody) =
        (receiver as FullWmsRequestsInterface).inventoryOrphanEnterQuantity(authorizationHeader, instanceId, body)

    /**
     * Must stay identical to the delegated method's name, which also appears at the start of the
     * signature string.
     */
    override val name: String
        get() = "inventoryOrphanEnterQuantity"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    override fun getSignature(): String =
        "inventoryOrphanEnterQuantity(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
}
