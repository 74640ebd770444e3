/*
 * Wraps the packingCompleteProblemSolving method of one FullWmsRequestsInterface instance as a
 * three-argument function value. The instance is bound at construction and kept as the reference's
 * receiver, and invoke forwards each call to it. The name, getOwner and getSignature overrides
 * describe the target method for Kotlin reflection and for the equality checks that
 * FunctionReference performs.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import retrofit2.Call

/**
 * The arity 3 given to FunctionReference must match the three parameters of invoke and of the
 * descriptor in getSignature.
 */
internal class PackingCompleteProblemSolvingReference(requestsInterface: FullWmsRequestsInterface): FunctionReference(
    3,requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?>,
    Function<Any?>
{
    /**
     * Returns the Call without starting it, since nothing here executes or enqueues it.
     */
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is the requestsInterface handed to the constructor. The three arguments go through in
        // order, unchanged.
        return (receiver as FullWmsRequestsInterface).packingCompleteProblemSolving(authorizationHeader,instanceId,body)
    }

    override val name: String
        get() = "packingCompleteProblemSolving"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }

    override fun getSignature(): String {
        return "packingCompleteProblemSolving(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

}
