/*
 * Turns inventoryTransferReceiveScanProduct of FullWmsRequestsInterface into a three-argument
 * function bound to one interface instance. invoke passes the header, instance id and body
 * straight through and returns the Retrofit Call, which still has to be executed or enqueued. The
 * name, getSignature and getOwner members report the target to Kotlin reflection.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

internal class InventoryTransferReceiveScanProductReference(requestsInterface: FullWmsRequestsInterface):
    Function3<String, String, APIWMSActionRequestBody, Any?>, FunctionReference(3, requestsInterface) {

    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is the constructor's requestsInterface, so this cast holds.
        return (this.receiver as FullWmsRequestsInterface).inventoryTransferReceiveScanProduct(authorizationHeader, instanceId, body)
    }

    override val name: String get() {
        return "inventoryTransferReceiveScanProduct";
    }

    override fun getSignature(): String {
        // Generic arguments are erased in a JVM descriptor, so only retrofit2.Call appears as the
        // return type.
        return "inventoryTransferReceiveScanProduct(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java);
    }
}
