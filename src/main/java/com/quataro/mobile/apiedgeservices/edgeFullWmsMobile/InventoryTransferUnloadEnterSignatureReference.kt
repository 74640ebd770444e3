/*
 * Exposes inventoryTransferUnloadEnterSignature of FullWmsRequestsInterface as a function of
 * header, instance id and body, bound to the single interface instance passed to the constructor.
 * invoke delegates and returns the Retrofit Call without running it. name, getSignature and
 * getOwner together identify that method for Kotlin reflection, so all three must change if it is
 * renamed or its parameters change.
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
 * Arity 3 and the Function3 type parameters must agree with invoke's parameters.
 */
internal class InventoryTransferUnloadEnterSignatureReference(requestsInterface: FullWmsRequestsInterface):
    Function3<String, String, APIWMSActionRequestBody, Any?>, FunctionReference(3, requestsInterface) {

    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // Forwards all three arguments unchanged in order. The cast depends on requestsInterface being the
        // stored receiver.
        return (this.receiver as FullWmsRequestsInterface).inventoryTransferUnloadEnterSignature(authorizationHeader, instanceId, body)
    }

    override val name: String get() {
        return "inventoryTransferUnloadEnterSignature";
    }

    override fun getSignature(): String {
        return "inventoryTransferUnloadEnterSignature(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        // The owner is the interface, not this class.
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java);
    }
}
