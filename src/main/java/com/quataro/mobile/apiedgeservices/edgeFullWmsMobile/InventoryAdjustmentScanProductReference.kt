package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

internal class InventoryAdjustmentScanProductReference(requestsInterface: FullWmsRequestsInterface) :
    FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {

    /**
     * Reflection identifies the member by this name together with the signature, so it must match
     * the interface method exactly.
     */
    override val name: String = "inventoryAdjustmentScanProduct"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    override fun getSignature(): String = "inventoryAdjustmentScanProduct(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"

    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse>>> {
        // The cast always holds because the receiver is only ever the requestsInterface passed to the
        // constructor. The Retrofit Call comes back unexecuted, so the caller decides when to run
        // it.
        return (this.receiver as FullWmsRequestsInterface).inventoryAdjustmentScanProduct(authorizationHeader,instanceId,body)
    }


}
