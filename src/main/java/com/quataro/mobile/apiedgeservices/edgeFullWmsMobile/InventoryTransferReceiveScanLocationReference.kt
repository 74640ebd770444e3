/*
 * Adapts inventoryTransferReceiveScanLocation of FullWmsRequestsInterface into a function value
 * bound to one interface instance. invoke forwards an authorization header, an instance id and a
 * request body to that method and returns its Retrofit Call. Meanwhile name, getSignature and
 * getOwner describe the same target for Kotlin reflection, so they must change together with that
 * method.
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

/**
 * The 3 given to FunctionReference is the arity and must equal invoke's parameter count;
 * requestsInterface becomes the bound receiver.
 */
internal class InventoryTransferReceiveScanLocationReference(requestsInterface: FullWmsRequestsInterface):
    Function3<String, String, APIWMSActionRequestBody, Any?>, FunctionReference(3, requestsInterface) {

    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The cast holds because the constructor stores requestsInterface as the receiver. The Retrofit Call
        // comes back unexecuted.
        return (this.receiver as FullWmsRequestsInterface).inventoryTransferReceiveScanLocation(authorizationHeader, instanceId, body)
    }

    override val name: String get() {
        // This is the interface method's name, and it must match the method name at the start of
        // the descriptor below.
        return "inventoryTransferReceiveScanLocation";
    }

    override fun getSignature(): String {
        return "inventoryTransferReceiveScanLocation(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java);
    }
}
