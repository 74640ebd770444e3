/*
 * Turns each call on the warehouse service interface into an asynchronous Retrofit request to the
 * edge WMS backend, and reports the outcome to a callback. Every public method first puts the
 * Bearer scheme in front of the raw token. It then builds a Call through requestsInterface and
 * enqueues it. Most workflow methods go through callStartProcess, which sends only a body, or
 * through callFullWmsAction, which also sends an instance id. Both end in trigger, which passes on
 * only the results field of the response envelope. The process queries use the generic response
 * helper instead, which passes on the whole envelope. Error parsing on every path uses the
 * retrofit field, which is set once in init.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.common.APIErrorUtils
import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionPurchaseOrder
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSAddLoadProofRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSConfirmReceiveOrderResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSReceiveOrderQuantitiesRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSSuggestPicklistDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.OrderType
import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APIResultsPageOrderProductsInfo
import com.evratec.mobile.networking.INetworkClientConfiguration
import com.evratec.mobile.networking.INetworkHeaderProvider
import com.evratec.mobile.networking.NetworkClientsManager

import java.util.ArrayList

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Only exceptionHandler is stored from the constructor. The configuration and header provider are
 * used only in init to get the network client. exceptionHandler is called from every onFailure in
 * this class before the callback runs, so transport errors are reported even when the caller
 * ignores them.
 */
class RetrofitAPIFullWmsService(networkClientConfiguration: INetworkClientConfiguration, networkHeaderProvider: INetworkHeaderProvider, private val exceptionHandler: IAPIExceptionHandler) : APIFullWmsService {
//#############################
// 										Initialization
//#############################
  // region Initalization
  private var requestsInterface: FullWmsRequestsInterface
  /**
   * This field is used only when building errors. Every non-successful response in this class goes
   * to APIErrorUtils.parseErrorV2 together with this instance, and the callback receives what that
   * call returns.
   */
  private var retrofit: Retrofit

  /**
   * Runs once per instance, before any request method can be reached, so both fields are set
   * before any call uses them. If retrofitNetworkClient is null, the !! operator throws a
   * NullPointerException and construction fails instead of leaving a half-built service.
   */
  init {
    // The client comes from NetworkClientsManager, which is given the configuration and header
    // provider passed to this constructor. Neither argument is kept afterwards, so changing
    // headers later has to go through that manager, not this class.
    val networkClientImplementation = NetworkClientsManager.getSharedInstance(
      networkClientConfiguration,
      networkHeaderProvider
    )
    // Retrofit creates the implementation of FullWmsRequestsInterface here. Every endpoint
    // reference used below, such as requestsInterface::poScanPo, is a member of that interface. To
    // add an endpoint, declare it there before wiring it up in this class.
    requestsInterface = networkClientImplementation.retrofitNetworkClient!!.createFullWarehouseMobileService(
      FullWmsRequestsInterface::class.java
    )
    // Read from the same retrofitNetworkClient as the interface above. This Retrofit instance is
    // the one handed to parseErrorV2 in every error branch of this class.
    retrofit = networkClientImplementation.retrofitNetworkClient!!.fullWarehouseMobileRetrofit
  }
  // endregion

//#############################
//                    Purchase Orders (PO)
//#############################
  // region PO
  override fun poStartReceive(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // A start call sends only the token and the body. The bound reference must match (String,
    // APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>,
    // so a change to the interface signature fails at compile time here. No instance id is sent,
    // unlike the PO steps below.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::poStartReceive)
  }

  override fun poScanEquipment(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Step calls put instanceId between the token and the body. With five arguments, Kotlin picks
    // the callFullWmsAction overload whose process takes three values, not the one that also takes
    // a process key.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::poScanEquipment)
  }

  override fun poScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // This has the same shape as the equipment scan; only the endpoint differs. Nothing in this
    // class checks that steps arrive in the order the backend expects, so the caller has to keep
    // that order.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::poScanLocation)
  }

  override fun poScanPo(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The method returns as soon as the call is enqueued. The result list or an APIError reaches
    // the PoActionsCallback later, through trigger.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::poScanPo)
  }

  override fun poScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The scanned product goes to the server inside body. This class neither reads nor checks the
    // body's fields.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::poScanProduct)
  }

  override fun poEnterProductQuantity(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The quantity is sent inside body without any range or sign check here. Any check on values
    // such as zero or negative counts happens on the server, and its rejection comes back as an
    // APIError.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::poEnterProductQuantity)
  }

  override fun poRepeatScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Repeat endpoints have the same (token, instanceId, body) signature as the other steps, so
    // they share the same callback type and error handling.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::poRepeatScanProduct)
  }

  override fun poCompleteReceive(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Completion uses the same trigger path as every other step. A 2xx response with no body
    // therefore reaches the callback as (null, null), the same as for any other step.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::poCompleteReceive)
  }
  // endregion

//#############################
//                    Scan Order Putaway
//#############################
  // region Scan Order Putaway
  override fun scanOrderPutaway(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // This is the only method in its group. Like the steps, it sends the instanceId the caller
    // supplies and ends in trigger.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::scanOrderPutaway)
  }
  // endregion

