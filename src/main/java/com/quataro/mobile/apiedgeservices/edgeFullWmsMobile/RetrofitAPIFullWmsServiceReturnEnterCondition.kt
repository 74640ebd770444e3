/*
 * Wraps the returnEnterCondition request of a FullWmsRequestsInterface as a function value of
 * authorization header, instance id and action body. A call forwards the three arguments, in
 * declaration order, to the bound interface instance and returns the Retrofit Call it builds. The
 * name, owner and signature members give Kotlin reflection a description of the same interface
 * method and play no part in sending anything.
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
 * Callable bound to requestsInterface's returnEnterCondition. The 3 passed to FunctionReference must match the
 * invoke parameter count.
 */
internal class RetrofitAPIFullWmsServiceReturnEnterCondition(
        requestsInterface: FullWmsRequestsInterface) :
        FunctionReference(
                3,
                requestsInterface),
        Function3<String, String, APIWMSActionRequestBody, Any?> {

    override val name: String
        get() {
            // Has to equal the method name that opens getSignature's descriptor.
            return "returnEnterCondition"
        }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }

    override fun getSignature(): String {
        // Descriptor lists two String parameters before the body, in the same order invoke passes
        // them.
        return "returnEnterCondition(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    /**
     * Overrides Function3's invoke with a narrower return type than Any?; the Call it returns is
     * not yet executed.
     */
    override fun invoke(
            authorizationHeader: String,
            instanceId: String,
            body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is the requestsInterface given to the constructor, so this cast always succeeds.
        return (receiver as FullWmsRequestsInterface).returnEnterCondition(
                authorizationHeader,
                instanceId,
                body)
    }

}
