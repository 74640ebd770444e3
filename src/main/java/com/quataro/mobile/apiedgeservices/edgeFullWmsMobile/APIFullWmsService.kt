/*
 * Declares the mobile client's calls to the full WMS edge service, from managing process instances
 * to each warehouse workflow step. No method returns a value; each result comes back through a
 * callback, either a WmsCallback typed with the expected payload or a PoActionsCallback for
 * workflow steps. Every method takes the authorization header as its first argument. Most of the
 * file is workflow groups, such as receiving, putaway, picking, packing and returns. In each group
 * the start call takes only a request body, and every later step also takes the instanceId of a
 * running process, so a caller needs an instance id before it can send any step after the start.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionPurchaseOrder
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSAddLoadProofRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSReceiveOrderQuantitiesRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSSuggestPicklistDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.OrderType
import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APIResultsPageOrderProductsInfo

import okhttp3.MediaType

/**
 * Implementations must supply every member, because none has a default body. Adding a method here
 * breaks each implementing class until it provides the new call.
 */
interface APIFullWmsService {

    /**
     * Unlike the other calls in this block, the callback comes before facilityCode here, so
     * positional callers must pass it second-to-last. Each process is returned as an untyped
     * Map<String, Any> inside the list, so readers must cast or look up fields by key.
     */
    fun getAllowedProcesses(authorizationHeader: String, callback: WmsCallback<APIWMSActionResponse<List<Map<String, Any>>>>, facilityCode: String)
    /**
     * Reassigns the instance named by instanceId to profileId. The result shape is the same
     * list-of-maps wrapper the listing calls use, so one callback type can serve both.
     */
    fun processReassign(authorizationHeader: String, instanceId: String, profileId: String,callback: WmsCallback<APIWMSActionResponse<List<Map<String, Any>>>>)
    /**
     * The active, completed and suspended listings share one signature and differ only in which
     * set they ask for. None takes a filter beyond the authorization header, so any narrowing by
     * facility or user must be done on the caller's side or by the header's identity.
     */
    fun processListActive(authorizationHeader: String,callback: WmsCallback<APIWMSActionResponse<List<Map<String, Any>>>>)
    fun processListCompleted(authorizationHeader: String,callback: WmsCallback<APIWMSActionResponse<List<Map<String, Any>>>>)
    fun processListSuspended(authorizationHeader: String,callback: WmsCallback<APIWMSActionResponse<List<Map<String, Any>>>>)
    /**
     * The payload is a Map<String, Int>, so each statistic is a named integer rather than a typed
     * field. A missing key has to be handled by the reader.
     */
    fun processGetStats(authorizationHeader: String,callback: WmsCallback<APIWMSActionResponse<Map<String, Int>>>)
    /**
     * This is the only instance call whose payload is typed as a list of APIWMSActionDataResponse
     * rather than raw maps. Callers get structured records for the one instance named by
     * instanceId.
     */
    fun processGetInfo(authorizationHeader: String,instanceId: String,callback: WmsCallback<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>)
    /**
     * Activate and suspend both act on a single instance by id and report back a single
     * Map<String, Any>, not a list. A suspended instance is what processListSuspended reports, and
     * activate is the call that moves one back.
     */
    fun processActivate(authorizationHeader: String,instanceId: String,callback: WmsCallback<APIWMSActionResponse<Map<String, Any>>>)
    fun processSuspend(authorizationHeader: String,instanceId: String,callback: WmsCallback<APIWMSActionResponse<Map<String, Any>>>)

