/*
 * Adapts FullWmsRequestsInterface.inventoryMovementComplete to a three-argument function type
 * bound to one interface instance. Only invoke does work: it calls the interface and returns the
 * Retrofit Call; name, getOwner and getSignature only describe the target method.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * The receiver passed to FunctionReference is the object every invoke calls, and arity 3 has to
 * agree with invoke's parameter count.
 */
internal class InventoryMovementCompleteReference(requestsInterface: FullWmsRequestsInterface) :
    FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {

    override val name: String = "inventoryMovementComplete"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    /**
     * The descriptor lists String, String, APIWMSActionRequestBody, matching invoke's parameter
     * order.
     */
    override fun getSignature(): String = "inventoryMovementComplete(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"

    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse>>> {
        // The arguments are forwarded in order and unchanged: authorizationHeader and instanceId are the two leading
        // Strings, and body is the request body.
        return (this.receiver as FullWmsRequestsInterface).inventoryMovementComplete(authorizationHeader,instanceId,body)
    }
}
