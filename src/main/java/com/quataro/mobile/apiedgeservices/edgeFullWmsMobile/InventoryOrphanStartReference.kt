/*
 * Exposes FullWmsRequestsInterface.inventoryOrphanStartProcess as a bound two-argument function.
 * Unlike the three-argument orphan wrappers, it takes no instance id, only the header and the
 * body.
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
 * The arity is 2 to match Function2 and the two-parameter descriptor. A wrapper adapted from a
 * three-argument one needs this value changed as well.
 */
@Suppress("FunctionName")
internal class InventoryOrphanStartReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(2, requestsInterface), Function2<String, APIWMSActionRequestBody, Any?> {
    override fun invoke(authorizationHeader: String, body: APIWMSActionRequestBody) =
        (receiver as FullWmsRequestsInterface).inventoryOrphanStartProcess(authorizationHeader, body)

    override val name: String
        get() = "inventoryOrphanStartProcess"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    /**
     * Only one String comes before the body in this descriptor, which matches the absence of an
     * instance id.
     */
    override fun getSignature(): String =
        "inventoryOrphanStartProcess(Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
}
