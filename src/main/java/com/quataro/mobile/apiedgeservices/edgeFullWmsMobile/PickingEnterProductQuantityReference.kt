/*
 * Binds pickingEnterProductQuantity of one FullWmsRequestsInterface into a function value of three
 * arguments. The instance given to the constructor is kept as the receiver, and invoke forwards to
 * it and returns the resulting Call. The name, owner and signature overrides tell reflection which
 * interface method this is. FunctionReference's equals compares them plus the receiver, so two
 * references to the same method on the same instance are equal.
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
 * Arity 3 matches the three parameters of invoke and of the descriptor in getSignature.
 */
internal class PickingEnterProductQuantityReference(requestsInterface: FullWmsRequestsInterface): FunctionReference(
    3,requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?>,
    Function<Any?>
{
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is the requestsInterface handed to the constructor. authorizationHeader, instanceId and body are forwarded
        // unchanged and in order.
        return (receiver as FullWmsRequestsInterface).pickingEnterProductQuantity(authorizationHeader,instanceId,body)
    }

    override val name: String
        get() = "pickingEnterProductQuantity"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }

    override fun getSignature(): String {
        return "pickingEnterProductQuantity(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

}
