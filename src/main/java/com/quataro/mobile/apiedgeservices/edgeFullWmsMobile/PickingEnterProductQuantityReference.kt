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
 * Wraps pickingEnterProductQuantity on one FullWmsRequestsInterface instance. The arity 3 passed
 * to FunctionReference mirrors invoke's three parameters.
 */
internal class PickingEnterProductQuantityReference(fwri: FullWmsRequestsInterface): FunctionReference(
    3,fwri), Function3<String, String, APIWMSActionRequestBody, Any?>,
    Function<Any?>
{
    override fun invoke(
        p1: String,
        p2: String,
        p3: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is the fwri handed to the constructor. p1, p2 and p3 are forwarded
        // unchanged and in order.
        return (receiver as FullWmsRequestsInterface).pickingEnterProductQuantity(p1,p2,p3)
    }

    override val name: String
        get() = "pickingEnterProductQuantity"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }

    override fun getSignature(): String {
        // Descriptor of pickingEnterProductQuantity with generics erased. It must change whenever
        // the interface method's parameter types change.
        return "pickingEnterProductQuantity(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

}