//#############################
//       Putaway Received Items
//#############################
  // region Putaway Received Items
  override fun putawayStartReceive(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Opens the putaway-received-items flow. Each public putaway method below calls an interface
    // member with the same name.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::putawayStartReceive)
  }

  override fun putawayScanEquipment(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The equipment scan for putaway goes to requestsInterface::putawayScanEquipment. The endpoint
    // is told apart from the PO equipment scan only by which interface member is called, not by
    // any argument.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::putawayScanEquipment)
  }

  override fun putawayScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Location scans are sent exactly as given; the location code inside body is not parsed here.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::putawayScanLocation)
  }

  override fun putawayScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Product scans follow the same step path. Any error the server reports comes back as an
    // APIError built by parseErrorV2.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::putawayScanProduct)
  }

  override fun putawayEnterExpiryDate(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Of the receive-style groups in this class, only putaway has an expiry-date step. The date
    // travels inside body in whatever form the caller put it.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::putawayEnterExpiryDate)
  }

  override fun putawayEnterProductQuantity(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The quantity step is forwarded unchanged, like the PO quantity step.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::putawayEnterProductQuantity)
  }

  override fun putawayRepeatScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Repeating a scan sends the same instanceId again. Whatever the server decides about repeated
    // items is not seen here.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::putawayRepeatScanProduct)
  }

  override fun putawayCompleteReceive(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Ends the putaway flow through the shared trigger path.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::putawayCompleteReceive)
  }
  // endregion

//#############################
//               Bulk Putaway (Complete)
//#############################
  // region Bulk Putaway (Complete)
  override fun bulkPutawayCompleteScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The bulk putaway methods call interface members with different names. For example,
    // bulkPutawayCompleteScanLocation calls scanLocationBulkPutaway. When tracing an endpoint,
    // search for the interface name, not the public one.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::scanLocationBulkPutaway)
  }

  override fun bulkPutawayCompleteScanId(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // bulkPutawayCompleteScanId maps to scanIdBulkPutaway.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::scanIdBulkPutaway)
  }

  override fun bulkPutawayCompleteScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // bulkPutawayCompleteScanProduct maps to scanProductBulkPutaway.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::scanProductBulkPutaway)
  }

  override fun bulkPutawayCompleteEnterQuantity(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // bulkPutawayCompleteEnterQuantity maps to enterQuantityBulkPutaway. The quantity is carried
    // in body.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::enterQuantityBulkPutaway)
  }

  override fun bulkPutawayCompleteComplete(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // bulkPutawayCompleteComplete maps to completeBulkPutaway.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::completeBulkPutaway)
  }

  override fun bulkPutawayCompleteScanAnotherProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // scanAnotherProduct has no process prefix on the interface. The only thing that ties the
    // request to a bulk putaway is the instanceId.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::scanAnotherProduct)
  }

  override fun bulkPutawayCompleteScanAnotherId(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // scanAnotherId also has no prefix on the interface, unlike manualOutboundScanAnotherId
    // further down, which is a separate member.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::scanAnotherId)
  }
  // endregion

//#############################
//                  Manual Outbound
//#############################
  // region Manual Outbound
  override fun manualOutboundStartProcess(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Opens manual outbound with a body only. The two manual outbound steps that follow need an
    // instanceId from the caller.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::manualOutboundStartProcess)
  }

  override fun manualOutboundScanAnotherId(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // This is a separate interface member from the scanAnotherId used by bulk putaway, even though
    // the step has the same name.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::manualOutboundScanAnotherId)
  }

  override fun completeManualOutbound(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The public name reverses the word order of its group, but it still maps to an interface
    // member of the same name.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::completeManualOutbound)
  }
  // endregion

//#############################
//               (Common) Complete
//#############################
  // region (Common) Complete
  override fun completeScanAnotherLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // These methods map to interface members with no process prefix. A request is bound to a
    // particular flow only through its instanceId, so the same method can serve any flow whose
    // instance accepts the step.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::scanAnotherLocation)
  }

  override fun completeScanAnotherEquipment(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // scanAnotherEquipment follows the same unprefixed pattern as scanAnotherLocation.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::scanAnotherEquipment)
  }

  override fun complete(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The unprefixed complete endpoint. The flow-specific ones, such as sortingComplete, are
    // separate interface members.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::complete)
  }
  // endregion

//#############################
//                  Picking (Outbound)
//#############################
  // region Picking (Outbound)
  override fun pickingStartReceive(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The public name says StartReceive, but the interface member is pickingStartProcess.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::pickingStartProcess)
  }

  override fun pickingScanEquipment(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // From here on, the picking steps map to interface members of the same name.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::pickingScanEquipment)
  }

  override fun pickingScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::pickingScanLocation)
  }

  override fun pickingScanOrder(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Order scans are sent in body. This class does not link the scanned order to the instanceId.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::pickingScanOrder)
  }

  override fun pickingScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::pickingScanProduct)
  }

  override fun pickingEnterProductQuantity(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::pickingEnterProductQuantity)
  }

  override fun pickingRepeatScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Picking repeats on location, while PO and putaway repeat on product. Each is its own
    // endpoint.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::pickingRepeatScanLocation)
  }

  override fun pickingCompleteReceive(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Ends picking through the shared trigger path.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::pickingCompleteReceive)
  }

  override fun pickingRollback(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Rollback goes through trigger like a forward step, so its callback receives the same results
    // list type, or an APIError.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::pickingRollback)
  }
  // endregion

