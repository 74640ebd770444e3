/*
 * Wraps packingStartProcess of one FullWmsRequestsInterface as a function that takes two
 * arguments, an authorization header and a body, with no instance id. The interface instance is
 * bound as the receiver when the object is built, and invoke delegates to it. Name, owner and
 * signature describe the target for reflection and for reference equality.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import retrofit2.Call

/**
 * Arity is 2 rather than 3, and the class implements Function2 to match the two-parameter target
 * method.
 */
internal class PackingStartReference(requestsInterface: FullWmsRequestsInterface): FunctionReference(
    2,requestsInterface), Function2<String, APIWMSActionRequestBody, Any?>,
    Function<Any?>
{
    override fun invoke(
        authorizationHeader: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is the constructor's requestsInterface. It takes only one String before the body.
        return (receiver as FullWmsRequestsInterface).packingStartProcess(authorizationHeader,body)
    }

    /**
     * The reported name is packingStartProcess, which differs from this class's name, because it
     * must match the interface method rather than the class.
     */
    override val name: String
        get() = "packingStartProcess"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }

    override fun getSignature(): String {
        return "packingStartProcess(Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }
}
