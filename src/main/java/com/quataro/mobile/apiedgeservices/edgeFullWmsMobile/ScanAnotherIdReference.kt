/*
 * Wraps scanAnotherId on one FullWmsRequestsInterface instance as a three-argument function value.
 * It also exposes the method's name, JVM signature and owner for Kotlin reflection.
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
 * Binds scanAnotherId on requestsInterface; arity 3 must match the three Function3 parameters.
 */
internal class ScanAnotherIdReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {
    /**
     * The receiver is the requestsInterface handed to FunctionReference, so the cast recovers the
     * typed instance before the header, instance id and body are forwarded in order.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return (receiver as FullWmsRequestsInterface).scanAnotherId(authorizationHeader, instanceId, body)
    }

    override val name: String
        get() = "scanAnotherId"

    /**
     * Must match the real JVM descriptor of scanAnotherId, two Strings and the body returning
     * erased retrofit2.Call.
     */
    override fun getSignature(): String {
        return "scanAnotherId(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
