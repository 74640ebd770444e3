/*
 * Turns FullWmsRequestsInterface.inventoryMovementEnterQuantity into a callable object: invoke
 * takes the authorization header, instance id and request body, calls the bound interface with
 * them unchanged and returns the Retrofit Call it produces.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * This is a three-argument reference bound to requestsInterface.
 */
internal class InventoryMovementEnterQuantityReference(requestsInterface: FullWmsRequestsInterface) :
    FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {

    override val name: String = "inventoryMovementEnterQuantity"

    /**
     * Reflection.getOrCreateKotlinClass yields the interface's KClass, reported as the declaring
     * owner of the referenced method.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    override fun getSignature(): String = "inventoryMovementEnterQuantity(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"

    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse>>> {
        // invoke narrows Function3's Any? result to Call, so code holding the object only as a
        // Function3 gets Any? and must cast.
        return (this.receiver as FullWmsRequestsInterface).inventoryMovementEnterQuantity(authorizationHeader,instanceId,body)
    }
}
