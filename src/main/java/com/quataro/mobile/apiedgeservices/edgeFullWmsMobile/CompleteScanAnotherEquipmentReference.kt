/*
 * Exposes FullWmsRequestsInterface.scanAnotherEquipment as a bound three-argument function value.
 * The constructor's interface instance becomes the receiver, and invoke passes the header,
 * instance id and body straight to that method, returning its Call unexecuted.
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

// Bound reference to FullWmsRequestsInterface.scanAnotherEquipment
internal class CompleteScanAnotherEquipmentReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody,
        Any?> {
    override val name: String get() = "scanAnotherEquipment"
    /**
     * Erased JVM descriptor of the target: two String parameters and an APIWMSActionRequestBody,
     * returning a raw retrofit2.Call, with no generic arguments.
     */
    override fun getSignature(): String = "scanAnotherEquipment(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody)
            : Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The cast cannot fail, because receiver is set only from the constructor's
        // FullWmsRequestsInterface argument.
        return (receiver as FullWmsRequestsInterface).scanAnotherEquipment(authorizationHeader, instanceId, body)
    }
}
