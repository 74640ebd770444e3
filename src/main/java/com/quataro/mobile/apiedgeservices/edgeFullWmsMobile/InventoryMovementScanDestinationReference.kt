/*
 * Packages FullWmsRequestsInterface.inventoryMovementScanDestination, bound to one interface
 * instance, as a function value. A call to invoke is forwarded to that instance, and the Retrofit
 * Call it returns is handed back unchanged; the remaining members only name and describe the
 * target for Kotlin reflection.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * It implements Function3, so it can be passed wherever a (String, String,
 * APIWMSActionRequestBody) -> Call function is expected, with requestsInterface already bound.
 */
internal class InventoryMovementScanDestinationReference(requestsInterface: FullWmsRequestsInterface) :
    FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {

    override val name: String = "inventoryMovementScanDestination"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    /**
     * Only the erased Call appears in the descriptor; the generic APIWMSActionResponse type is
     * absent.
     */
    override fun getSignature(): String = "inventoryMovementScanDestination(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"

    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse>>> {
        // The receiver was stored as the constructor argument, so the cast to
        // FullWmsRequestsInterface cannot fail.
        return (this.receiver as FullWmsRequestsInterface).inventoryMovementScanDestination(authorizationHeader,instanceId,body)
    }
}
