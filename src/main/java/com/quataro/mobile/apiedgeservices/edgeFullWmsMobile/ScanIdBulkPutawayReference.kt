package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * Binds scanIdBulkPutaway on fwri; the arity 3 passed to FunctionReference must equal the
 * Function3 parameter count.
 */
internal class ScanIdBulkPutawayReference(fwri: FullWmsRequestsInterface) : FunctionReference(3, fwri), Function3<String, String, APIWMSActionRequestBody, Any?> {
    override fun invoke(p1: String, p2: String, p3: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // This cast holds because the constructor only takes a FullWmsRequestsInterface.
        return (receiver as FullWmsRequestsInterface).scanIdBulkPutaway(p1, p2, p3)
    }

    override val name: String
        get() = "scanIdBulkPutaway"

    override fun getSignature(): String {
        // Erased JVM descriptor, so the return is plain Call; it must be updated whenever
        // scanIdBulkPutaway's parameters change.
        return "scanIdBulkPutaway(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