//#############################
//                  Suggest Picklist
//#############################
  // region Suggest Picklist
  override fun suggestPicklist(authorizationHeader: String, assignedUser: String, facilityCode: String, orderType: OrderType, callback: WmsCallback<APIWMSSuggestPicklistDataResponse>) {
    // Query endpoints take plain arguments instead of a request body. orderType is passed as the
    // OrderType value, and how it is written into the request is decided by the interface
    // declaration.
    requestsInterface.suggestPicklist(
      getBearerToken(authorizationHeader), assignedUser, facilityCode, orderType
    ).enqueue(object : Callback<APIWMSActionResponse<APIWMSSuggestPicklistDataResponse>> {
        // This callback is written out in place instead of using the response helper, because only
        // the results field is passed on, not the envelope.
        override fun onResponse(call: Call<APIWMSActionResponse<APIWMSSuggestPicklistDataResponse>>, response: Response<APIWMSActionResponse<APIWMSSuggestPicklistDataResponse>>) {
          // isSuccessful is true for codes 200 to 299, so a 204 with no content also lands here.
          // In that case body() is null and the callback gets (null, null), with neither a result
          // nor an error.
          return if (response.isSuccessful) {
            val actionResult = response.body()
            callback.onActionResult(actionResult?.results, null)
          } else {
            // Non-2xx responses, such as 400 or 500, go to parseErrorV2 together with the retrofit
            // field. The result is passed on with a null result.
            val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
            callback.onActionResult(null, apiError)
          }
        }
        override fun onFailure(call: Call<APIWMSActionResponse<APIWMSSuggestPicklistDataResponse>>, t: Throwable) {
          // Timeouts, lost connections and conversion failures arrive here instead of in
          // onResponse. The handler is notified before the callback, so the report is made even if
          // the callback later throws.
          exceptionHandler.sendAPIException(t)
          // The APIError is built with 0 and the throwable's message. That message is nullable, so
          // callers should not assume the error text is present.
          callback.onActionResult(null, APIError(0, t.message))
        }
    })
  }
  // endregion

//#############################
//                  Suggest PO Number
//#############################
  // region Suggest PO Number
  override fun getPoSuggestions(authorizationHeader: String, assignedUser: String, facilityCode: String, callback: WmsCallback<kotlin.collections.List<APIWMSActionPurchaseOrder>>) {
    // Same pattern as suggestPicklist, but with no orderType. The callback is typed as a list of
    // purchase orders.
    requestsInterface.getPOSuggestions(
      getBearerToken(authorizationHeader), assignedUser, facilityCode
    ).enqueue(object : Callback<APIWMSActionResponse<List<APIWMSActionPurchaseOrder>>> {
	      override fun onResponse(call: Call<APIWMSActionResponse<List<APIWMSActionPurchaseOrder>>>, response: Response<APIWMSActionResponse<List<APIWMSActionPurchaseOrder>>>) {
          return if (response.isSuccessful) {
            // The cast restates the declared body type. The callback receives the results list, or
            // null when the body is absent.
            val body: APIWMSActionResponse<List<APIWMSActionPurchaseOrder>>? = response.body() as APIWMSActionResponse<List<APIWMSActionPurchaseOrder>>?;
            callback.onActionResult(body?.results, null)
          } else {
            // HTTP errors are parsed the same way as in the other inline callbacks in this class.
            val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
            callback.onActionResult(null, apiError)
          }
        }

        override fun onFailure(call: Call<APIWMSActionResponse<List<APIWMSActionPurchaseOrder>>>, t: Throwable) {
          // Failure handling matches suggestPicklist: report first, then call back with a null
          // result.
          exceptionHandler.sendAPIException(t)
          callback.onActionResult(null, APIError(0, t.message))
        }
    })
  }
  // endregion

  override fun expressReceiveGetOrderDetails(
    authorizationHeader: String,
    assignedUser: String,
    facilityCode: String,
    orderId: String,
    callback: WmsCallback<APIResultsPageOrderProductsInfo>
  ){
  }
  
  //#############################
//                  Receive Order Quantities
//#############################
	override fun receiveOrderQuantities(authorizationHeader: String, requestBody: APIWMSReceiveOrderQuantitiesRequestBody, callback: WmsCallback<Boolean>){
		// The token and the request body are sent. The Call is declared to return a
		// confirm-receive envelope, and the WmsCallback is typed Boolean.
		requestsInterface.receiveOrderQuantities(getBearerToken(authorizationHeader), requestBody).enqueue(object : Callback<APIWMSActionResponse<APIWMSConfirmReceiveOrderResponse>> {
			override fun onFailure(call: Call<APIWMSActionResponse<APIWMSConfirmReceiveOrderResponse>>, t: Throwable) {
				// Connection and conversion failures reach here. The handler is notified first,
				// then the callback gets a null result and an APIError built from the throwable.
				exceptionHandler.sendAPIException(t)
				callback.onActionResult(null, APIError(0, t.message))
			}

			// Retrofit calls either onResponse or onFailure for a given enqueue.
			override fun onResponse(call: Call<APIWMSActionResponse<APIWMSConfirmReceiveOrderResponse>>, response: Response<APIWMSActionResponse<APIWMSConfirmReceiveOrderResponse>>) {
				// The response is not reported to the callback.
			}
		});
	}

