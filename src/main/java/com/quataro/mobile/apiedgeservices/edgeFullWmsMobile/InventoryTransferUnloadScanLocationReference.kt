/*
 * Binds inventoryTransferUnloadScanLocation of FullWmsRequestsInterface to one interface instance
 * and exposes it as a three-argument function. invoke hands the header, instance id and body to
 * the interface and returns its Retrofit Call untouched, leaving execution or enqueuing to the
 * caller. The other members supply the name, JVM signature and owning class for reflection.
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

internal class InventoryTransferUnloadScanLocationReference(requestsInterface: FullWmsRequestsInterface):
    Function3<String, String, APIWMSActionRequestBody, Any?>, FunctionReference(3, requestsInterface) {

    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The cast relies on requestsInterface being stored as the receiver by the constructor.
        return (this.receiver as FullWmsRequestsInterface).inventoryTransferUnloadScanLocation(authorizationHeader, instanceId, body)
    }

    override val name: String get() {
        return "inventoryTransferUnloadScanLocation";
    }

    override fun getSignature(): String {
        return "inventoryTransferUnloadScanLocation(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java);
    }
}
