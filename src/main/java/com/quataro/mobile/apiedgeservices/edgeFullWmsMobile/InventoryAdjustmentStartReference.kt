/*
 * Binds FullWmsRequestsInterface.inventoryAdjustmentStartProcess into a two-argument function
 * object; invoke passes the authorization header and body to the bound interface and returns its
 * Retrofit Call.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * Arity 2 matches invoke, which takes no instanceId.
 */
internal class InventoryAdjustmentStartReference(requestsInterface: FullWmsRequestsInterface) :
    FunctionReference(2, requestsInterface), Function2<String, APIWMSActionRequestBody, Any?> {

    /**
     * The name is inventoryAdjustmentStartProcess, not the class name, and must match the method
     * named in getSignature.
     */
    override val name: String = "inventoryAdjustmentStartProcess"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    override fun getSignature(): String = "inventoryAdjustmentStartProcess(Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"

    override fun invoke(
        authorizationHeader: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse>>> {
        // The Call is returned unexecuted; running it is the caller's step.
        return (this.receiver as FullWmsRequestsInterface).inventoryAdjustmentStartProcess(authorizationHeader,body)
    }

}