//#############################
//               Express Receive (Suggest Order ID)
//#############################
  // region Suggest OrderId
	override fun suggestOrder(authorizationHeader: String, assignedUser: String, facilityCode: String, orderType: OrderType, callback: WmsCallback<String>){
		// Results arrive as a map, and only its orderId entry is passed on to the caller.
		requestsInterface.suggestOrder(getBearerToken(authorizationHeader), assignedUser, facilityCode, orderType).enqueue(object : Callback<APIWMSActionResponse<Map<String, String>>> {
			override fun onResponse(call: Call<APIWMSActionResponse<Map<String, String>>>, response: Response<APIWMSActionResponse<Map<String, String>>>) {
        // Same success range as the other callbacks: any code from 200 to 299 takes this branch.
        return if (response.isSuccessful) {
          // The body is read as a map with Object values, and the orderId entry is cast to
          // String?. If the body, the results or the key is missing, the callback gets (null,
          // null). For example, results {"orderId": "A1"} give "A1".
          val body: APIWMSActionResponse<Map<String, Object>>? = response.body() as APIWMSActionResponse<Map<String, Object>>?
          val orderId: String? = body?.results?.get("orderId") as String?
          callback.onActionResult(orderId, null)
        } else {
          // HTTP errors are parsed with the shared retrofit field, as in the other queries.
          val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
          callback.onActionResult(null, apiError)
        }
			}
			override fun onFailure(call: Call<APIWMSActionResponse<Map<String, String>>>, t: Throwable) {
				// Transport failures are handled as in every other inline callback here.
				exceptionHandler.sendAPIException(t)
				callback.onActionResult(null, APIError(0, t.message))
			}
		})
	}
  // endregion

//#############################
//               Express Receive (Capture)
//#############################
  // region Upload File
  override fun upload(authorizationHeader: String, fileContent: String, mediaType: MediaType, fileName: String, callback: WmsCallback<String>){
    // The token is computed once and passed to the upload call below.
    val bearerToken = getBearerToken(authorizationHeader)
    // The form field is named file, and fileName becomes the part's filename.
    // RequestBody.create(MediaType, String) encodes the text in the media type's charset, or in
    // UTF-8 when the media type names none. So fileContent must already be text; raw bytes would
    // be altered.
    val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", fileName, RequestBody.create(mediaType, fileContent))
    // Upload returns the same map-shaped envelope as suggestOrder.
    requestsInterface.upload(bearerToken, part).enqueue(object : Callback<APIWMSActionResponse<Map<String, String>>> {
      override fun onResponse(call: Call<APIWMSActionResponse<Map<String, String>>>, response: Response<APIWMSActionResponse<Map<String, String>>>) {
        return if (response.isSuccessful) {
          // The location of the uploaded file is read from the url entry of results. As with
          // suggestOrder, a missing body, missing results or missing key gives (null, null).
          val body: APIWMSActionResponse<Map<String, Object>>? = response.body() as APIWMSActionResponse<Map<String, Object>>?
          val orderId: String? = body?.results?.get("url") as String?
          callback.onActionResult(orderId, null)
        } else {
          // An upload rejected by the server, for example with 413 or 415, comes back as a parsed
          // APIError.
          val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
          callback.onActionResult(null, apiError)
        }
      }
      override fun onFailure(call: Call<APIWMSActionResponse<Map<String, String>>>, t: Throwable) {
        // Network failures during the upload are reported before the callback runs.
        exceptionHandler.sendAPIException(t)
        callback.onActionResult(null, APIError(0, t.message))
      }
    })
  }
  // endregion

//#############################
//               Packing
//#############################
  // region Packing
  override fun packingStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Opens packing. The packing steps below use the same instanceId-based step path.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::packingStartProcess)
  }

  override fun packingScanEquipment(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Packing has its own equipment scan endpoint, separate from the one used by picking and
    // putaway.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::packingScanEquipment)
  }

  override fun packingCompleteProblemSolving(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Problem-solving completion is a packing step sent like any other step. Its outcome arrives
    // only through the callback.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::packingCompleteProblemSolving)
  }

  override fun packingPrintLabels(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The label request goes to the backend with nothing added beyond the body. Any printer
    // details have to be inside body.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::packingPrintLabels)
  }

  override fun packingScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Product scans during packing follow the shared step path.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::packingScanProduct)
  }

  override fun packingEnterQuantity(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The packing quantity is forwarded without any check.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::packingEnterQuantity)
  }

  override fun packingRepeat(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Repeat in packing uses a single endpoint, not separate ones for product and location.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::packingRepeat)
  }

  override fun packingComplete(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Ends packing through trigger.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::packingComplete)
  }
  // endregion

//#############################
//               Unload
//#############################
  // region Unload
  override fun unloadStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Opens unloading with a body only.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::unloadStartProcess)
  }

  override fun unloadScanPO(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The interface member is spelled unloadScanScanPO. Use that name when matching the endpoint.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::unloadScanScanPO)
  }

  override fun unloadScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Location scans during unloading are forwarded as is.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::unloadScanLocation)
  }

  override fun unloadEnterSignature(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Signature data travels in the ordinary action body. This step does not use the multipart
    // upload.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::unloadEnterSignature)
  }
  // endregion

//#############################
//               Manifesting
//#############################
  // region Manifesting
  override fun manifestingStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Opens manifesting.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::manifestingStartProcess)
  }

  override fun manifestingPrintLabels(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Manifesting can request labels before or after scanning; this class does not enforce any
    // order.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::manifestingPrintLabels)
  }

  override fun manifestingScanOrder(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Order scans for manifesting.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::manifestingScanOrder)
  }

  override fun manifestingScanEquipment(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Equipment scans for manifesting.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::manifestingScanEquipment)
  }

  override fun manifestingManifesting(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // manifestingManifesting calls the interface member of the same name.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::manifestingManifesting)
  }

  override fun manifestingComplete(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Ends manifesting.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::manifestingComplete)
  }
  // endregion

