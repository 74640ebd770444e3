/*
 * Declares the Retrofit HTTP contract the mobile client uses to drive server-side warehouse
 * workflows. Each workflow is opened by a POST to api/process/<PROCESS_NAME> with no instance id.
 * Its later steps POST to api/process/{instanceId}/complete/<step>, so only the step segment and
 * the instance id in the URL decide what the server receives. Nearly all of these calls send an
 * APIWMSActionRequestBody and decode the same APIWMSActionResponse wrapping a list of
 * APIWMSActionDataResponse. Separate endpoints list, activate, suspend and reassign instances,
 * return suggestions and stats, upload files, record load signatures and run express receiving.
 * Every method takes the Authorization header value as a parameter, so callers must supply it on
 * each call.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionProductInfo
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionPurchaseOrder
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSAddLoadProofRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSConfirmReceiveOrderResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSReceiveOrderQuantitiesRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSSuggestPicklistDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.OrderType

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface FullWmsRequestsInterface {

    //region Actions

    @POST("api/process/{instanceId}/complete/{action}")
    fun genericCompleteAction(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Path("action") action: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    @POST("api/upload")
    @Multipart
    fun upload(
        @Header("Authorization") authorizationHeader: String,
        @Part file: MultipartBody.Part
    ): Call<APIWMSActionResponse<Map<String, String>>>

    @POST("api/process/{instanceId}/complete/back")
    fun back(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Actions

    //region Receive PO

    @POST("api/process/RECEIVE_PURCHASE_ORDER_PROCESS")
    fun poStartReceive(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts the scanPOReceive step. unloadScanScanPO uses the identical URL template, body and
     * response type, so both methods produce the same request for the same instanceId and body.
     */
    @POST("api/process/{instanceId}/complete/scanPOReceive")
    fun poScanPo(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Finishes a receive through the completeReceive step. The URL carries no process name, so the
     * instanceId is the only thing in it that says which run is completed.
     */
    @POST("api/process/{instanceId}/complete/completeReceive")
    fun poCompleteReceive(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Uses the shared scanLocation step. Seven other methods build this same URL template:
     * sortingScanLocation, loadScanLocation, unloadScanLocation, cycleCountScanLocation,
     * inspectionScanLocation, returnScanLocation and inventoryTransferLoadScanLocation. Calling
     * the wrong wrapper still sends a valid request, so the instanceId must belong to the intended
     * process.
     */
    @POST("api/process/{instanceId}/complete/scanLocation")
    fun poScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanProductReceive, which is separate from the bare scanProduct step shared by cycle
     * count, inspection and packing.
     */
    @POST("api/process/{instanceId}/complete/scanProductReceive")
    fun poScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanEquipmentReceive. The receive flow has its own suffixed equipment step, while
     * sortingScanEquipment is the only method here that posts the bare scanEquipment.
     */
    @POST("api/process/{instanceId}/complete/scanEquipmentReceive")
    fun poScanEquipment(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Despite the method name, it posts the repeatReceive step. Nothing in the URL names a
     * product, so whatever identifies what is repeated must travel in the body.
     */
    @POST("api/process/{instanceId}/complete/repeatReceive")
    fun poRepeatScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts enterQuantityReceive. The quantity is neither a path nor a query parameter, so it is
     * sent inside APIWMSActionRequestBody.
     */
    @POST("api/process/{instanceId}/complete/enterQuantityReceive")
    fun poEnterProductQuantity(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Receive PO

    //region Sort loading

    @POST("api/process/SORT_LOADING_PROCESS")
    fun sortingStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Same scanLocation URL as poScanLocation and its six other twins. The sorting run is
     * identified only by instanceId.
     */
    @POST("api/process/{instanceId}/complete/scanLocation")
    fun sortingScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * The only method in this interface that posts the unsuffixed scanEquipment step. Every other
     * process uses a suffixed or differently named equipment step.
     */
    @POST("api/process/{instanceId}/complete/scanEquipment")
    fun sortingScanEquipment(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * scanOrder is shared with inspectionScanOrder and manifestingScanOrder. For the same
     * instanceId and body, these three build identical requests.
     */
    @POST("api/process/{instanceId}/complete/scanOrder")
    fun sortingScanOrder(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts repeatOnEquipmentLevel. sortingRepeatOnOrder is the order-level counterpart and
     * differs only in the step segment, since body and response types match.
     */
    @POST("api/process/{instanceId}/complete/repeatOnEquipmentLevel")
    fun sortingRepeatOnEquipment(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Order-level repeat step. Choosing between this and sortingRepeatOnEquipment is the caller's
     * job, because nothing else in the request tells the two apart.
     */
    @POST("api/process/{instanceId}/complete/repeatOnOrderLevel")
    fun sortingRepeatOnOrder(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Ends sorting through completeSortingProcess. This step name is not shared with any other
     * method.
     */
    @POST("api/process/{instanceId}/complete/completeSortingProcess")
    fun sortingComplete(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Sort loading

    //region Load

    @POST("api/process/SHIPMENT_PROCESS")
    fun loadStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Named for scanning an id, but it posts the loadShipment step. The inventory transfer load
     * flow uses its own loadShipmentIT step instead.
     */
    @POST("api/process/{instanceId}/complete/loadShipment")
    fun loadScanId(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Shared scanLocation URL. The inventory transfer load flow also uses it, unlike the other
     * inventory transfer flows, which have suffixed location steps.
     */
    @POST("api/process/{instanceId}/complete/scanLocation")
    fun loadScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts completeLoading. A load signature proof is not a process step here; it goes through
     * loadAddSignatureProof on a separate endpoint tree.
     */
    @POST("api/process/{instanceId}/complete/completeLoading")
    fun loadComplete(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Sits outside api/process: it posts an APIWMSAddLoadProofRequestBody to
     * api/confirmation/proof/signature with no instanceId, so any link to a load run must be
     * inside the body. The reply is decoded straight to Boolean by the configured converter, with
     * no APIWMSActionResponse wrapper. A body that is not a boolean therefore fails conversion
     * instead of giving a value.
     */
    @POST("api/confirmation/proof/signature")
    fun loadAddSignatureProof(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSAddLoadProofRequestBody): Call<Boolean>

    //endregion Load

    //region Unload

    @POST("api/process/UNLOAD_ORDER_PROCESS")
    fun unloadStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Unload reuses the receive flow's scanPOReceive step. For a given instanceId and body, it
     * sends the same request as poScanPo.
     */
    @POST("api/process/{instanceId}/complete/scanPOReceive")
    fun unloadScanScanPO(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Shared scanLocation URL. In this interface unload has only PO, location and signature steps,
     * and no product or quantity step.
     */
    @POST("api/process/{instanceId}/complete/scanLocation")
    fun unloadScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Sends the unload signature as a process step, enterSignature, with the usual action body.
     * This differs from load, which records proof through loadAddSignatureProof. The inventory
     * transfer unload posts enterSignatureIT instead.
     */
    @POST("api/process/{instanceId}/complete/enterSignature")
    fun unloadEnterSignature(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Unload

    //region Cycle count

    @POST("api/process/CYCLE_COUNT_PROCESS")
    fun cycleCountStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Shared scanLocation URL. Only instanceId marks the request as part of a cycle count.
     */
    @POST("api/process/{instanceId}/complete/scanLocation")
    fun cycleCountScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanOrderId, which is a different step from the scanOrder used by sorting, inspection
     * and manifesting.
     */
    @POST("api/process/{instanceId}/complete/scanOrderId")
    fun cycleCountScanOrder(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * scanProduct is shared by cycleCountScanProduct, inspectionScanProduct and
     * packingScanProduct. All three send identical requests for the same arguments.
     */
    @POST("api/process/{instanceId}/complete/scanProduct")
    fun cycleCountScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts enterQuantity, the same step packingEnterQuantity uses. The counted quantity travels
     * in the body.
     */
    @POST("api/process/{instanceId}/complete/enterQuantity")
    fun cycleCountEnterQuantity(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts the bare repeat step, which inspectionRepeat also uses. Other processes post suffixed
     * repeat steps such as repeatReceive, repeatPicking or repeatRTV.
     */
    @POST("api/process/{instanceId}/complete/repeat")
    fun cycleCountRepeat(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Cycle count

    //region Inspection

    @POST("api/process/INSPECTION_PROCESS")
    fun inspectionStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Shared scanOrder URL. It produces the same request as sortingScanOrder and
     * manifestingScanOrder for equal arguments.
     */
    @POST("api/process/{instanceId}/complete/scanOrder")
    fun inspectionScanOrder(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Scans a location on the shared scanLocation step. The destination is posted separately
     * through inspectionScanDestinationLocation.
     */
    @POST("api/process/{instanceId}/complete/scanLocation")
    fun inspectionScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Shared scanProduct step, with the same request shape as the cycle count and packing product
     * scans.
     */
    @POST("api/process/{instanceId}/complete/scanProduct")
    fun inspectionScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts enterCondition. The return flow has its own enterReturnCondition step and the
     * inventory transfer receive has enterQuantityAndConditionReceive, so these steps are not
     * interchangeable.
     */
    @POST("api/process/{instanceId}/complete/enterCondition")
    fun inspectionEnterCondition(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanDestinationLocation. This is distinct from the orphan flow's
     * scanDestinationLocationInventoryOrphan and the return flow's scanReturnLocation.
     */
    @POST("api/process/{instanceId}/complete/scanDestinationLocation")
    fun inspectionScanDestinationLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Shares the bare repeat step with cycleCountRepeat, so only instanceId separates the two.
     */
    @POST("api/process/{instanceId}/complete/repeat")
    fun inspectionRepeat(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Inspection

    //region Pick

    @POST("api/process/PICKING_PROCESS")
    fun pickingStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Picking posts its own scanLocationPicking step rather than the shared scanLocation URL.
     */
    @POST("api/process/{instanceId}/complete/scanLocationPicking")
    fun pickingScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanEquipmentPicking. The scanned equipment identifier is carried in the body, because
     * the URL holds only instanceId.
     */
    @POST("api/process/{instanceId}/complete/scanEquipmentPicking")
    fun pickingScanEquipment(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * The method name says order, but the request posts the scanId step. Bulk putaway's
     * scanIdBulkPutaway and the scanAnotherId step are different routes.
     */
    @POST("api/process/{instanceId}/complete/scanId")
    fun pickingScanOrder(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanProductPicking, the picking-specific product scan.
     */
    @POST("api/process/{instanceId}/complete/scanProductPicking")
    fun pickingScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts enterQuantityPicking. The picked quantity goes in the body.
     */
    @POST("api/process/{instanceId}/complete/enterQuantityPicking")
    fun pickingEnterProductQuantity(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Named for a location rescan, but it posts the repeatPicking step.
     */
    @POST("api/process/{instanceId}/complete/repeatPicking")
    fun pickingRepeatScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Named ...Receive, but it posts completePicking, which ends the picking run identified by
     * instanceId.
     */
    @POST("api/process/{instanceId}/complete/completePicking")
    fun pickingCompleteReceive(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * The only rollback step declared here. It takes the same action body and returns the same
     * step list as the forward steps.
     */
    @POST("api/process/{instanceId}/complete/rollback")
    fun pickingRollback(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion

    //region Inventory movement

    @POST("api/process/INVENTORY_MOVEMENTS_PROCESS")
    fun inventoryMovementStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanSourceBarcodeInventoryMovement. Source and destination barcodes are separate
     * steps, each needing its own call.
     */
    @POST("api/process/{instanceId}/complete/scanSourceBarcodeInventoryMovement")
    fun inventoryMovementScanSource(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Destination barcode step of the movement flow: scanDestinationBarcodeInventoryMovement.
     */
    @POST("api/process/{instanceId}/complete/scanDestinationBarcodeInventoryMovement")
    fun inventoryMovementScanDestination(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanProductInventoryMovement. The product identifier is carried in the body.
     */
    @POST("api/process/{instanceId}/complete/scanProductInventoryMovement")
    fun inventoryMovementScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * The step segment is scanEquipmentMovement, exactly as written in the annotation. The request
     * targets that literal path whatever the method is called.
     */
    @POST("api/process/{instanceId}/complete/scanEquipmentMovement")
    fun inventoryMovementScanEquipment(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts enterQuantityInventoryMovement. The moved quantity travels in the body.
     */
    @POST("api/process/{instanceId}/complete/enterQuantityInventoryMovement")
    fun inventoryMovementEnterQuantity(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Ends the movement run through completeInventoryMovement.
     */
    @POST("api/process/{instanceId}/complete/completeInventoryMovement")
    fun inventoryMovementComplete(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Inventory movement

    //region Inventory orphan actions

    @POST("api/process/INVENTORY_ORPHAN_PROCESS")
    fun inventoryOrphanStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanEquipmentOrphan, the orphan flow's own equipment step.
     */
    @POST("api/process/{instanceId}/complete/scanEquipmentOrphan")
    fun inventoryOrphanScanEquipment(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanProductInventoryOrphan. The product identifier is carried in the body.
     */
    @POST("api/process/{instanceId}/complete/scanProductInventoryOrphan")
    fun inventoryOrphanScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanDestinationLocationInventoryOrphan, separate from the inspection flow's
     * scanDestinationLocation.
     */
    @POST("api/process/{instanceId}/complete/scanDestinationLocationInventoryOrphan")
    fun inventoryOrphanScanDestinationLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts enterQuantityInventoryOrphan. The quantity travels in the body.
     */
    @POST("api/process/{instanceId}/complete/enterQuantityInventoryOrphan")
    fun inventoryOrphanEnterQuantity(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Ends the orphan run through completeInventoryOrphan.
     */
    @POST("api/process/{instanceId}/complete/completeInventoryOrphan")
    fun inventoryOrphanComplete(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Inventory orphan actions

    //region Inventory adjustment actions

    @POST("api/process/INVENTORY_ADJUSTMENT_PROCESS")
    fun inventoryAdjustmentStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts enterVarianceInventoryAdjustment. The variance, like every step input, is sent in the
     * body because the URL holds only instanceId.
     */
    @POST("api/process/{instanceId}/complete/enterVarianceInventoryAdjustment")
    fun inventoryAdjustmentEnterVariance(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Adjustment uses its own scanLocationInventoryAdjustment step rather than the shared
     * scanLocation URL.
     */
    @POST("api/process/{instanceId}/complete/scanLocationInventoryAdjustment")
    fun inventoryAdjustmentScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanProductInventoryAdjustment.
     */
    @POST("api/process/{instanceId}/complete/scanProductInventoryAdjustment")
    fun inventoryAdjustmentScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts enterQuantityInventoryAdjustment. The quantity is carried in the body.
     */
    @POST("api/process/{instanceId}/complete/enterQuantityInventoryAdjustment")
    fun inventoryAdjustmentEnterQuantity(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Ends the adjustment run through completeInventoryAdjustment.
     */
    @POST("api/process/{instanceId}/complete/completeInventoryAdjustment")
    fun inventoryAdjustmentComplete(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Inventory adjustment actions

    //region Proc ids

    @GET("api/process/{status}")
    fun processesList(@Header("Authorization") authorizationHeader: String, @Path("status") status: String):
            Call<APIWMSActionResponse<List<Map<String, Any>>>>

    /**
     * GET api/process/{instanceId} has the same one-segment shape as processesList's
     * api/process/{status}, so the two build identical requests for the same string. The literal
     * api/process/stats of processGetStats also fits that shape. Unlike the list call, this one
     * decodes into the APIWMSActionDataResponse list the step calls return.
     */
    @GET("api/process/{instanceId}")
    fun processGetInfo(@Header("Authorization") authorizationHeader: String, @Path("instanceId") instanceId: String):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    @POST("api/process/{instanceId}/activate")
    fun processActivate(@Header("Authorization") authorizationHeader: String, @Path("instanceId") instanceId: String):
            Call<APIWMSActionResponse<Map<String, Any>>>

    /**
     * Bodyless POST like processActivate, returning the same map shape. The instanceId is the only
     * input.
     */
    @POST("api/process/{instanceId}/suspend")
    fun processSuspend(@Header("Authorization") authorizationHeader: String, @Path("instanceId") instanceId: String):
            Call<APIWMSActionResponse<Map<String, Any>>>

    /**
     * profileId goes out as a URL-encoded query parameter, giving .../reassign?profileId=value.
     * The reply is a list of maps, not the single map that activate and suspend return.
     */
    @POST("api/process/{instanceId}/reassign")
    fun processReassign(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Query("profileId") profileId: String
    ): Call<APIWMSActionResponse<List<Map<String, Any>>>>

    /**
     * GET on the bare api/process path, filtered by the facilityCode query parameter. The results
     * come back as untyped maps.
     */
    @GET("api/process")
    fun getAllowedProcesses(@Header("Authorization") authorizationHeader: String, @Query("facilityCode") facilityCode: String):
            Call<APIWMSActionResponse<List<Map<String, Any>>>>

    /**
     * Literal stats segment with no parameters besides the header. The reply is decoded as
     * name-to-Int counts inside the usual wrapper.
     */
    @GET("api/process/stats")
    fun processGetStats(@Header("Authorization") authorizationHeader: String): Call<APIWMSActionResponse<Map<String, Int>>>
    //endregion

    //region Suggest orders

    @GET("api/orders/suggest")
    fun suggestOrder(
        @Header("Authorization") authorizationHeader: String,
        @Query("assignedUser") assignedUser: String,
        @Query("facilityCode") facilityCode: String,
        @Query("orderType") orderType: OrderType
    ): Call<APIWMSActionResponse<Map<String, String>>>

    /**
     * Takes the same three query parameters as suggestOrder, but uses a different path and decodes
     * into APIWMSSuggestPicklistDataResponse instead of a string map. Retrofit turns orderType
     * into text through a registered string converter or, if there is none, through toString().
     */
    @GET("api/picklist/suggest")
    fun suggestPicklist(
        @Header("Authorization") authorizationHeader: String,
        @Query("assignedUser") assignedUser: String,
        @Query("facilityCode") facilityCode: String,
        @Query("orderType") orderType: OrderType
    ): Call<APIWMSActionResponse<APIWMSSuggestPicklistDataResponse>>
    //endregion

    //region Return order

    @POST("api/process/RETURN_ORDER_PROCESS")
    fun returnStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts enterReturnCondition, the return-specific condition step.
     */
    @POST("api/process/{instanceId}/complete/enterReturnCondition")
    fun returnEnterCondition(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanReturnLocation, while returnScanLocation uses the shared scanLocation. The two
     * location methods of the return flow are therefore different steps.
     */
    @POST("api/process/{instanceId}/complete/scanReturnLocation")
    fun returnScanDestinationLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanReturnId. The scanned id travels in the body.
     */
    @POST("api/process/{instanceId}/complete/scanReturnId")
    fun returnScanOrderId(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Shared scanLocation URL, the same as poScanLocation and its twins.
     */
    @POST("api/process/{instanceId}/complete/scanLocation")
    fun returnScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanReturnProduct, separate from the shared scanProduct step.
     */
    @POST("api/process/{instanceId}/complete/scanReturnProduct")
    fun returnScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts repeatReturnOrder, the return flow's own repeat step.
     */
    @POST("api/process/{instanceId}/complete/repeatReturnOrder")
    fun returnRepeat(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Ends the return run through completeReturnOrder.
     */
    @POST("api/process/{instanceId}/complete/completeReturnOrder")
    fun returnComplete(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>
    //endregion

    //region Manual outbound

    @POST("api/process/MANUAL_OUTBOUND_PROCESS")
    fun manualOutboundStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Same scanAnotherId URL as the bulk putaway scanAnotherId method. For equal arguments, both
     * send the same request.
     */
    @POST("api/process/{instanceId}/complete/scanAnotherId")
    fun manualOutboundScanAnotherId(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Ends the manual outbound run through completeManualOutbound.
     */
    @POST("api/process/{instanceId}/complete/completeManualOutbound")
    fun completeManualOutbound(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Manual outbound

    //region Bulk PutAway

    @POST("api/process/{instanceId}/complete/enterQuantityBulkPutaway")
    fun enterQuantityBulkPutaway(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Opens BULK_PUTAWAY_PROCESS. enterQuantityBulkPutaway is declared above it, but declaration
     * order in an interface has no effect on calls.
     */
    @POST("api/process/BULK_PUTAWAY_PROCESS")
    fun bulkPutawayStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanIdBulkPutaway. The id travels in the body.
     */
    @POST("api/process/{instanceId}/complete/scanIdBulkPutaway")
    fun scanIdBulkPutaway(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanLocationBulkPutaway rather than the shared scanLocation.
     */
    @POST("api/process/{instanceId}/complete/scanLocationBulkPutaway")
    fun scanLocationBulkPutaway(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanProductBulkPutaway.
     */
    @POST("api/process/{instanceId}/complete/scanProductBulkPutaway")
    fun scanProductBulkPutaway(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * The scanAnotherLocation step carries no bulk putaway suffix, so only instanceId ties it to
     * that process.
     */
    @POST("api/process/{instanceId}/complete/scanAnotherLocation")
    fun scanAnotherLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Unsuffixed scanAnotherProduct step. Like scanAnotherLocation, only instanceId ties it to a
     * run.
     */
    @POST("api/process/{instanceId}/complete/scanAnotherProduct")
    fun scanAnotherProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * The request targets the literal segment scanAnotherEquipemnt exactly as spelled in the
     * annotation, not the method name. The server route must match that spelling.
     */
    @POST("api/process/{instanceId}/complete/scanAnotherEquipemnt")
    fun scanAnotherEquipment(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Ends the bulk putaway run through completeBulkPutaway.
     */
    @POST("api/process/{instanceId}/complete/completeBulkPutaway")
    fun completeBulkPutaway(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Same URL as manualOutboundScanAnotherId, so the two methods build identical requests.
     */
    @POST("api/process/{instanceId}/complete/scanAnotherId")
    fun scanAnotherId(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts .../complete/complete with no process name in the path. It builds the same request as
     * genericCompleteAction with action = "complete", and only instanceId decides which run it
     * finishes.
     */
    @POST("api/process/{instanceId}/complete/complete")
    fun complete(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>
    //endregion Bulk PutAway

    //region Express receive

    @GET("api/expressreceive/order-details/{orderId}")
    fun expressReceiveGetOrderDetails(
        @Header("Authorization") authorizationHeader: String,
        @Path("orderId") orderId: String,
        @Query("assignedUser") assignedUser: String,
        @Query("facilityCode") facilityCode: String
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionProductInfo>>>

    /**
     * GET under api/expressreceive, outside the process-instance tree. Suggestions for the given
     * user and facility come back as a typed list of APIWMSActionPurchaseOrder.
     */
    @GET("api/expressreceive/suggest-inbound")
    fun getPOSuggestions(
        @Header("Authorization") authorizationHeader: String,
        @Query("assignedUser") assignedUser: String,
        @Query("facilityCode") facilityCode: String
    ): Call<APIWMSActionResponse<List<APIWMSActionPurchaseOrder>>>

    /**
     * Sends APIWMSReceiveOrderQuantitiesRequestBody in a single POST to
     * api/expressreceive/complete with no instanceId. Express receive therefore ends in one
     * request rather than the step-by-step calls of the receive-PO region.
     */
    @POST("api/expressreceive/complete")
    fun receiveOrderQuantities(@Header("Authorization") authorizationHeader: String, @Body requestBody: APIWMSReceiveOrderQuantitiesRequestBody):
            Call<APIWMSActionResponse<APIWMSConfirmReceiveOrderResponse>>
    //endregion Express receive

    //region PutAway PO

    @POST("api/process/PUTAWAY_PURCHASE_ORDER_PROCESS")
    fun putawayStartReceive(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanOrderPutaway, the putaway flow's own order scan.
     */
    @POST("api/process/{instanceId}/complete/scanOrderPutaway")
    fun scanOrderPutaway(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Named ...Receive, but it posts completePutaway, which ends the putaway run.
     */
    @POST("api/process/{instanceId}/complete/completePutaway")
    fun putawayCompleteReceive(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanLocationPutaway rather than the shared scanLocation.
     */
    @POST("api/process/{instanceId}/complete/scanLocationPutaway")
    fun putawayScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanProductPutaway.
     */
    @POST("api/process/{instanceId}/complete/scanProductPutaway")
    fun putawayScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanEquipmentPutaway.
     */
    @POST("api/process/{instanceId}/complete/scanEquipmentPutaway")
    fun putawayScanEquipment(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Named for a product rescan, but it posts the repeatPutaway step.
     */
    @POST("api/process/{instanceId}/complete/repeatPutaway")
    fun putawayRepeatScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts enterQuantityPutaway. The quantity travels in the body.
     */
    @POST("api/process/{instanceId}/complete/enterQuantityPutaway")
    fun putawayEnterProductQuantity(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts the unsuffixed enterExpiryDate step. The date is sent in the body in whatever form
     * APIWMSActionRequestBody serializes it.
     */
    @POST("api/process/{instanceId}/complete/enterExpiryDate")
    fun putawayEnterExpiryDate(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion PutAway PO

    //region Packing

    @POST("api/process/PACKING_BY_EQUIPMENT_PROCESS")
    fun packingStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Shared scanProduct step, identical to the cycle count and inspection product scans for the
     * same arguments.
     */
    @POST("api/process/{instanceId}/complete/scanProduct")
    fun packingScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanEquipmentPacking.
     */
    @POST("api/process/{instanceId}/complete/scanEquipmentPacking")
    fun packingScanEquipment(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts repeatOrderPacking, the packing flow's own repeat step.
     */
    @POST("api/process/{instanceId}/complete/repeatOrderPacking")
    fun packingRepeat(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts the shared enterQuantity step, the same URL as cycleCountEnterQuantity.
     */
    @POST("api/process/{instanceId}/complete/enterQuantity")
    fun packingEnterQuantity(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts printLabels with the usual action body. The reply is the same step list as the other
     * steps, not a label file.
     */
    @POST("api/process/{instanceId}/complete/printLabels")
    fun packingPrintLabels(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Ends packing through completePacking.
     */
    @POST("api/process/{instanceId}/complete/completePacking")
    fun packingComplete(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * A second completion step, completeProblemSolving, alongside completePacking. The caller
     * picks which step to post.
     */
    @POST("api/process/{instanceId}/complete/completeProblemSolving")
    fun packingCompleteProblemSolving(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Packing

    //region Manifesting

    @POST("api/process/MANIFESTING_PROCESS")
    fun manifestingStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Shared scanOrder URL, identical to sortingScanOrder and inspectionScanOrder for the same
     * arguments.
     */
    @POST("api/process/{instanceId}/complete/scanOrder")
    fun manifestingScanOrder(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanEquipmentManifesting.
     */
    @POST("api/process/{instanceId}/complete/scanEquipmentManifesting")
    fun manifestingScanEquipment(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts the manifesting step itself. Its input is in the body like any other step.
     */
    @POST("api/process/{instanceId}/complete/manifesting")
    fun manifestingManifesting(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts shipmentPrintLabels, which is a different step from packing's printLabels and the
     * inventory transfer printLabelIT.
     */
    @POST("api/process/{instanceId}/complete/shipmentPrintLabels")
    fun manifestingPrintLabels(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Ends the manifesting run through completeManifesting.
     */
    @POST("api/process/{instanceId}/complete/completeManifesting")
    fun manifestingComplete(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Manifesting

    //region Inventory Transfer PO Picking

    @POST("api/process/INVENTORY_TRANSFER_PICKING_PROCESS")
    fun inventoryTransferPickingStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Inventory transfer picking uses IT-suffixed steps, starting with scanLocationIT here.
     */
    @POST("api/process/{instanceId}/complete/scanLocationIT")
    fun inventoryTransferPickingScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanProductIT.
     */
    @POST("api/process/{instanceId}/complete/scanProductIT")
    fun inventoryTransferPickingScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts enterQuantityIT. The quantity travels in the body.
     */
    @POST("api/process/{instanceId}/complete/enterQuantityIT")
    fun inventoryTransferPickingEnterProductQuantity(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts repeatIT, the transfer picking repeat step.
     */
    @POST("api/process/{instanceId}/complete/repeatIT")
    fun inventoryTransferPickingRepeatScan(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanEquipmentIT.
     */
    @POST("api/process/{instanceId}/complete/scanEquipmentIT")
    fun inventoryTransferPickingScanEquipment(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts completePickingIT, which is separate from the plain picking flow's completePicking.
     */
    @POST("api/process/{instanceId}/complete/completePickingIT")
    fun inventoryTransferPickingComplete(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts packIT, a packing step inside the transfer picking run.
     */
    @POST("api/process/{instanceId}/complete/packIT")
    fun inventoryTransferPickingPack(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts printLabelIT, distinct from printLabels, shipmentPrintLabels and printLabelRTV.
     */
    @POST("api/process/{instanceId}/complete/printLabelIT")
    fun inventoryTransferPickingPrintLabel(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Inventory Transfer PO Picking

    //region Inventory Transfer PO Load

    @POST("api/process/INVENTORY_TRANSFER_LOADING_PROCESS")
    fun inventoryTransferLoadStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts loadShipmentIT, the transfer counterpart of loadScanId's loadShipment step.
     */
    @POST("api/process/{instanceId}/complete/loadShipmentIT")
    fun inventoryTransferLoadScanId(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Shared scanLocation URL. This is the only inventory transfer flow here that does not use an
     * IT-suffixed location step.
     */
    @POST("api/process/{instanceId}/complete/scanLocation")
    fun inventoryTransferLoadScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Ends the transfer load through completeLoadShipmentIT.
     */
    @POST("api/process/{instanceId}/complete/completeLoadShipmentIT")
    fun inventoryTransferLoadComplete(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Inventory Transfer PO Load

    //region Inventory Transfer PO Putaway

    @POST("api/process/INVENTORY_TRANSFER_PUTAWAY_PROCESS")
    fun inventoryTransferPutawayStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanLocationITPutaway.
     */
    @POST("api/process/{instanceId}/complete/scanLocationITPutaway")
    fun inventoryTransferPutawayScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanProductITPutaway.
     */
    @POST("api/process/{instanceId}/complete/scanProductITPutaway")
    fun inventoryTransferPutawayScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts enterQuantityITPutaway. The quantity travels in the body.
     */
    @POST("api/process/{instanceId}/complete/enterQuantityITPutaway")
    fun inventoryTransferPutawayEnterQuantity(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts repeatITPutaway.
     */
    @POST("api/process/{instanceId}/complete/repeatITPutaway")
    fun inventoryTransferPutawayRepeatScan(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanEquipmentITPutaway.
     */
    @POST("api/process/{instanceId}/complete/scanEquipmentITPutaway")
    fun inventoryTransferPutawayScanEquipment(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Ends the transfer putaway through completeITPutaway.
     */
    @POST("api/process/{instanceId}/complete/completeITPutaway")
    fun inventoryTransferPutawayComplete(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Inventory Transfer PO Putaway

    //region Inventory Transfer PO Unload

    @POST("api/process/INVENTORY_TRANSFER_UNLOAD_PROCESS")
    fun inventoryTransferUnloadStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanTransitIncomingOrderReceive. The transfer receive flow uses
     * scanTransitIncomingReceive, which lacks "Order", so the two order scans are different
     * routes.
     */
    @POST("api/process/{instanceId}/complete/scanTransitIncomingOrderReceive")
    fun inventoryTransferUnloadScanOrder(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanLocationITUnload.
     */
    @POST("api/process/{instanceId}/complete/scanLocationITUnload")
    fun inventoryTransferUnloadScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts enterSignatureIT, the transfer counterpart of the unload flow's enterSignature.
     */
    @POST("api/process/{instanceId}/complete/enterSignatureIT")
    fun inventoryTransferUnloadEnterSignature(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Inventory Transfer PO Unload

    //region Inventory Transfer Receive

    @POST("api/process/INVENTORY_TRANSFER_RECEIVING_PROCESS")
    fun inventoryTransferReceiveStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanTransitIncomingReceive (see inventoryTransferUnloadScanOrder for the similarly
     * named step).
     */
    @POST("api/process/{instanceId}/complete/scanTransitIncomingReceive")
    fun inventoryTransferReceiveScanOrder(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanProductITReceive.
     */
    @POST("api/process/{instanceId}/complete/scanProductITReceive")
    fun inventoryTransferReceiveScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts repeatITReceive.
     */
    @POST("api/process/{instanceId}/complete/repeatITReceive")
    fun inventoryTransferReceiveRepeatScan(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanEquipmentITReceive.
     */
    @POST("api/process/{instanceId}/complete/scanEquipmentITReceive")
    fun inventoryTransferReceiveScanEquipment(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanLocationITReceive.
     */
    @POST("api/process/{instanceId}/complete/scanLocationITReceive")
    fun inventoryTransferReceiveScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts enterQuantityAndConditionReceive, a single step whose body must carry both the
     * quantity and the condition.
     */
    @POST("api/process/{instanceId}/complete/enterQuantityAndConditionReceive")
    fun inventoryTransferReceiveEnterQuantity(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Ends the transfer receive through completeITReceive.
     */
    @POST("api/process/{instanceId}/complete/completeITReceive")
    fun inventoryTransferReceiveComplete(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Inventory Transfer Receive


    //region Return to vendor

    @POST("api/process/RTV_PROCESS")
    fun rtvStartProcess(@Header("Authorization") authorizationHeader: String, @Body body: APIWMSActionRequestBody):
            Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Return to vendor uses RTV-suffixed steps, starting with scanLocationRTV.
     */
    @POST("api/process/{instanceId}/complete/scanLocationRTV")
    fun rtvScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanEquipmentRTV.
     */
    @POST("api/process/{instanceId}/complete/scanEquipmentRTV")
    fun rtvScanEquipment(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts scanProductRTV.
     */
    @POST("api/process/{instanceId}/complete/scanProductRTV")
    fun rtvScanProduct(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts enterQuantityRTV. The quantity travels in the body.
     */
    @POST("api/process/{instanceId}/complete/enterQuantityRTV")
    fun rtvEnterProductQuantity(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Named for a location rescan, but it posts the repeatRTV step.
     */
    @POST("api/process/{instanceId}/complete/repeatRTV")
    fun rtvRepeatScanLocation(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts packRTV, a packing step inside the RTV run.
     */
    @POST("api/process/{instanceId}/complete/packRTV")
    fun rtvPack(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Posts printLabelRTV with the usual action body and step-list reply.
     */
    @POST("api/process/{instanceId}/complete/printLabelRTV")
    fun rtvPrintLabel(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    /**
     * Named ...Receive, but it posts completeRTV, which ends the return to vendor run.
     */
    @POST("api/process/{instanceId}/complete/completeRTV")
    fun rtvCompleteReceive(
        @Header("Authorization") authorizationHeader: String,
        @Path("instanceId") instanceId: String,
        @Body body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

    //endregion Return to vendor

}
