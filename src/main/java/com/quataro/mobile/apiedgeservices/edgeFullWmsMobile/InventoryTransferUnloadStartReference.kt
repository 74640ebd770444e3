/*
 * Wraps inventoryTransferUnloadStartProcess of FullWmsRequestsInterface as a two-argument function
 * bound to one interface instance. It takes only the header and body, with no instance id. invoke
 * forwards them and returns the Retrofit Call, which does nothing until executed or enqueued,
 * while the remaining members describe the target for reflection.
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

internal class InventoryTransferUnloadStartReference(requestsInterface: FullWmsRequestsInterface):
    Function2<String, APIWMSActionRequestBody, Any?>, FunctionReference(2, requestsInterface) {

    override fun invoke(authorizationHeader: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The cast holds because requestsInterface was passed as the receiver.
        return (this.receiver as FullWmsRequestsInterface).inventoryTransferUnloadStartProcess(authorizationHeader, body)
    }

    override val name: String get() {
        // The name ends in Process, unlike the class name.
        return "inventoryTransferUnloadStartProcess";
    }

    override fun getSignature(): String {
        return "inventoryTransferUnloadStartProcess(Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java);
    }
}
