/*
 * Wraps FullWmsRequestsInterface.inventoryTransferLoadScanLocation as a bound Function3 so the
 * call can be stored or passed like a lambda, while name, owner and signature keep it identifiable
 * to reflection.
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
 * Arity 3 matches the three parameters, and the receiver is the interface instance given here.
 */
@Suppress("FunctionName")
internal class InventoryTransferLoadScanLocationReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    /**
     * The cast always holds for objects made through this constructor.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody) =
        (receiver as FullWmsRequestsInterface).inventoryTransferLoadScanLocation(authorizationHeader, instanceId, body)

    override val name: String
        get() = "inventoryTransferLoadScanLocation"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    /**
     * Must match the interface method's parameter and return types exactly.
     */
    override fun getSignature(): String =
        "inventoryTransferLoadScanLocation(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
}
