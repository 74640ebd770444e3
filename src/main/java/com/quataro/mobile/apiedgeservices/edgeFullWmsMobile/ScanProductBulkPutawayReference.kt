package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * Binds scanProductBulkPutaway on fwri; arity 3 must equal the Function3 parameter count.
 */
internal class ScanProductBulkPutawayReference(fwri: FullWmsRequestsInterface) : FunctionReference(3, fwri), Function3<String, String, APIWMSActionRequestBody, Any?> {
    override fun invoke(p1: String, p2: String, p3: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // This cast holds since only a FullWmsRequestsInterface can be passed to the constructor.
        return (receiver as FullWmsRequestsInterface).scanProductBulkPutaway(p1, p2, p3)
    }

    override val name: String
        get() = "scanProductBulkPutaway"

    override fun getSignature(): String {
        // Erased JVM descriptor of two Strings and the request body; it must match
        // scanProductBulkPutaway's parameter list.
        return "scanProductBulkPutaway(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
