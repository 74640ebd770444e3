/*
 * Wraps FullWmsRequestsInterface.inventoryAdjustmentScanLocation as a Kotlin function object with
 * its interface instance bound. Callers that hold it as a Function3 invoke it with the header,
 * instance id and body, and get back the Retrofit Call the interface builds.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import retrofit2.Call

/**
 * FunctionReference arity 3 must equal the three parameters of invoke. requestsInterface is kept as the bound
 * receiver that every invoke calls into.
 */
internal class InventoryAdjustmentScanLocationReference(requestsInterface: FullWmsRequestsInterface) :
    FunctionReference(3, requestsInterface), Function3<String, String, APIWMSActionRequestBody, Any?> {

    override val name: String = "inventoryAdjustmentScanLocation"

    /**
     * The owner is the interface's KClass, not this class, so reflection treats the reference as
     * pointing at the interface method.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FullWmsRequestsInterface::class.java)

    /**
     * JVM descriptor of the target: two Strings and an APIWMSActionRequestBody in, an erased
     * retrofit2.Call out.
     */
    override fun getSignature(): String = "inventoryAdjustmentScanLocation(Ljava/lang/String;Ljava/lang/String;Lcom/quataro/mobile/apiedgeservices/edgeFullWmsMobile/models/APIWMSActionRequestBody;)Lretrofit2/Call;"

    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse>>> {
        return (this.receiver as FullWmsRequestsInterface).inventoryAdjustmentScanLocation(authorizationHeader,instanceId,body)
    }


}
