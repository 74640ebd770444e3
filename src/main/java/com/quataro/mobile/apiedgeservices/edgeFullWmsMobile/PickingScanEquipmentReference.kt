/*
 * Turns the pickingScanEquipment method of a given FullWmsRequestsInterface into a callable object
 * of three arguments. name, getOwner and getSignature identify that method for reflection, while
 * invoke does the forwarding.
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

internal class PickingScanEquipmentReference(
    service: FullWmsRequestsInterface
) : FunctionReference(3, service), Function3<String, String, APIWMSActionRequestBody, Any?> {
    override val name: String get() = "pickingScanEquipment"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    override fun getSignature() = "pickingScanEquipment(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    /**
     * The cast holds for any reference built through the constructor, because receiver is the
     * service it was given. The result is whatever the interface method returns, passed back
     * unchanged.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody) = (receiver as FullWmsRequestsInterface).pickingScanEquipment(authorizationHeader, instanceId, body)
}
