/*
 * Makes inventoryTransferUnloadScanOrder of FullWmsRequestsInterface callable as a function value
 * bound to one interface instance. invoke forwards the header, instance id and body unchanged.
 * name, getSignature and getOwner describe the same method for Kotlin reflection, so these strings
 * and the call inside invoke must all name one method.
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
 * Binds requestsInterface as receiver for inventoryTransferUnloadScanOrder. The arity 3 must match invoke.
 */
internal class InventoryTransferUnloadScanOrderReference(requestsInterface: FullWmsRequestsInterface):
    Function3<String, String, APIWMSActionRequestBody, Any?>, FunctionReference(3, requestsInterface) {

    /**
     * Declares a narrower return type than Function3's Any?, which Kotlin allows in an override;
     * callers going through the Function3 type see only Any?.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The cast succeeds because the receiver is always the constructor's requestsInterface. No request is
        // sent by this call alone.
        return (this.receiver as FullWmsRequestsInterface).inventoryTransferUnloadScanOrder(authorizationHeader, instanceId, body)
    }

    override val name: String get() {
        return "inventoryTransferUnloadScanOrder";
    }

    override fun getSignature(): String {
        // The descriptor lists two String parameters, then the body type, then the erased
        // retrofit2.Call return.
        return "inventoryTransferUnloadScanOrder(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java);
    }
}
