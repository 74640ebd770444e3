/*
 * Wraps FullWmsRequestsInterface.inventoryMovementScanProduct in a function object tied to one
 * interface instance. invoke is the only member that acts, calling that instance and returning its
 * Retrofit Call; name, getOwner and getSignature give reflection the method's name, declaring
 * interface and JVM descriptor.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * Arity 3 here must equal invoke's parameter count, and requestsInterface becomes the receiver
 * invoke calls.
 */
internal class InventoryMovementScanProductReference(requestsInterface: FullWmsRequestsInterface) :
    FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {

    override val name: String = "inventoryMovementScanProduct"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    /**
     * Descriptor order is String, String, APIWMSActionRequestBody, then the return type Call.
     */
    override fun getSignature(): String = "inventoryMovementScanProduct(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"

    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse>>> {
        // No argument is checked or altered here. authorizationHeader, instanceId and body pass straight through to the
        // interface.
        return (this.receiver as FullWmsRequestsInterface).inventoryMovementScanProduct(authorizationHeader,instanceId,body)
    }
}
