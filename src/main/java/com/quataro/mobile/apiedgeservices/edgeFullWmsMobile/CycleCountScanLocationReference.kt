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

// Bound reference to FullWmsRequestsInterface.cycleCountScanLocation
internal class CycleCountScanLocationReference(requestsInterface: FullWmsRequestsInterface) : FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody,
        Any?> {
    override val name: String get() = "cycleCountScanLocation"
    /**
     * This must match cycleCountScanLocation's erased signature exactly. Two references over the
     * same requestsInterface compare equal only when name, signature and owner agree.
     */
    override fun getSignature(): String = "cycleCountScanLocation(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody)
            : Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // receiver holds the constructor's requestsInterface. The returned Call has not been sent yet.
        return (receiver as FullWmsRequestsInterface).cycleCountScanLocation(authorizationHeader, instanceId, body)
    }
}
