/*
 * Packages packingScanEquipment of a given FullWmsRequestsInterface as a three-argument function
 * value. The interface instance is stored as the reference's bound receiver at construction, and
 * invoke pulls it back out and calls the method. The metadata overrides name the method, its
 * declaring interface and its JVM descriptor.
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
 * Arity 3 matches invoke's three parameters: the header, the instance id and the body.
 */
internal class PackingScanEquipmentReference(requestsInterface: FullWmsRequestsInterface): FunctionReference(
    3,requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?>,
    Function<Any?>
{
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is the requestsInterface from the constructor. authorizationHeader, instanceId and body are forwarded unchanged and
        // in order.
        return (receiver as FullWmsRequestsInterface).packingScanEquipment(authorizationHeader,instanceId,body)
    }

    override val name: String
        get() = "packingScanEquipment"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }

    /**
     * The descriptor takes String, String and APIWMSActionRequestBody and returns retrofit2.Call,
     * and erasure keeps the type arguments out of it.
     */
    override fun getSignature(): String {
        return "packingScanEquipment(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }
}