//#############################
//               Load
//#############################
  // region Load
  override fun loadStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Opens loading.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::loadStartProcess)
  }
	override fun loadScanId(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // ID scans while loading.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::loadScanId)
  }
	override fun loadScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Location scans while loading.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::loadScanLocation)
  }
	/**
	 * Unlike the load steps, this method posts an APIWMSAddLoadProofRequestBody with no
	 * instanceId, and it expects a bare Boolean body rather than the results envelope.
	 */
	override fun loadAddSignatureProof(authorizationHeader: String, requestBody: APIWMSAddLoadProofRequestBody, callback: WmsCallback<Boolean>) {
    // The callback is written inline, but it behaves like the response helper with T set to
    // Boolean.
    requestsInterface.loadAddSignatureProof(getBearerToken(authorizationHeader), requestBody).enqueue(object : Callback<Boolean> {
      override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
        return if (response.isSuccessful) {
          // A 2xx with an empty body passes null. Callers must check for null separately from
          // false.
          callback.onActionResult(response.body(), null)
        } else {
          // HTTP errors become an APIError through parseErrorV2.
          val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
          callback.onActionResult(null, apiError)
        }
      }
      override fun onFailure(call: Call<Boolean>, t: Throwable) {
        // Failures are reported before the callback runs, as everywhere else in this class.
        exceptionHandler.sendAPIException(t)
        callback.onActionResult(null, APIError(0, t.message))
      }
		})
	}
	override fun loadComplete(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Ends loading through the shared step path.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::loadComplete)
  }
  // endregion

//#############################
//               Sorting
//#############################
  // region Sorting
  override fun sortingStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Opens sorting.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::sortingStartProcess)
  }

  override fun sortingScanOrder(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Sorting steps map to interface members of the same name.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::sortingScanOrder)
  }

  override fun sortingScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::sortingScanLocation)
  }

  override fun sortingScanEquipment(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::sortingScanEquipment)
  }

  override fun sortingRepeatOnOrder(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Sorting has two repeat endpoints, one for order and one for equipment. The caller chooses
    // which to call.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::sortingRepeatOnOrder)
  }

  override fun sortingRepeatOnEquipment(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The equipment-based repeat for sorting.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::sortingRepeatOnEquipment)
  }

  override fun sortingComplete(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Ends sorting.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::sortingComplete)
  }
  // endregion

//#############################
//               Return
//#############################
  // region Return
  override fun returnStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Opens the return flow.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::returnStartProcess)
  }

  override fun returnScanOrderId(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The order id travels inside body, not as a separate argument.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::returnScanOrderId)
  }

  override fun returnScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::returnScanProduct)
  }

  override fun returnEnterCondition(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The condition entered for a returned item is sent in body and is not checked here.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::returnEnterCondition)
  }

  override fun returnScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::returnScanLocation)
  }

  override fun returnScanDestinationLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Return has both a location scan and a destination-location scan, and each is its own
    // endpoint.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::returnScanDestinationLocation)
  }

  override fun returnRepeat(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Repeat for returns.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::returnRepeat)
  }

  override fun returnComplete(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Ends the return flow.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::returnComplete)
  }
  // endregion

//#############################
//               RTV
//#############################
  // region RTV
    override fun rtvStartReceive(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The public name says StartReceive, but the interface member is rtvStartProcess.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::rtvStartProcess)
  }

    override fun rtvScanEquipment(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The RTV steps map to interface members of the same name.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::rtvScanEquipment)
  }

    override fun rtvScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::rtvScanLocation)
  }

    override fun rtvScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::rtvScanProduct)
  }

    override fun rtvEnterProductQuantity(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::rtvEnterProductQuantity)
  }

    override fun rtvPrintLabel(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // RTV prints a single label per call, unlike packing and manifesting, which use PrintLabels.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::rtvPrintLabel)
  }

    override fun rtvPack(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Packing within RTV is its own endpoint.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::rtvPack)
  }

    override fun rtvRepeatScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // RTV repeats on location, like picking.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::rtvRepeatScanLocation)
  }

    override fun rtvCompleteReceive(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Ends RTV.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::rtvCompleteReceive)
  }
  // endregion

//#############################
//               Inventory Movement
//#############################
  // region Inventory Movement
    override fun inventoryMovementStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Opens inventory movement.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::inventoryMovementStartProcess)
  }

    override fun inventoryMovementScanSource(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The source scan comes before the product and quantity steps in this group, but this class
    // does not enforce that order.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryMovementScanSource)
  }

    override fun inventoryMovementScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryMovementScanProduct)
  }

    override fun inventoryMovementEnterQuantity(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The movement quantity is forwarded unchanged.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryMovementEnterQuantity)
  }

    override fun inventoryMovementScanDestination(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The destination scan for the movement.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryMovementScanDestination)
  }

    override fun inventoryMovementScanEquipment(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryMovementScanEquipment)
  }

    override fun inventoryMovementComplete(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Ends inventory movement.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryMovementComplete)
	}
  // endregion

//#############################
//               Inventory Adjustment
//#############################
  // region Inventory Adjustment
  override fun inventoryAdjustmentStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Opens inventory adjustment.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::inventoryAdjustmentStartProcess)
  }
  override fun inventoryAdjustmentScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Location scans for adjustment.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryAdjustmentScanLocation)
  }
  override fun inventoryAdjustmentScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryAdjustmentScanProduct)
  }
  override fun inventoryAdjustmentEnterQuantity(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Both a quantity step and a variance step exist here. Each sends its own value inside body.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryAdjustmentEnterQuantity)
  }
  override fun inventoryAdjustmentEnterVariance(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The variance is not computed on the client; whatever body contains is sent as is.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryAdjustmentEnterVariance)
  }
  override fun inventoryAdjustmentComplete(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Ends inventory adjustment.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryAdjustmentComplete)
	}
  // endregion

