/*
 * Binds a FullWmsRequestsInterface instance and exposes its inventoryTransferLoadComplete method
 * as a Function3 taking header, instance id and request body, together with reflection metadata
 * for that method.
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
internal class InventoryTransferLoadCompleteReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    /**
     * The result is typed Any? by Function3. At runtime it is whatever
     * inventoryTransferLoadComplete returns, which the signature declares as retrofit2.Call.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody) =
        (receiver as FullWmsRequestsInterface).inventoryTransferLoadComplete(authorizationHeader, instanceId, body)

    /**
     * Nothing checks this string against the interface, so a rename there needs a matching change
     * here.
     */
    override val name: String
        get() = "inventoryTransferLoadComplete"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    override fun getSignature(): String =
        "inventoryTransferLoadComplete(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
}
