/*
 * Wraps poRepeatScanProduct on a given FullWmsRequestsInterface as a Function3 object. invoke
 * forwards the header, instance id and request body to that service, and the name, owner and
 * signature overrides identify the method for reflection.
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

internal class PoRepeatScanProductReference(
    service: FullWmsRequestsInterface
) : FunctionReference(3, service), Function3<String, String, APIWMSActionRequestBody, Any?> {
    override val name: String get() = "poRepeatScanProduct"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    override fun getSignature() = "poRepeatScanProduct(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    /**
     * Every invocation calls the interface method again and nothing is cached, so invoking the
     * reference twice yields two separate results.
     */
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ) = (receiver as FullWmsRequestsInterface).poRepeatScanProduct(authorizationHeader, instanceId, body)
}
