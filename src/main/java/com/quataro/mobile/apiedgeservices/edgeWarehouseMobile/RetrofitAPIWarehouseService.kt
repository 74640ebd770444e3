/*
 * Adapts the warehouse mobile REST API to a callback style. Each public method turns the caller's
 * raw token into a Bearer header, enqueues one asynchronous Retrofit call through the shared
 * request interface, and turns the outcome into a callback invocation. The constructor takes both
 * the request interface and the Retrofit instance from the shared NetworkClientsManager. The
 * Retrofit instance is kept only so APIErrorUtils.parseErrorV2 can parse error bodies. Every call
 * ends in one of three branches: an HTTP success delivers the payload with a null error, an HTTP
 * error delivers a parsed APIError, and a transport failure is reported to the exception handler
 * and delivered as an APIError with code 0.
 */
package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.common.APIErrorUtils
import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler
import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.APIWarehouseService.*
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.WmsCallback
import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APIConfirmOrderRequest
import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APIFacility
import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APIInventoryItem
import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APIOrderHeader
import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APIPendingOrdersResponse
import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APIReservationResponse
import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APIResultsPageOrder
import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APIResultsPageOrderProductsInfo
import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APISellRequest
import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APISellingResponse
import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APIWMSResponse
import com.evratec.mobile.networking.INetworkClientConfiguration
import com.evratec.mobile.networking.INetworkHeaderProvider
import com.evratec.mobile.networking.NetworkClientsManager

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Holds no per-request state. Each method builds its own anonymous Callback, so results reach the
 * caller only through the callback argument, and nothing is cached between calls. The network
 * configuration and the header provider are used only in init, to obtain the shared clients
 * manager.
 */
