/*
 * Turns loadScanId of FullWmsRequestsInterface into a three-argument function bound to one
 * interface instance. invoke returns the Retrofit Call from that method without executing it. The
 * remaining members give its name, JVM signature and owner for Kotlin reflection.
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
 * The arity 3 passed to FunctionReference must equal invoke's parameter count, and
 * requestsInterface becomes the bound receiver.
 */
internal class LoadScanIdReference(requestsInterface: FullWmsRequestsInterface):
    Function3<String, String, APIWMSActionRequestBody, Any?>, FunctionReference(3, requestsInterface) {

    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // Forwards arguments in order. The receiver cast depends on the constructor storing requestsInterface.
        return (this.receiver as FullWmsRequestsInterface).loadScanId(authorizationHeader, instanceId, body)
    }

    override val name: String get() {
        return "loadScanId";
    }

    override fun getSignature(): String {
        // Generics are erased in this descriptor; edit it whenever loadScanId's parameters or
        // return type change.
        return "loadScanId(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java);
    }
}
