/*
 * Exposes FullWmsRequestsInterface.inventoryMovementScanEquipment as a bound three-argument
 * function: invoke sends the header, instance id and body to the interface given at construction
 * and returns the Retrofit Call.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * Arity 3 and the bound requestsInterface go to FunctionReference; the receiver is what invoke
 * later casts back and calls.
 */
internal class InventoryMovementScanEquipmentReference(requestsInterface: FullWmsRequestsInterface) :
    FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {

    override val name: String = "inventoryMovementScanEquipment"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    override fun getSignature(): String = "inventoryMovementScanEquipment(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"

    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse>>> {
        // The returned Call is not executed here; the caller decides when to run it.
        return (this.receiver as FullWmsRequestsInterface).inventoryMovementScanEquipment(authorizationHeader,instanceId,body)
    }
}