class RetrofitAPIWarehouseService(
    networkClientConfiguration: INetworkClientConfiguration,
    networkHeaderProvider: INetworkHeaderProvider,
    exceptionHandler: IAPIExceptionHandler
) :
    APIWarehouseService {
    /**
     * Retrofit-generated proxy for the warehouse endpoints, assigned once in init even though it
     * is declared var. Each public method issues one call on it. getFulfillmentOrderLabel also
     * triggers a second call by passing control to downloadFileWithDynamicUrlSync.
     */
    private var requestsInterface: WarehouseRequestsInterface
    /**
     * Used only as the second argument to APIErrorUtils.parseErrorV2 in every non-success branch.
     * It is the warehouse Retrofit instance that the clients manager exposes alongside the request
     * interface, so both come from the same network client.
     */
    private var retrofit: Retrofit

    /**
     * Receives every Throwable from an onFailure branch before the callback is told. HTTP error
     * statuses never reach it; they go through parseErrorV2 instead.
     */
    private val exceptionHandler: IAPIExceptionHandler


    init {
        // The configuration and header provider are handed to getSharedInstance. The manager it
        // returns supplies both the request interface and the Retrofit instance used for error
        // parsing.
        val clientsManager =
            NetworkClientsManager.getSharedInstance(networkClientConfiguration, networkHeaderProvider)

        // The !! means construction throws a NullPointerException when the manager has no
        // retrofitNetworkClient. The service cannot be built without one.
        requestsInterface = clientsManager.retrofitNetworkClient!!.createWarehouseMobileService(
            WarehouseRequestsInterface::class.java
        )
        retrofit = clientsManager.retrofitNetworkClient!!.warehouseMobileRetrofit

        this.exceptionHandler = exceptionHandler
    }

    /**
     * Fetches the facility list and reports through onFacilityListResult once per outcome. A
     * successful response with no body delivers a null list together with a null error, so callers
     * must treat "null without error" as "no data" rather than as a failure.
     */
    override fun fetchFacilityList(
        authorizationHeader: String,
        callback: FacilityListCallback
    ) {

        requestsInterface.fetchFacilityList(
            getBearerToken(authorizationHeader)
        ).enqueue(object : Callback<APIWMSResponse<ArrayList<APIFacility>>?> {
            override fun onResponse(
                call: Call<APIWMSResponse<ArrayList<APIFacility>>?>,
                response: Response<APIWMSResponse<ArrayList<APIFacility>>?>
            ) {
                // isSuccessful covers HTTP statuses 200 to 299. Any other status, for example 404
                // or 500, is a delivered response, so it lands in the else branch rather than in
                // onFailure.
                if (response.isSuccessful) {
                    callback.onFacilityListResult(response.body()?.results, null)
                } else {
                    // The qualified this@ form reaches the same retrofit field that the other
                    // methods name plainly; inside the anonymous Callback the bare name resolves
                    // to it as well.
                    val apiError = APIErrorUtils.parseErrorV2(response, this@RetrofitAPIWarehouseService.retrofit)
                    callback.onFacilityListResult(null, apiError)
                }
            }

            override fun onFailure(
                call: Call<APIWMSResponse<ArrayList<APIFacility>>?>,
                throwable: Throwable
            ) {
                // The throwable is reported before the callback runs, so it is recorded even if
                // the callback itself throws.
                exceptionHandler.sendAPIException(throwable)
                // Code 0 marks a failure that has no HTTP status, such as a timeout or an
                // unreachable host, so callers can tell it apart from a parsed server error. The
                // message may be null.
                val apiError = APIError(0, throwable.message)
                callback.onFacilityListResult(null, apiError)
            }
        })
    }


    /**
     * Follows the same flow as fetchFacilityList, with wmsType forwarded as an extra request
     * argument. Both report through the same FacilityListCallback method, so a caller sharing one
     * callback cannot tell which request answered.
     */
    override fun fetchFacilityListByType(authorizationHeader: String, wmsType: String, callback: FacilityListCallback) {
        requestsInterface.fetchFacilityListByType(
            getBearerToken(authorizationHeader), wmsType
        ).enqueue(object : Callback<APIWMSResponse<ArrayList<APIFacility>>?> {
            override fun onResponse(
                call: Call<APIWMSResponse<ArrayList<APIFacility>>?>,
                response: Response<APIWMSResponse<ArrayList<APIFacility>>?>
            ) {
                if (response.isSuccessful) {
                    callback.onFacilityListResult(response.body()?.results, null)
                } else {
                    val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                    callback.onFacilityListResult(null, apiError)
                }
            }

            override fun onFailure(
                call: Call<APIWMSResponse<ArrayList<APIFacility>>?>,
                throwable: Throwable
            ) {
                exceptionHandler.sendAPIException(throwable)
                val apiError = APIError(0, throwable.message)
                callback.onFacilityListResult(null, apiError)
            }
        })
    }

    /**
     * Searches inventory in one facility by searchKey. The callback is nullable. When it is null
     * the request is still sent and its result is dropped, though a transport failure still
     * reaches the exception handler.
     */
    override fun inventoriesFilter(
        authorizationHeader: String,
        facilityCode: String,
        searchKey: String,
        callback: InventoriesFilterCallback?
    ) {
        requestsInterface.inventoriesFilter(getBearerToken(authorizationHeader), facilityCode, searchKey).enqueue(object : Callback<APIWMSResponse<ArrayList<APIInventoryItem>?>> {
                override fun onResponse(
                    call: Call<APIWMSResponse<ArrayList<APIInventoryItem>?>>,
                    response: Response<APIWMSResponse<ArrayList<APIInventoryItem>?>>
                ) {
                    if (response.isSuccessful) {
                        callback?.onSearchResult(response.body()?.results, null)
                    } else {
                        val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                        callback?.onSearchResult(null, apiError)
                    }
                }

                override fun onFailure(
                    call: Call<APIWMSResponse<ArrayList<APIInventoryItem>?>>,
                    throwable: Throwable
                ) {
                    exceptionHandler.sendAPIException(throwable)
                    val apiError = APIError(0, throwable.message)
                    callback?.onSearchResult(null, apiError)
                }
            })
    }

    override fun inventoriesByBarcode(
        authorizationHeader: String,
        facilityCode: String,
        barCode: String,
        callback: InventoriesByBarcodeCallback?
    ) {
        // The interface method's fourth argument is always passed as null here, so this service
        // never supplies a value for it.
        requestsInterface.inventoriesByBarcode(getBearerToken(authorizationHeader), facilityCode, barCode, null
        ).enqueue(object : Callback<APIWMSResponse<ArrayList<APIInventoryItem>>?> {
            override fun onResponse(
                call: Call<APIWMSResponse<ArrayList<APIInventoryItem>>?>,
                response: Response<APIWMSResponse<ArrayList<APIInventoryItem>>?>
            ) {
                if (response.isSuccessful) {
                    callback?.onInventoriesByBarcodeResult(response.body()?.results, null)
                } else {
                    val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                    callback?.onInventoriesByBarcodeResult(null, apiError)
                }
            }

            override fun onFailure(
                call: Call<APIWMSResponse<ArrayList<APIInventoryItem>>?>,
                throwable: Throwable
            ) {
                exceptionHandler.sendAPIException(throwable)
                val apiError = APIError(0, throwable.message)
                callback?.onInventoriesByBarcodeResult(null, apiError)
            }
        })
    }

    /**
     * Sends the sale request as given, which may be null, and delivers the APISellingResponse from
     * the envelope's results. Like the other nullable-callback methods, the request still runs
     * when callback is null.
     */
    override fun sellProducts(authorizationHeader: String, apiSellRequest: APISellRequest?, callback: SellProductsCallback?) {
        requestsInterface.sellProducts(getBearerToken(authorizationHeader),apiSellRequest).enqueue(object : Callback<APIWMSResponse<APISellingResponse?>?> {
            override fun onResponse(
                call: Call<APIWMSResponse<APISellingResponse?>?>,
                response: Response<APIWMSResponse<APISellingResponse?>?>
            ) {
                if (response.isSuccessful) {
                    callback?.onSellProductsResult(response.body()?.results, null)
                } else {
                    val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                    callback?.onSellProductsResult(null, apiError)
                }
            }

            override fun onFailure(
                call: Call<APIWMSResponse<APISellingResponse?>?>,
                throwable: Throwable
            ) {
                exceptionHandler.sendAPIException(throwable)
                val apiError = APIError(0, throwable.message)
                callback?.onSellProductsResult(null, apiError)
            }

        })
    }

    /**
     * Sends apiConfirmOrderRequest and delivers the APIReservationResponse from results. Here the
     * outer response type is not marked nullable, unlike most methods, but body() is still read
     * with ?., so handling is the same.
     */
    override fun confirmReceivingPO(authorizationHeader: String, apiConfirmOrderRequest: APIConfirmOrderRequest?, callback: ConfirmReceivingPOCallback?) {
        requestsInterface.confirmReceivingPO(getBearerToken(authorizationHeader), apiConfirmOrderRequest)
            .enqueue(object : Callback<APIWMSResponse<APIReservationResponse?>> {
                override fun onResponse(
                    call: Call<APIWMSResponse<APIReservationResponse?>>,
                    response: Response<APIWMSResponse<APIReservationResponse?>>
                ) {
                    if (response.isSuccessful) {
                        callback?.onConfirmReceivingPOResult(response.body()?.results, null)
                    } else {
                        val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                        callback?.onConfirmReceivingPOResult(null, apiError)
                    }
                }

                override fun onFailure(
                    call: Call<APIWMSResponse<APIReservationResponse?>>,
                    throwable: Throwable
                ) {
                    exceptionHandler.sendAPIException(throwable)
                    val apiError = APIError(0, throwable.message)
                    callback?.onConfirmReceivingPOResult(null, apiError)
                }
            })
    }

    /**
     * Looks up one order header by orderId through getOrderByOrderId. A successful call with no
     * body gives a null header and a null error.
     */
    override fun fetchOrderDetails(authorizationHeader: String, orderId: String, callback: FetchOrderDetailsCallback) {
        requestsInterface.getOrderByOrderId(getBearerToken(authorizationHeader), orderId)
            .enqueue(object : Callback<APIWMSResponse<APIOrderHeader?>?> {
                override fun onResponse(
                    call: Call<APIWMSResponse<APIOrderHeader?>?>,
                    response: Response<APIWMSResponse<APIOrderHeader?>?>
                ) {
                    if (response.isSuccessful) {
                        callback.onOrderDetailsResult(response.body()?.results, null)
                    } else {
                        val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                        callback.onOrderDetailsResult(null, apiError)
                    }
                }

                override fun onFailure(
                    call: Call<APIWMSResponse<APIOrderHeader?>?>,
                    throwable: Throwable
                ) {
                    exceptionHandler.sendAPIException(throwable)
                    val apiError = APIError(0, throwable.message)
                    callback.onOrderDetailsResult(null, apiError)
                }
            })
    }

    /**
     * Reads order lines one page at a time. cursor is forwarded as given, and null is allowed. The
     * whole APIResultsPageOrderProductsInfo page is handed over, so any continuation value it
     * holds is for the caller to pass back on the next call.
     */
    override fun fetchOrderItems(authorizationHeader: String, orderId: String, cursor: String?, callback: FetchOrderItemsCallback) {
        requestsInterface.getOrderItemsByOrderId(getBearerToken(authorizationHeader), orderId, cursor)
            .enqueue(object : Callback<APIWMSResponse<APIResultsPageOrderProductsInfo?>?> {
                override fun onResponse(
                    call: Call<APIWMSResponse<APIResultsPageOrderProductsInfo?>?>,
                    response: Response<APIWMSResponse<APIResultsPageOrderProductsInfo?>?>
                ) {
                    if (response.isSuccessful) {
                        callback.onOrderItemsResult(response.body()?.results, null)
                    } else {
                        val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                        callback.onOrderItemsResult(null, apiError)
                    }
                }

                override fun onFailure(
                    call: Call<APIWMSResponse<APIResultsPageOrderProductsInfo?>?>,
                    throwable: Throwable
                ) {
                    exceptionHandler.sendAPIException(throwable)
                    val apiError = APIError(0, throwable.message)
                    callback.onOrderItemsResult(null, apiError)
                }
            })
    }

    /**
     * Filters a facility's orders by both status and type. getOrdersByStatus and getOrdersByType
     * below each filter on one of these and report through the same
     * FetchOrdersCallback.onOrdersResult.
     */
    override fun fetchOrdersByTypeAndStatus(
        authorizationHeader: String,
        facilityCode: String,
        orderStatus: String,
        orderType: String,
        cursor: String?,
        callback: FetchOrdersCallback
    ) {
        requestsInterface.getOrdersByTypeAndStatus(
           getBearerToken(authorizationHeader), facilityCode, orderStatus, orderType, cursor
        ).enqueue(object : Callback<APIWMSResponse<APIResultsPageOrder?>?> {
            override fun onResponse(
                call: Call<APIWMSResponse<APIResultsPageOrder?>?>,
                response: Response<APIWMSResponse<APIResultsPageOrder?>?>
            ) {
                if (response.isSuccessful) {
                    callback.onOrdersResult(response.body()?.results, null)
                } else {
                    val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                    callback.onOrdersResult(null, apiError)
                }
            }

            override fun onFailure(
                call: Call<APIWMSResponse<APIResultsPageOrder?>?>,
                throwable: Throwable
            ) {
                exceptionHandler.sendAPIException(throwable)
                val apiError = APIError(0, throwable.message)
                callback.onOrdersResult(null, apiError)
            }
        })
    }

    /**
     * Resolves an externalId, such as a scanned code, to a single order header within
     * facilityCode. fetchOrdersByBarcode calls the same getOrderByBarcode endpoint and differs
     * only in the callback type it reports to.
     */
    override fun fetchOrderByBarcode(
        authorizationHeader: String,
        facilityCode: String,
        externalId: String,
        callback: FetchOrderByBarcodeCallback
    ) {
        requestsInterface.getOrderByBarcode(
            getBearerToken(authorizationHeader), facilityCode, externalId
        ).enqueue(object : Callback<APIWMSResponse<APIOrderHeader?>?> {
            override fun onResponse(
                call: Call<APIWMSResponse<APIOrderHeader?>?>,
                response: Response<APIWMSResponse<APIOrderHeader?>?>
            ) {
                if (response.isSuccessful) {
                    callback.onOrderResult(response.body()?.results, null)
                } else {
                    val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                    callback.onOrderResult(null, apiError)
                }
            }

            override fun onFailure(
                call: Call<APIWMSResponse<APIOrderHeader?>?>,
                throwable: Throwable
            ) {
                exceptionHandler.sendAPIException(throwable)
                val apiError = APIError(0, throwable.message)
                callback.onOrderResult(null, apiError)
            }
        })
    }

    /**
     * Calls the same getOrdersByStatus endpoint as fetchOrdersByStatus with the same arguments.
     * The two differ only in callback type: FetchOrdersCallback here, FetchOrdersByStatusCallback
     * there.
     */
    override fun getOrdersByStatus( authorizationHeader: String, facilityCode: String, orderStatus: String, cursor: String?,
        callback: FetchOrdersCallback) {
        requestsInterface.getOrdersByStatus(
            getBearerToken(authorizationHeader),facilityCode, orderStatus, cursor)
            .enqueue(object : Callback<APIWMSResponse<APIResultsPageOrder?>?> {
                override fun onResponse(
                    call: Call<APIWMSResponse<APIResultsPageOrder?>?>,
                    response: Response<APIWMSResponse<APIResultsPageOrder?>?>
                ) {
                    if (response.isSuccessful) {
                        callback.onOrdersResult(response.body()?.results, null)
                    } else {
                        val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                        callback.onOrdersResult(null, apiError)
                    }
                }

                override fun onFailure(
                    call: Call<APIWMSResponse<APIResultsPageOrder?>?>,
                    throwable: Throwable
                ) {
                    exceptionHandler.sendAPIException(throwable)
                    val apiError = APIError(0, throwable.message)
                    callback.onOrdersResult(null, apiError)
                }
            })
    }

    /**
     * Filters a facility's orders by type alone, paging with the same nullable cursor convention
     * as the other order queries.
     */
    override fun getOrdersByType(
        authorizationHeader: String,
        facilityCode: String,
        orderType: String,
        cursor: String?,
        callback: FetchOrdersCallback
    ) {
        requestsInterface.getOrdersByType(
            getBearerToken(authorizationHeader), facilityCode, orderType, cursor
        ).enqueue(object : Callback<APIWMSResponse<APIResultsPageOrder?>?> {
            override fun onResponse(
                call: Call<APIWMSResponse<APIResultsPageOrder?>?>,
                response: Response<APIWMSResponse<APIResultsPageOrder?>?>
            ) {
                if (response.isSuccessful) {
                    callback.onOrdersResult(response.body()?.results, null)
                } else {
                    val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                    callback.onOrdersResult(null, apiError)
                }
            }

            override fun onFailure(
                call: Call<APIWMSResponse<APIResultsPageOrder?>?>,
                throwable: Throwable
            ) {
                exceptionHandler.sendAPIException(throwable)
                val apiError = APIError(0, throwable.message)
                callback.onOrdersResult(null, apiError)
            }
        })
    }


    /**
     * Sets orderId to orderStatus. The results payload is untyped (Any?) and passed straight to
     * onOrdersResult. A successful call may carry null results, so the error argument is the one
     * to check for success.
     */
    override fun updateStatus(
        authorizationHeader: String,
        orderId: String,
        orderStatus: String,
        callback: UpdateStatusCallback
    ) {
        requestsInterface.updateStatus(
            getBearerToken(authorizationHeader), orderId, orderStatus
        ).enqueue(object : Callback<APIWMSResponse<Any?>?> {
            override fun onResponse(
                call: Call<APIWMSResponse<Any?>?>,
                response: Response<APIWMSResponse<Any?>?>
            ) {
                if (response.isSuccessful) {
                    callback.onOrdersResult(response.body()?.results, null)
                } else {
                    val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                    callback.onOrdersResult(null, apiError)
                }
            }

            override fun onFailure(
                call: Call<APIWMSResponse<Any?>?>,
                throwable: Throwable
            ) {
                exceptionHandler.sendAPIException(throwable)
                val apiError = APIError(0, throwable.message)
                callback.onOrdersResult(null, apiError)
            }
        })
    }


    /**
     * Sends the same request as getOrdersByStatus; the caller picks between them by which callback
     * interface it implements.
     */
    override fun fetchOrdersByStatus(
        authorizationHeader: String,
        facilityCode: String,
        orderStatus: String,
        cursor: String?,
        callback: FetchOrdersByStatusCallback
    ) {
        requestsInterface.getOrdersByStatus(
            getBearerToken(authorizationHeader),
            facilityCode, orderStatus, cursor
        ).enqueue(object : Callback<APIWMSResponse<APIResultsPageOrder?>?> {
            override fun onResponse(
                call: Call<APIWMSResponse<APIResultsPageOrder?>?>,
                response: Response<APIWMSResponse<APIResultsPageOrder?>?>
            ) {
                if (response.isSuccessful) {
                    callback.onOrdersResult(response.body()?.results, null)
                } else {
                    val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                    callback.onOrdersResult(null, apiError)
                }
            }

            override fun onFailure(
                call: Call<APIWMSResponse<APIResultsPageOrder?>?>,
                throwable: Throwable
            ) {
                exceptionHandler.sendAPIException(throwable)
                val apiError = APIError(0, throwable.message)
                callback.onOrdersResult(null, apiError)
            }
        })
    }


    /**
     * Calls the same endpoint as fetchOrderByBarcode. Here onOrdersResult receives a single
     * APIOrderHeader, not a list or a page.
     */
    override fun fetchOrdersByBarcode(
        authorizationHeader: String, facilityCode: String, externalId: String,
        callback: FetchOrdersByBarcodeCallback
    ) {
        requestsInterface.getOrderByBarcode(
           getBearerToken(authorizationHeader),
            facilityCode, externalId
        ).enqueue(object : Callback<APIWMSResponse<APIOrderHeader?>?> {
            override fun onResponse(
                call: Call<APIWMSResponse<APIOrderHeader?>?>,
                response: Response<APIWMSResponse<APIOrderHeader?>?>
            ) {
                if (response.isSuccessful) {
                    callback.onOrdersResult(response.body()?.results, null)
                } else {
                    val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                    callback.onOrdersResult(null, apiError)
                }
            }

            override fun onFailure(
                call: Call<APIWMSResponse<APIOrderHeader?>?>,
                throwable: Throwable
            ) {
                exceptionHandler.sendAPIException(throwable)
                val apiError = APIError(0, throwable.message)
                callback.onOrdersResult(null, apiError)
            }
        })
    }


    /**
     * Fetches the label in two steps. This call returns a string map whose "url" entry names the
     * label file. On success, control passes to downloadFileWithDynamicUrlSync, and only that step
     * reports success, with an InputStream. Errors from either step arrive at the same
     * onFulfillmentOrderLabelResult with a null stream.
     */
    override fun getFulfillmentOrderLabel(authorizationHeader: String, orderId: String, callback: FulfillmentOrderLabelCallback) {

        // The results are read as a generic string map, not as a model class.
        requestsInterface.getFulfillmentOrderLabel(getBearerToken(authorizationHeader),orderId).enqueue(object : Callback<APIWMSResponse<Map<String, String>>?> {
            override fun onResponse(
                call: Call<APIWMSResponse<Map<String, String>>?>,
                response: Response<APIWMSResponse<Map<String, String>>?>
            ) {
                if (response.isSuccessful) {
                    // A missing body, missing results or missing "url" key all collapse to null.
                    // The empty string below is then requested as the download URL, and no check
                    // stops that request, so whatever it returns is what the callback sees.
                    val url = response.body()?.results?.get("url")
                    downloadFileWithDynamicUrlSync(url ?: "", callback)
                } else {
                    val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                    callback.onFulfillmentOrderLabelResult(null, apiError)
                }
            }

            override fun onFailure(
                call: Call<APIWMSResponse<Map<String, String>>?>,
                throwable: Throwable
            ) {
                exceptionHandler.sendAPIException(throwable)
                val apiError = APIError(0, throwable.message)
                callback.onFulfillmentOrderLabelResult(null, apiError)
            }
        })
    }

    /**
     * Fetches a URL as raw bytes. It uses enqueue, so it returns at once and the result arrives
     * through the callback. The interface's return value is read with ?.; when it is null, no
     * request is made and the callback is never invoked.
     */
    override fun downloadFileWithDynamicUrlSync(
        url: String,
        callback: FulfillmentOrderLabelCallback
    ) {
        requestsInterface.downloadFileWithDynamicUrlSync(url)?.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful) {
                    // The stream reads straight from the open response body, so the receiver must
                    // consume and close it; OkHttp holds the connection until the body is closed.
                    // The stream is null only when the body is null.
                    val inputStream = response.body()?.byteStream()
                    callback.onFulfillmentOrderLabelResult(inputStream, null)
                } else {
                    val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                    callback.onFulfillmentOrderLabelResult(null, apiError)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, throwable: Throwable) {
                exceptionHandler.sendAPIException(throwable)
                val apiError = APIError(0, throwable.message)
                callback.onFulfillmentOrderLabelResult(null, apiError)
            }
        })
    }


    /**
     * Unlike the methods that pass nullable results, this one never hands the callback null. A
     * missing payload, an HTTP error and a transport failure all deliver a new default
     * APIPendingOrdersResponse(), so callers must check the error argument to tell an empty
     * success from a failure.
     */
    override fun getPendingOrders(authorizationHeader: String, facilityCode: String, callback: GetPendingOrders) {
        requestsInterface.getPendingOrders( getBearerToken(authorizationHeader), facilityCode).enqueue(object : Callback<APIWMSResponse<APIPendingOrdersResponse?>?> {
            override fun onResponse(call: Call<APIWMSResponse<APIPendingOrdersResponse?>?>, response: Response<APIWMSResponse<APIPendingOrdersResponse?>?>) {
                if (response.isSuccessful) {
                    callback.onOrdersResult(response.body()?.results ?: APIPendingOrdersResponse(), null)
                } else {
                    val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                    callback.onOrdersResult(APIPendingOrdersResponse(), apiError)
                }
            }

            override fun onFailure(call: Call<APIWMSResponse<APIPendingOrdersResponse?>?>, throwable: Throwable) {
                exceptionHandler.sendAPIException(throwable)
                val apiError = APIError(0, throwable.message)
                callback.onOrdersResult(APIPendingOrdersResponse(), apiError)
            }

        })
    }


    /**
     * Uses the same non-null convention as getPendingOrders, but with an empty map. The header and
     * orderId are nullable here; a null orderId is forwarded to the interface unchanged, and a
     * null header goes through getBearerToken.
     */
    override fun getOrderLabel(authorizationHeader: String?,  orderId: String?, callback: WmsCallback<Map<String, String>>) {
        val bearerToken = getBearerToken(authorizationHeader)
        requestsInterface.getOrderLabel(bearerToken, orderId).enqueue(object : Callback<APIWMSResponse<Map<String, String>>?> {
            override fun onResponse(
                call: Call<APIWMSResponse<Map<String, String>>?>,
                response: Response<APIWMSResponse<Map<String, String>>?>
            ) {
                if (response.isSuccessful) {
                    // The results, a string map of label fields, are passed on as-is.
                    callback.onActionResult(response.body()?.results ?: mapOf(), null)

                } else {
                    val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                    callback.onActionResult(mapOf(), apiError)
                }
            }

            override fun onFailure(
                call: Call<APIWMSResponse<Map<String, String>>?>,
                throwable: Throwable
            ) {
                exceptionHandler.sendAPIException(throwable)
                val apiError = APIError(0, throwable.message)
                callback.onActionResult(mapOf(), apiError)

            }
        })
    }


    /**
     * Mirrors getOrderLabel against the shipment label endpoint. The label fields are handed over
     * as a map and nothing is downloaded, unlike in getFulfillmentOrderLabel.
     */
    override fun getShipmentLabel(authorizationHeader: String?, orderId: String?, callback: WmsCallback<Map<String, String>>) {
        val bearerToken = getBearerToken(authorizationHeader)
        requestsInterface.getShipmentLabel(bearerToken, orderId).enqueue(object : Callback<APIWMSResponse<Map<String, String>>?> {
            override fun onResponse(
                call: Call<APIWMSResponse<Map<String, String>>?>,
                response: Response<APIWMSResponse<Map<String, String>>?>
            ) {
                if (response.isSuccessful) {
                    callback.onActionResult(response.body()?.results ?: mapOf(), null)

                } else {
                    val apiError = APIErrorUtils.parseErrorV2(response, retrofit)
                    callback.onActionResult(mapOf(), apiError)
                }
            }

            override fun onFailure(
                call: Call<APIWMSResponse<Map<String, String>>?>,
                throwable: Throwable
            ) {
                exceptionHandler.sendAPIException(throwable)
                val apiError = APIError(0, throwable.message)
                callback.onActionResult(mapOf(), apiError)

            }
        })
    }




    /**
     * Builds the Authorization value by prefixing the raw token, so "abc123" becomes "Bearer
     * abc123". There is no trimming or null check: a null header yields the text "Bearer null",
     * and a value that already starts with "Bearer " gets a second prefix. Callers therefore pass
     * the bare token.
     */
    private fun getBearerToken(authorizationHeader: String?): String {
        return "Bearer $authorizationHeader"
    }
}