//#############################
//               Inventory Transfer
//#############################
  // region Inventory Transfer
    override fun inventoryTransferUnloadStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // Inventory transfer is split into five sub-flows: unload, receive, putaway, picking and
      // load. Each has its own start endpoint and steps, all following the same start and step
      // pattern.
      callStartProcess(authorizationHeader, body, callback, requestsInterface::inventoryTransferUnloadStartProcess)
    }
    override fun inventoryTransferUnloadScanOrder(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // Unload steps for transfers are separate endpoints from the plain unload ones above.
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferUnloadScanOrder)
    }
    override fun inventoryTransferUnloadScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferUnloadScanLocation)
    }
    override fun inventoryTransferUnloadEnterSignature(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // The transfer unload signature also goes through the ordinary action body.
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferUnloadEnterSignature)
    }

    override fun inventoryTransferReceiveStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // Opens the receive part of a transfer.
      callStartProcess(authorizationHeader, body, callback, requestsInterface::inventoryTransferReceiveStartProcess)
    }
    override fun inventoryTransferReceiveScanEquipment(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferReceiveScanEquipment)
    }
    override fun inventoryTransferReceiveScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferReceiveScanLocation)
    }
    override fun inventoryTransferReceiveScanOrder(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferReceiveScanOrder)
    }
    override fun inventoryTransferReceiveScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferReceiveScanProduct)
    }
    override fun inventoryTransferReceiveEnterProductQuantity(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // Calls inventoryTransferReceiveEnterQuantity. The public name contains Product, but the
      // interface member does not.
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferReceiveEnterQuantity)
    }
    override fun inventoryTransferReceiveRepeatScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // Calls inventoryTransferReceiveRepeatScan, a shorter name than the public method.
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferReceiveRepeatScan)
    }
    override fun inventoryTransferReceiveComplete(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // Ends transfer receiving.
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferReceiveComplete)
    }

    override fun inventoryTransferPutawayStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // Opens the putaway part of a transfer.
      callStartProcess(authorizationHeader, body, callback, requestsInterface::inventoryTransferPutawayStartProcess)
    }
    override fun inventoryTransferPutawayScanEquipment(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferPutawayScanEquipment)
    }
    override fun inventoryTransferPutawayScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferPutawayScanLocation)
    }
    override fun inventoryTransferPutawayScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferPutawayScanProduct)
    }
    override fun inventoryTransferPutawayEnterProductQuantity(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // Calls inventoryTransferPutawayEnterQuantity, again without Product in the interface name.
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferPutawayEnterQuantity)
    }
    override fun inventoryTransferPutawayRepeatScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // Calls inventoryTransferPutawayRepeatScan.
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferPutawayRepeatScan)
    }
    override fun inventoryTransferPutawayComplete(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // Ends transfer putaway.
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferPutawayComplete)
    }

    override fun inventoryTransferPickingStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // Opens the picking part of a transfer.
      callStartProcess(authorizationHeader, body, callback, requestsInterface::inventoryTransferPickingStartProcess)
    }
    override fun inventoryTransferPickingScanEquipment(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferPickingScanEquipment)
    }
    override fun inventoryTransferPickingScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferPickingScanLocation)
    }
    override fun inventoryTransferPickingScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferPickingScanProduct)
    }
    override fun inventoryTransferPickingEnterProductQuantity(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // Unlike receive and putaway, picking keeps EnterProductQuantity in the interface name.
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferPickingEnterProductQuantity)
    }
    override fun inventoryTransferPickingPrintLabel(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferPickingPrintLabel)
    }
    override fun inventoryTransferPickingPack(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferPickingPack)
    }
    override fun inventoryTransferPickingRepeatScan(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // The public and interface names match here.
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferPickingRepeatScan)
    }
    override fun inventoryTransferPickingComplete(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // Ends transfer picking.
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferPickingComplete)
    }

    override fun inventoryTransferLoadStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // Opens the load part of a transfer.
      callStartProcess(authorizationHeader, body, callback, requestsInterface::inventoryTransferLoadStartProcess)
    }
    override fun inventoryTransferLoadScanId(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferLoadScanId)
    }
    override fun inventoryTransferLoadScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferLoadScanLocation)
    }
    override fun inventoryTransferLoadComplete(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
      // Ends transfer loading.
      callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryTransferLoadComplete)
	  }
  // endregion

//#############################
//               Common
//#############################
  // region Common

  override fun back(authorizationHeader: String, process: Process, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Back is a common step identified only by instanceId. It is sent through trigger like the
    // forward steps, so its callback receives the same results list type.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::back)
  }
  // endregion

  //#############################
  //                Generic
  //#############################
  // region Generic

  override fun genericCompleteAction(authorizationHeader: String, instanceId: String, action: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The action name is passed between instanceId and body, and genericCallFullWmsAction sends
    // (token, instanceId, action, body) in that order. The four-value callFullWmsAction overload
    // has the same function type but puts a process key before instanceId. Swapping the helpers
    // would therefore still compile while sending values in different positions.
    genericCallFullWmsAction(authorizationHeader, instanceId, callback, action, body, requestsInterface::genericCompleteAction)
  }
  // endregion