    /**
     * Takes orderType as well as user and facility, unlike getPoSuggestions, so the same call
     * serves each order type the OrderType enum allows. The suggestion arrives as an
     * APIWMSSuggestPicklistDataResponse.
     */
    fun suggestPicklist(authorizationHeader: String,assignedUser:String, facilityCode: String, orderType: OrderType, callback: WmsCallback<APIWMSSuggestPicklistDataResponse>)
    /**
     * Same inputs as suggestPicklist, but the answer is a bare String, so the caller receives one
     * identifier-like value rather than a structured response.
     */
    fun suggestOrder(authorizationHeader: String,assignedUser:String, facilityCode: String, orderType:OrderType, callback: WmsCallback<String>)
    /**
     * Needs no orderType, because it returns purchase-order suggestions directly as a typed list
     * of APIWMSActionPurchaseOrder.
     */
    fun getPoSuggestions(authorizationHeader: String,assignedUser: String, facilityCode: String, callback: WmsCallback<List<APIWMSActionPurchaseOrder>>)
    /**
     * The file body is passed as a String together with an okhttp3 MediaType, so binary content
     * must already be encoded into text before this call. The callback's String is the service's
     * reply to the upload.
     */
    fun upload(authorizationHeader: String,fileContent: String, mediaType: MediaType, fileName: String, callback: WmsCallback<String>)
    /**
     * Receive and load-proof calls send a typed request body and report only a Boolean. Callers
     * learn whether the call succeeded but get no data back.
     */
    fun receiveOrderQuantities(authorizationHeader: String,requestBody: APIWMSReceiveOrderQuantitiesRequestBody, callback: WmsCallback<Boolean>)
    /**
     * Takes the load proof as an APIWMSAddLoadProofRequestBody and, like receiveOrderQuantities,
     * answers with a Boolean.
     */
    fun loadAddSignatureProof(authorizationHeader: String,requestBody: APIWMSAddLoadProofRequestBody, callback: WmsCallback<Boolean>)

