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
 * Bound reference to loadComplete on fwri. The arity 3 passed to FunctionReference must equal
 * invoke's parameter count.
 */
internal class LoadCompleteReference(fwri: FullWmsRequestsInterface):
    Function3<String, String, APIWMSActionRequestBody, Any?>, FunctionReference(3, fwri) {

    override fun invoke(p1: String, p2: String, p3: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The cast holds since fwri is stored as receiver. The Call is returned unexecuted.
        return (this.receiver as FullWmsRequestsInterface).loadComplete(p1, p2, p3)
    }

    override val name: String get() {
        return "loadComplete";
    }

    override fun getSignature(): String {
        // Erased descriptor for (String, String, APIWMSActionRequestBody) returning
        // retrofit2.Call.
        return "loadComplete(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java);
    }
}