//##########################
//               Inventory Orphan
//#############################
  // region Inventory Orphan
  override fun inventoryOrphanStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Opens the inventory orphan flow.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::inventoryOrphanStartProcess)
  }
  override fun inventoryOrphanScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Orphan product scans.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryOrphanScanProduct)
  }
  override fun inventoryOrphanEnterQuantity(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Orphan quantities are forwarded unchanged.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryOrphanEnterQuantity)
  }
  override fun inventoryOrphanScanDestinationLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Destination scans for orphaned stock.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryOrphanScanDestinationLocation)
  }
  override fun inventoryOrphanScanEquipment(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Equipment scans for orphaned stock.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryOrphanScanEquipment)
  }
  override fun inventoryOrphanComplete(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Ends the orphan flow.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inventoryOrphanComplete)
	}
  // endregion

  //#############################
  //               Inspect
  //#############################
  // region Inspect
  override fun inspectionStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Opens inspection.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::inspectionStartProcess)
  }
  override fun inspectionScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Product scans during inspection.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inspectionScanProduct)
  }
  override fun inspectionEnterCondition(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The inspection condition is sent in body, as with returns.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inspectionEnterCondition)
  }
  override fun inspectionScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inspectionScanLocation)
  }
  override fun inspectionScanOrder(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The order scan for inspection.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inspectionScanOrder)
  }
  override fun inspectionScanDestinationLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The destination scan for inspection.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inspectionScanDestinationLocation)
  }
  override fun inspectionRepeat(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Repeat for inspection. This group has no complete method of its own here.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::inspectionRepeat)
	}
  // endregion

  //#############################
  //               Cycle Count
  //#############################
  // region Cycle Count
  override fun cycleCountStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Opens cycle counting.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::cycleCountStartProcess)
  }
  override fun bulkPutawayStart(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // bulkPutawayStart sits among the cycle count methods but calls bulkPutawayStartProcess. It is
    // the only bulk putaway start method in this class.
    callStartProcess(authorizationHeader, body, callback, requestsInterface::bulkPutawayStartProcess)
  }
  override fun cycleCountScanProduct(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Product scans for cycle counting.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::cycleCountScanProduct)
  }
  override fun cycleCountScanOrder(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Order scans for cycle counting.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::cycleCountScanOrder)
  }
  override fun cycleCountEnterQuantity(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // The counted quantity is sent in body without any check.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::cycleCountEnterQuantity)
  }
  override fun cycleCountScanLocation(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Location scans for cycle counting.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::cycleCountScanLocation)
  }
  override fun cycleCountRepeat(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody, callback: PoActionsCallback) {
    // Repeat for cycle counting.
    callFullWmsAction(authorizationHeader, instanceId, callback, body, requestsInterface::cycleCountRepeat)
	}
  // endregion

