package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * Binds enterQuantityBulkPutaway on fwri; arity 3 must stay equal to the Function3 parameter
 * count.
 */
internal class EnterQuantityBulkPutawayReference(fwri: FullWmsRequestsInterface) : FunctionReference(3, fwri), Function3<String, String, APIWMSActionRequestBody, Any?> {
    override fun invoke(p1: String, p2: String, p3: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is always the constructor's fwri, so this cast holds.
        return (receiver as FullWmsRequestsInterface).enterQuantityBulkPutaway(p1, p2, p3)
    }

    override val name: String
        get() = "enterQuantityBulkPutaway"

    override fun getSignature(): String {
        return "enterQuantityBulkPutaway(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
