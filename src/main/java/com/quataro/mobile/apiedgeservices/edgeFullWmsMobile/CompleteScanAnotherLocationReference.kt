/*
 * Binds FullWmsRequestsInterface.scanAnotherLocation to one interface instance and presents it as
 * a Function3 of header, instance id and request body. Calling it yields the Retrofit Call from
 * that method. The request goes out only once the caller executes or enqueues that Call.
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

// Bound reference to FullWmsRequestsInterface.scanAnotherLocation
internal class CompleteScanAnotherLocationReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody,
        Any?> {
    override val name: String get() = "scanAnotherLocation"
    override fun getSignature(): String = "scanAnotherLocation(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    /**
     * The owner is the interface's KClass, resolved through Kotlin's Reflection helper, and
     * FunctionReference also compares it in equals.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody)
            : Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // Arguments keep their order, so the header stays first and the body last.
        return (receiver as FullWmsRequestsInterface).scanAnotherLocation(authorizationHeader, instanceId, body)
    }
}
