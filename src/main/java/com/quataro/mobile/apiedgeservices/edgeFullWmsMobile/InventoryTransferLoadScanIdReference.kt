/*
 * Lets inventoryTransferLoadScanId on a given FullWmsRequestsInterface be invoked as a plain
 * three-argument function, with its name, owner and descriptor reported to Kotlin reflection.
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
 * The constructor parameter becomes FunctionReference's receiver, so each wrapper is tied to one
 * interface instance.
 */
@Suppress("FunctionName")
internal class InventoryTransferLoadScanIdReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    /**
     * Arguments pass through untouched, and this wrapper does no checking of header, instance id
     * or body.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody) =
        (receiver as FullWmsRequestsInterface).inventoryTransferLoadScanId(authorizationHeader, instanceId, body)

    override val name: String
        get() = "inventoryTransferLoadScanId"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    /**
     * Describes (String, String, APIWMSActionRequestBody) returning retrofit2.Call.
     */
    override fun getSignature(): String =
        "inventoryTransferLoadScanId(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
}
