/*
 * Wraps the back method of one FullWmsRequestsInterface instance as a callable three-argument
 * function value. It also reports that method's name, JVM signature and owning interface, which
 * Kotlin reflection reads.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * Binds back on requestsInterface as a three-argument function; the arity 3 given to FunctionReference must
 * match Function3.
 */
internal class BackReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    /**
     * Forwards the three arguments unchanged and in the same order, and returns the Call that back
     * hands out; nothing here executes or enqueues it.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return (receiver as FullWmsRequestsInterface).back(authorizationHeader, instanceId, body)
    }

    override val name: String
        get() = "back"

    /**
     * JVM descriptor of back: two String parameters and the request body, returning retrofit2.Call
     * with its type arguments erased.
     */
    override fun getSignature(): String {
        return "back(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
