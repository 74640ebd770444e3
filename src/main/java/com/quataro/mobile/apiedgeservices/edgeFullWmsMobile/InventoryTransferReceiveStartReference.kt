/*
 * Wraps inventoryTransferReceiveStartProcess of FullWmsRequestsInterface as a two-argument
 * function bound to one interface instance. Unlike the three-argument references, this call takes
 * no instance id, only the header and body. invoke forwards both and returns the unexecuted
 * Retrofit Call, and the remaining members describe the target for reflection.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * Arity 2 must equal invoke's parameter count and the two Function2 parameter types.
 */
internal class InventoryTransferReceiveStartReference(requestsInterface: FullWmsRequestsInterface):
    Function2<String, APIWMSActionRequestBody, Any?>, FunctionReference(2, requestsInterface) {

    override fun invoke(authorizationHeader: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return (this.receiver as FullWmsRequestsInterface).inventoryTransferReceiveStartProcess(authorizationHeader, body)
    }

    override val name: String get() {
        // This is the interface method name, which ends in Process although the class name does
        // not.
        return "inventoryTransferReceiveStartProcess";
    }

    override fun getSignature(): String {
        return "inventoryTransferReceiveStartProcess(Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java);
    }
}
