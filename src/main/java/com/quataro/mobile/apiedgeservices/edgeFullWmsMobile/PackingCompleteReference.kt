/*
 * Lets the packingComplete method of a given FullWmsRequestsInterface be passed around as a
 * Function3 value. The constructor binds the interface instance as the receiver, and invoke casts
 * it back and delegates to it. The three overrides below supply the metadata that Kotlin
 * reflection uses to identify the method.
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

internal class PackingCompleteReference(requestsInterface: FullWmsRequestsInterface): FunctionReference(
    3,requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?>,
    Function<Any?>
{
    /**
     * The returned Call is handed back as it is, and starting the request is left to the caller.
     */
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is the requestsInterface given to the constructor, so this cast gets that instance back.
        return (receiver as FullWmsRequestsInterface).packingComplete(authorizationHeader,instanceId,body)
    }

    override val name: String
        get() = "packingComplete"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }

    /**
     * Describes the target method: String, String and APIWMSActionRequestBody go in, and
     * retrofit2.Call comes out with its generic arguments erased.
     */
    override fun getSignature(): String {
        return "packingComplete(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }
}
