/*
 * Represents FullWmsRequestsInterface.inventoryMovementScanSource as a Function3 value bound to a
 * given interface instance, so a caller can store and invoke it like a lambda. invoke forwards the
 * header, instance id and body and returns the interface's Retrofit Call.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

internal class InventoryMovementScanSourceReference(requestsInterface: FullWmsRequestsInterface) :
    FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {

    /**
     * name and getSignature have to name the same interface method, inventoryMovementScanSource.
     */
    override val name: String = "inventoryMovementScanSource"

    /**
     * Owner is the interface's KClass.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    override fun getSignature(): String = "inventoryMovementScanSource(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"

    /**
     * The Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> return type narrows
     * Function3's Any?.
     */
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse>>> {
        // The bound receiver is the requestsInterface passed in, so this cast always succeeds.
        return (this.receiver as FullWmsRequestsInterface).inventoryMovementScanSource(authorizationHeader,instanceId,body)
    }
}
