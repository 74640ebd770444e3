/*
 * Binds FullWmsRequestsInterface.inventoryMovementStartProcess into a two-argument function object
 * whose invoke forwards the authorization header and request body to the bound interface and
 * returns its Retrofit Call.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * Arity 2, not 3: this step takes no instanceId, matching invoke and the descriptor.
 */
internal class InventoryMovementStartReference(requestsInterface: FullWmsRequestsInterface) :
    FunctionReference(2, requestsInterface), Function2<String, APIWMSActionRequestBody, Any?> {

    override val name: String = "inventoryMovementStartProcess"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    /**
     * Descriptor: a String and an APIWMSActionRequestBody in, an erased retrofit2.Call out.
     */
    override fun getSignature(): String = "inventoryMovementStartProcess(Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"

    override fun invoke(
        authorizationHeader: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse>>> {
        // Arguments pass through unchanged and in order.
        return (this.receiver as FullWmsRequestsInterface).inventoryMovementStartProcess(authorizationHeader,body)
    }

}
