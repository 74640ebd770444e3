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
 * Wraps inventoryTransferReceiveScanOrder on the given interface as a three-argument function.
 * requestsInterface becomes the bound receiver.
 */
internal class InventoryTransferReceiveScanOrderReference(requestsInterface: FullWmsRequestsInterface):
    Function3<String, String, APIWMSActionRequestBody, Any?>, FunctionReference(3, requestsInterface) {

    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is always the requestsInterface passed in, so this cast cannot fail. The caller must
        // execute or enqueue the returned Call.
        return (this.receiver as FullWmsRequestsInterface).inventoryTransferReceiveScanOrder(authorizationHeader, instanceId, body)
    }

    override val name: String get() {
        return "inventoryTransferReceiveScanOrder";
    }

    override fun getSignature(): String {
        // Descriptor for (String, String, APIWMSActionRequestBody) returning an erased
        // retrofit2.Call.
        return "inventoryTransferReceiveScanOrder(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java);
    }
}