//#############################
//                   Process
//#############################
  // region Process

	override fun processGetInfo(authorizationHeader: String, instanceId: String, callback: WmsCallback<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>) {
    // Process queries use response(callback), which passes the whole APIWMSActionResponse envelope
    // rather than only its results. The WmsCallback's type must therefore match the Call's type
    // exactly.
    requestsInterface.processGetInfo(getBearerToken(authorizationHeader), instanceId).enqueue(response(callback))
  }
	override fun processSuspend(authorizationHeader: String, instanceId: String, callback: WmsCallback<APIWMSActionResponse<Map<String, Any>>>) {
    // Suspend sends only the token and the instanceId; no body is sent.
    requestsInterface.processSuspend(getBearerToken(authorizationHeader), instanceId).enqueue(response(callback))
  }
	override fun processActivate(authorizationHeader: String, instanceId: String, callback: WmsCallback<APIWMSActionResponse<Map<String, Any>>>) {
    // Activate has the same shape as suspend, so a suspended instance is resumed by its
    // instanceId.
    requestsInterface.processActivate(getBearerToken(authorizationHeader), instanceId).enqueue(response(callback))
  }
	override fun processListActive(authorizationHeader: String, callback: WmsCallback<APIWMSActionResponse<List<Map<String, Any>>>>) {
    // The three list methods differ only in the status string they pass to processesList: active,
    // completed or suspended.
    processesList(authorizationHeader,  callback, "active")
  }
	override fun processListCompleted(authorizationHeader: String, callback: WmsCallback<APIWMSActionResponse<List<Map<String, Any>>>>) {
    // Completed processes come back in the same list-of-maps envelope as active ones.
    processesList(authorizationHeader, callback, "completed")
  }
	override fun processListSuspended(authorizationHeader: String, callback: WmsCallback<APIWMSActionResponse<List<Map<String, Any>>>>) {
    // Suspended processes use the same endpoint with status suspended.
    processesList(authorizationHeader, callback, "suspended")
  }
	override fun processGetStats(authorizationHeader: String, callback: WmsCallback<APIWMSActionResponse<Map<String, Int>>>) {
    // The stats query takes only the token, and the map values are typed Int.
    requestsInterface.processGetStats(getBearerToken(authorizationHeader)).enqueue(response(callback))
  }
	override fun processReassign(authorizationHeader: String, instanceId: String, profileId: String, callback: WmsCallback<APIWMSActionResponse<List<Map<String, Any>>>>) {
    // Reassign sends both the instanceId and the target profileId, and the callback receives the
    // full envelope.
    requestsInterface.processReassign(getBearerToken(authorizationHeader), instanceId, profileId).enqueue(response(callback))
  }
	override fun getAllowedProcesses(authorizationHeader: String, callback: WmsCallback<APIWMSActionResponse<List<Map<String, Any>>>>, facilityCode: String) {
    // In this signature facilityCode comes after the callback, unlike suggestPicklist and
    // getPoSuggestions, where it comes before.
    requestsInterface.getAllowedProcesses(getBearerToken(authorizationHeader), facilityCode).enqueue(response(callback))
  }
  // endregion

  /**
   * private methods
   */
  // region Privates

  /**
   * Auxiliary Method for Process's Groups in wms. [active, completed, suspended]
   *
   * @param authorizationHeader The user token.
   * @param callback The Callback Object Result or Error.
   * @param status The status group.
   */
  private fun processesList(authorizationHeader: String, callback: WmsCallback<APIWMSActionResponse<List<Map<String, Any>>>>, status: String) {
    // The status string is sent exactly as given; nothing here checks it against the three values
    // used above.
    requestsInterface.processesList(getBearerToken(authorizationHeader), status).enqueue(response(callback))
  }

  /**
   * Call Start a process in the edge wms service that requires the user token as authorizationHeader.
   *
   * @param process The Wms Process Call invoked to enqueue.
   * @param callback The Callback Object Result or Error.
   */
  private fun callStartProcess(authorizationHeader: String, body: APIWMSActionRequestBody, callback: PoActionsCallback, process: (String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>) {
    // The token is given its prefix before the reference is invoked, so interface methods receive
    // the full header value. The Call is created here and enqueued in trigger.
    trigger(process(getBearerToken(authorizationHeader), body), callback)
  }

  /**
   * Call to the Full Warehouse Service in edge and it fulfills a Call invoked using the FullWmsRequestsInterface.
   *
   * @param process The Wms Process Call invoked to enqueue.
   * @param callback The Callback Object Result or Error.
   */
  private fun callFullWmsAction(authorizationHeader: String, processKey: String, instanceId: String, callback: PoActionsCallback, body: APIWMSActionRequestBody, process: (String, String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>) {
    trigger(process(getBearerToken(authorizationHeader), processKey, instanceId, body), callback)
  }

  private fun callFullWmsAction(authorizationHeader: String, instanceId: String, callback: PoActionsCallback, body: APIWMSActionRequestBody, process: (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>) {
    // Values are sent in the order (token, instanceId, body). The public step methods pass
    // callback before body, so the order of parameters differs from the order sent.
    trigger(process(getBearerToken(authorizationHeader), instanceId, body), callback)
  }

  private fun genericCallFullWmsAction(authorizationHeader: String, instanceId: String, callback: PoActionsCallback, action: String, body: APIWMSActionRequestBody, process: (String, String,  String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>) {
    // The action goes in the third position, between instanceId and body, matching the interface's
    // genericCompleteAction.
    trigger(process(getBearerToken(authorizationHeader), instanceId, action, body), callback)
  }

  /**
   * Trigger and Enqueue the Call for the Callback.
   *
   * @param call The Call to enqueue.
   * @param callback The Callback Object Result or Error.
   */
  private fun trigger(call: Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>, callback: PoActionsCallback) {
    // A Retrofit Call can be enqueued once, and each call site here builds a new Call. The
    // anonymous Callback captures the caller's PoActionsCallback, so each response reaches the
    // caller that made it.
    call.enqueue(object : Callback<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
      override fun onResponse(call: Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>, response: Response<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>) {
        // isSuccessful covers 200 through 299. For example, a 201 whose body has a results list
        // yields that list with a null error. A 409 takes the else branch and yields a null result
        // with the parsed APIError.
        return if (response.isSuccessful) {
          val actionResult = response.body()
          callback.onActionResult(actionResult?.results, null)
        } else {
          // The error body is turned into an APIError by APIErrorUtils using the shared retrofit
          // field.
          val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
          callback.onActionResult(null, apiError)
        }
      }

      override fun onFailure(call: Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>, t: Throwable) {
        // Failures never reach onResponse. The exception goes to the handler, then the callback
        // receives a null result with an APIError carrying 0 and the message.
        exceptionHandler.sendAPIException(t)
        callback.onActionResult(null, APIError(0, t.message))
      }
    })
  }

  /**
   * Retrofit Callback that passes the response body or the error to the given callback.
   *
   * @param callback The Callback Object Result or Error.
   */
  private fun <T> response(callback: WmsCallback<T>): Callback<T> {
    // This is the generic counterpart of trigger's callback. It passes response.body() unchanged,
    // so with T set to APIWMSActionResponse<Map<String, Int>> the callback receives the envelope
    // itself.
    return object : Callback<T> {
      override fun onResponse(call: Call<T>, response: Response<T>) {
        return if (response.isSuccessful) {
          // A successful response with no body passes null, with a null error.
          callback.onActionResult(response.body(), null)
        } else {
          // Error handling here is the same as in trigger.
          val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
          callback.onActionResult(null, apiError)
        }
      }

      override fun onFailure(call: Call<T>, t: Throwable) {
        // Failure handling here is the same as in trigger.
        exceptionHandler.sendAPIException(t)
        callback.onActionResult(null, APIError(0, t.message))
      }
    }
  }

  /**
   * Get the Bearer Token Format for a AuthorizationHeader.
   *
   * @param authorizationHeader The User Token.
   * @return String Bearer Token
   */
  private fun getBearerToken(authorizationHeader: String): String {
    // Puts the HTTP Bearer scheme in front of the token: "abc123" becomes "Bearer abc123". The
    // argument must be the raw token, because a value that already starts with Bearer would get
    // the prefix a second time.
    return "Bearer $authorizationHeader"
  }
  // endregion
}