    /**
     * Manual outbound has no separate scan or quantity steps here. After the start call, the
     * caller can only scan another id or complete, each against the same instanceId.
     */
    fun manualOutboundStartProcess(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun manualOutboundScanAnotherId(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun completeManualOutbound(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)

    /**
     * Purchase-order receiving starts without an instanceId. Every later po step below needs the
     * instance id of that receiving run plus a fresh APIWMSActionRequestBody carrying that step's
     * input.
     */
    fun poStartReceive(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun poScanPo(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun poScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun poEnterProductQuantity(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    /**
     * The repeat step takes the same arguments as poScanProduct. It is a separate endpoint, so a
     * caller who wants to scan another product in the same run must call this one rather than
     * poScanProduct again.
     */
    fun poRepeatScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun poScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun poScanEquipment(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    /**
     * Completes the receiving run for instanceId. It uses the same callback type as the other
     * steps, so the caller handles its result through the same PoActionsCallback path.
     */
    fun poCompleteReceive(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)

    /**
     * This is the only workflow-area call that returns order data directly. It takes user,
     * facility and orderId and answers with an APIResultsPageOrderProductsInfo from the warehouse
     * models package rather than with a PoActionsCallback.
     */
    fun expressReceiveGetOrderDetails(
        authorizationHeader: String,
        assignedUser: String,
        facilityCode: String,
        orderId: String,
        callback: WmsCallback<APIResultsPageOrderProductsInfo>)
    /**
     * The return-to-vendor group covers receiving quantities, scanning products, locations and
     * equipment, packing and printing a label. Each step after rtvStartReceive is tied to one
     * instance by instanceId.
     */
    fun rtvStartReceive(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun rtvEnterProductQuantity(authorizationHeader: String,instanceId: String ,apiWMSActionRequestBody: APIWMSActionRequestBody, callback: PoActionsCallback)
    fun rtvPack(authorizationHeader: String,instanceId: String, apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun rtvCompleteReceive(authorizationHeader: String,instanceId: String, apiWMSActionRequestBody: APIWMSActionRequestBody, callback: PoActionsCallback)
    fun rtvScanProduct(authorizationHeader: String,instanceId: String, apiWMSActionRequestBody: APIWMSActionRequestBody, callback: PoActionsCallback)
    fun rtvRepeatScanLocation(authorizationHeader: String,instanceId: String, apiWMSActionRequestBody: APIWMSActionRequestBody, callback: PoActionsCallback)
    fun rtvScanLocation(authorizationHeader: String,instanceId: String, apiWMSActionRequestBody: APIWMSActionRequestBody, callback: PoActionsCallback)
    fun rtvScanEquipment(authorizationHeader: String,instanceId: String, apiWMSActionRequestBody: APIWMSActionRequestBody, callback: PoActionsCallback)
    fun rtvPrintLabel(authorizationHeader: String,instanceId: String, apiWMSActionRequestBody: APIWMSActionRequestBody, callback: PoActionsCallback)


    /**
     * The unload group has four steps: start, scan the PO, scan a location and enter a signature.
     * It has no explicit complete call of its own.
     */
    fun unloadStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun unloadScanPO(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun unloadScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun unloadEnterSignature(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)

    /**
     * Putaway is the only group here with an expiry-date step. It sits alongside quantity and
     * location steps, all tied to the instance opened by putawayStartReceive.
     */
    fun putawayStartReceive(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun putawayScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun putawayRepeatScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun putawayEnterProductQuantity(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun putawayEnterExpiryDate(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun putawayScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun putawayScanEquipment(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun putawayCompleteReceive(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)

    /**
     * Load runs start, scan id, scan location and complete. The inventoryTransferLoad group
     * further down has the same four-step shape.
     */
    fun loadStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun loadScanId(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun loadScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun loadComplete(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)

    /**
     * Manifesting has a step with the same name as its group, manifestingManifesting. It sits
     * between equipment scanning and label printing, and every step after the start carries the
     * instanceId.
     */
    fun manifestingStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun manifestingScanOrder(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun manifestingScanEquipment(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun manifestingManifesting(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun manifestingPrintLabels(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun manifestingComplete(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)

    /**
     * These three calls belong to no single workflow by name. They take only an instanceId and
     * body, so the same call can move any running instance to another equipment, another location
     * or completion.
     */
    fun completeScanAnotherEquipment(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun completeScanAnotherLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun complete(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)

    /**
     * The inventory adjustment steps take quantity and variance separately. Both travel inside the
     * generic request body, so the body's contents, not the signature, carry the values.
     */
    fun inventoryAdjustmentStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryAdjustmentEnterQuantity(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryAdjustmentEnterVariance(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryAdjustmentComplete(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryAdjustmentScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryAdjustmentScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)

    /**
     * The movement group scans a source and a destination as separate steps, in addition to
     * product, quantity and equipment, before inventoryMovementComplete.
     */
    fun inventoryMovementStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody, callback:PoActionsCallback)
    fun inventoryMovementScanSource(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody, callback:PoActionsCallback)
    fun inventoryMovementScanDestination(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody, callback:PoActionsCallback)
    fun inventoryMovementScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody, callback:PoActionsCallback)
    fun inventoryMovementEnterQuantity(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody, callback:PoActionsCallback)
    fun inventoryMovementScanEquipment(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody, callback:PoActionsCallback)
    fun inventoryMovementComplete(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody, callback:PoActionsCallback)

    /**
     * The transfer-putaway group is split in two in this interface. Its repeat-scan, quantity and
     * complete steps are declared after the orphan group, but order inside an interface does not
     * affect calls.
     */
    fun inventoryTransferPutawayStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferPutawayScanEquipment(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferPutawayScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferPutawayScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)

    /**
     * Orphan inventory handling goes from start through product, equipment, quantity and
     * destination-location steps to inventoryOrphanComplete, all on one instanceId.
     */
    fun inventoryOrphanStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inventoryOrphanScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inventoryOrphanScanEquipment(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inventoryOrphanEnterQuantity(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inventoryOrphanScanDestinationLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    /**
     * The body parameter is named body here, not apiWMSActionRequestBody as elsewhere. Callers
     * using Kotlin named arguments must use body for this method only.
     */
    fun inventoryOrphanComplete(authorizationHeader: String,instanceId:String,body: APIWMSActionRequestBody,callback: PoActionsCallback)

    /**
     * These steps finish the transfer-putaway group begun with inventoryTransferPutawayStart. They
     * take the same instanceId as its scan steps.
     */
    fun inventoryTransferPutawayRepeatScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferPutawayEnterProductQuantity(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferPutawayComplete(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)

    /**
     * Transfer picking is the largest transfer group. After the start it also packs and prints a
     * label, so an instance can end in inventoryTransferPickingComplete, Pack or PrintLabel
     * depending on the flow the caller drives.
     */
    fun inventoryTransferPickingStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inventoryTransferPickingScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inventoryTransferPickingScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inventoryTransferPickingEnterProductQuantity(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inventoryTransferPickingScanEquipment(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inventoryTransferPickingRepeatScan(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inventoryTransferPickingComplete(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inventoryTransferPickingPack(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inventoryTransferPickingPrintLabel(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)

    /**
     * The transfer load group mirrors the plain load group step for step, with its own endpoints
     * and instance.
     */
    fun inventoryTransferLoadStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferLoadScanId(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferLoadScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferLoadComplete(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)

    /**
     * The transfer unload group mirrors the plain unload group but scans an order rather than a
     * PO. Like the plain group, it ends with a signature step and has no complete call.
     */
    fun inventoryTransferUnloadStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferUnloadScanOrder(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferUnloadScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferUnloadEnterSignature(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)

    /**
     * Transfer receiving scans order, product, location and equipment, can repeat a product scan,
     * and ends with inventoryTransferReceiveComplete.
     */
    fun inventoryTransferReceiveStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferReceiveScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferReceiveRepeatScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferReceiveEnterProductQuantity(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferReceiveScanEquipment(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferReceiveScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferReceiveScanOrder(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun inventoryTransferReceiveComplete(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)

    /**
     * Sorting has two repeat steps, one on equipment and one on order. Each keeps the same
     * instanceId, so repeating does not open a new instance.
     */
    fun sortingStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun sortingRepeatOnEquipment(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun sortingRepeatOnOrder(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun sortingScanOrder(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun sortingScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun sortingScanEquipment(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun sortingComplete(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)

    /**
     * Picking follows the same start-then-instance pattern, with a location-repeat step rather
     * than a product-repeat step.
     */
    fun pickingStartReceive(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun pickingScanOrder(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun pickingScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun pickingScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun pickingEnterProductQuantity(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun pickingRepeatScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun pickingScanEquipment(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun pickingCompleteReceive(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    /**
     * Rollback is declared only for picking. It takes the same instanceId and body as the forward
     * steps, so undoing a pick targets the running instance rather than starting a new one.
     */
    fun pickingRollback(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)

    /**
     * Cycle count has no complete call. Counting repeats through cycleCountRepeat, and every call
     * after the start stays on one instanceId.
     */
    fun cycleCountStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun cycleCountScanOrder(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun cycleCountScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun cycleCountScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun cycleCountEnterQuantity(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun cycleCountRepeat(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)

    /**
     * Inspection records a condition step and scans both a location and a destination location,
     * with inspectionRepeat to continue within the instance.
     */
    fun inspectionStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inspectionScanOrder(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inspectionScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inspectionRepeat(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inspectionEnterCondition(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inspectionScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun inspectionScanDestinationLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)

    /**
     * Packing has a separate problem-solving completion besides packingComplete. Both take the
     * same arguments, so the caller's choice of method, not the body, decides which completion
     * path runs.
     */
    fun packingStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun packingScanEquipment(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun packingScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun packingEnterQuantity(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun packingRepeat(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun packingCompleteProblemSolving(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun packingPrintLabels(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)
    fun packingComplete(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)

    /**
     * Returns mirror inspection's condition and destination-location steps and add a final
     * returnComplete.
     */
    fun returnStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun returnScanOrderId(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun returnScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun returnScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun returnEnterCondition(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun returnRepeat(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun returnScanDestinationLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun returnComplete(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)

    /**
     * This putaway-related order scan has no matching start call of its own and works on any
     * instanceId it is given.
     */
    fun scanOrderPutaway(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback:PoActionsCallback)

    /**
     * Every bulk putaway step after the start carries a Complete prefix. These steps scan product,
     * id and location, with another-product and another-id repeats, and
     * bulkPutawayCompleteComplete is the final call.
     */
    fun bulkPutawayStart(authorizationHeader: String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun bulkPutawayCompleteScanProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun bulkPutawayCompleteEnterQuantity(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun bulkPutawayCompleteScanAnotherProduct(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun bulkPutawayCompleteScanLocation(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun bulkPutawayCompleteScanId(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun bulkPutawayCompleteScanAnotherId(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    fun bulkPutawayCompleteComplete(authorizationHeader: String,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)

    /**
     * Unlike the named step methods, each tied to one workflow, this call takes the process as an
     * argument. One method therefore serves the backward step for every group, given the
     * instanceId of the running instance.
     */
    fun back(authorizationHeader: String,process:Process,instanceId:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
    /**
     * Takes the action name as a String, so any completion action can be sent without a dedicated
     * method. The caller is responsible for passing an action name the service accepts for that
     * instance.
     */
    fun genericCompleteAction(authorizationHeader: String,instanceId:String,action:String,apiWMSActionRequestBody: APIWMSActionRequestBody,callback: PoActionsCallback)
}
