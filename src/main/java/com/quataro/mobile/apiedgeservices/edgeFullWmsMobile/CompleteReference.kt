package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * Binds complete on fwri; the arity 3 given to FunctionReference must equal the Function3
 * parameter count.
 */
internal class CompleteReference(fwri: FullWmsRequestsInterface) : FunctionReference(3, fwri), Function3<String, String, APIWMSActionRequestBody, Any?> {
    override fun invoke(p1: String, p2: String, p3: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is always the fwri passed in, so this cast holds.
        return (receiver as FullWmsRequestsInterface).complete(p1, p2, p3)
    }

    override val name: String
        get() = "complete"

    override fun getSignature(): String {
        // Erased JVM descriptor, so the return is plain Call; it must stay in step with complete's
        // parameter types.
        return "complete(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }
}
