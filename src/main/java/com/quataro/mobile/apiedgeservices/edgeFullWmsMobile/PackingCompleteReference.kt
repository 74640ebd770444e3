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

/**
 * Binds packingComplete to one FullWmsRequestsInterface instance. The arity 3 passed up must equal
 * invoke's parameter count.
 */
internal class PackingCompleteReference(fwri: FullWmsRequestsInterface): FunctionReference(
    3,fwri), Function3<String, String, APIWMSActionRequestBody, Any?>,
    Function<Any?>
{
    override fun invoke(
        p1: String,
        p2: String,
        p3: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The receiver is the fwri given to the constructor, so this cast gets that instance back.
        return (receiver as FullWmsRequestsInterface).packingComplete(p1,p2,p3)
    }

    override val name: String
        get() = "packingComplete"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)
    }

    /**
     * JVM descriptor with generics erased. It is compared with the name, owner and receiver when
     * references are checked for equality.
     */
    override fun getSignature(): String {
        return "packingComplete(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"
    }
}
