/*
 * Exposes the putawayStartReceive request of a FullWmsRequestsInterface as a function value that
 * takes only an authorization header and an action body, with no instance id. Invoking it passes
 * both arguments to the bound interface instance and returns the Retrofit Call from it. The name,
 * owner and signature members describe that same method for Kotlin reflection and are not used
 * when the request is made.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import retrofit2.Call

/**
 * Callable bound to requestsInterface's putawayStartReceive. Unlike its siblings it takes two arguments, so the
 * arity here is 2.
 */
internal class RetrofitAPIFullWmsServicePutawayStartReceive(
        requestsInterface: FullWmsRequestsInterface) :
        FunctionReference(
                2,
                requestsInterface),
        Function2<String, APIWMSActionRequestBody, Any?> {

    override val name: String
        get() {
            // Must agree with the method name at the start of getSignature's string.
            return "putawayStartReceive"
        }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }

    override fun getSignature(): String {
        // The descriptor has a single String before the body, matching the two-argument invoke and
        // the arity passed to FunctionReference.
        return "putawayStartReceive(Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    /**
     * Header comes first and body second, the same order the interface method declares; the
     * returned Call has not been sent.
     */
    override fun invoke(
            authorizationHeader: String,
            body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is the requestsInterface given to the constructor, so this cast always succeeds.
        return (receiver as FullWmsRequestsInterface).putawayStartReceive(
                authorizationHeader,
                body)
    }

}
