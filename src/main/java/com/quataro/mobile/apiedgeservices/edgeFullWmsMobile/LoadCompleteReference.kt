/*
 * Presents loadComplete of FullWmsRequestsInterface as a three-argument function bound to a single
 * interface instance. invoke forwards the header, instance id and body in that order. name,
 * getSignature and getOwner report the same method for Kotlin reflection, so they must be edited
 * together with it.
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
 * Bound reference to loadComplete on requestsInterface. The arity 3 passed to FunctionReference must equal
 * invoke's parameter count.
 */
internal class LoadCompleteReference(requestsInterface: FullWmsRequestsInterface):
    Function3<String, String, APIWMSActionRequestBody, Any?>, FunctionReference(3, requestsInterface) {

    /**
     * Callers going through Function3 get Any?, while calling this class directly keeps the typed
     * Call.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The cast holds since requestsInterface is stored as receiver. The Call is returned unexecuted.
        return (this.receiver as FullWmsRequestsInterface).loadComplete(authorizationHeader, instanceId, body)
    }

    override val name: String get() {
        return "loadComplete";
    }

    override fun getSignature(): String {
        // This must match the real JVM descriptor: two Strings, the body, and the erased
        // retrofit2.Call.
        return "loadComplete(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        // The owner is the interface class on which loadComplete is called.
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java);
    }
}
