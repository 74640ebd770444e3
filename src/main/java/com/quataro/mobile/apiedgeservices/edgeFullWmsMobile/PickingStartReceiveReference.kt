/*
 * Wraps pickingStartProcess of one FullWmsRequestsInterface instance as a two-argument function
 * object. It takes only an authorization header and a request body, with no instance id.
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

internal class PickingStartReceiveReference(
    service: FullWmsRequestsInterface
) : FunctionReference(2, service), Function2<String, APIWMSActionRequestBody, Any?> {
    override val name: String get() = "pickingStartProcess"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    override fun getSignature() = "pickingStartProcess(Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    override fun invoke(authorizationHeader: String, body: APIWMSActionRequestBody) = (receiver as FullWmsRequestsInterface).pickingStartProcess(authorizationHeader, body)
}
