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
 * Binds packingPrintLabels to one FullWmsRequestsInterface instance. The arity 3 must equal the
 * number of invoke parameters.
 */
internal class PackingPrintLabelsReference(fwri: FullWmsRequestsInterface): FunctionReference(
    3,fwri), Function3<String, String, APIWMSActionRequestBody, Any?>,
    Function<Any?>
{
    override fun invoke(
        p1: String,
        p2: String,
        p3: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver always holds the fwri from the constructor. The arguments are forwarded in
        // order.
        return (receiver as FullWmsRequestsInterface).packingPrintLabels(p1,p2,p3)
    }

    override val name: String
        get() = "packingPrintLabels"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }

    override fun getSignature(): String {
        // Two String parameters and a body, returning retrofit2.Call with generics erased.
        // Equality checks compare this together with name and receiver.
        return "packingPrintLabels(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

}
