/*
 * Presents FullWmsRequestsInterface.inventoryTransferLoadStartProcess as a bound Function2 of
 * header and body, with no instance id, and supplies its name, owner and signature for reflection.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import retrofit2.Call

/**
 * The arity 2 given to FunctionReference matches Function2 and the two parameters of invoke.
 */
@Suppress("FunctionName")
internal class InventoryTransferLoadStartReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(2, requestsInterface), Function2<String, APIWMSActionRequestBody, Any?> {
    /**
     * Delegates with the arguments unchanged and returns the interface method's result as Any?.
     */
    override fun invoke(authorizationHeader: String, body: APIWMSActionRequestBody) =
        (receiver as FullWmsRequestsInterface).inventoryTransferLoadStartProcess(authorizationHeader, body)

    override val name: String
        get() = "inventoryTransferLoadStartProcess"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    /**
     * One String, then the body, returning retrofit2.Call, which mirrors the two-argument
     * interface method.
     */
    override fun getSignature(): String =
        "inventoryTransferLoadStartProcess(Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
}
