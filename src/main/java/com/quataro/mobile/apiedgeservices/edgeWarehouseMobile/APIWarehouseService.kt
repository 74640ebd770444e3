/*
 * Declares a callback-based contract for warehouse work: inventory lookup and sale, purchase-order
 * confirmation, labels, facility lists, order queries and status updates. Each operation takes an
 * authorization header and its inputs, returns nothing, and hands its outcome to a callback. Most
 * callbacks are nested interfaces whose single method receives a nullable result and a nullable
 * APIError, while the two label-map methods use WmsCallback. WarehouseRequestsInterface declares
 * Retrofit endpoints with matching names and inputs for most of these operations.
 */
package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile

import com.quataro.mobile.apiedgeservices.common.APIError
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
import java.io.InputStream

interface APIWarehouseService {

    /**
     * Both parameters of every nested callback are nullable, and the interface itself does not fix
     * which of result or error is set.
     */
    interface FacilityListCallback {
        fun onFacilityListResult(facilityList: ArrayList<APIFacility>?, apiError: APIError?)
    }

    interface InventoriesByBarcodeCallback {
        fun onInventoriesByBarcodeResult(inventoriesList: ArrayList<APIInventoryItem>?, apiError: APIError?)
    }

    interface InventoriesFilterCallback {
        fun onSearchResult(inventoriesList: ArrayList<APIInventoryItem>?, apiError: APIError?)
    }

    interface SellProductsCallback {
        fun onSellProductsResult(sellingResponse: APISellingResponse?, apiError: APIError?)
    }

    interface ConfirmReceivingPOCallback {
        fun onConfirmReceivingPOResult(reservationResponse: APIReservationResponse?, apiError: APIError?)
    }

    /**
     * Five callbacks name their method onOrdersResult. A class that implements several of them
     * gets overloads by parameter type. FetchOrdersCallback and FetchOrdersByStatusCallback have
     * identical signatures, so a class implementing both has one method that serves both.
     */
    interface FetchOrdersCallback {
        fun onOrdersResult(apiResultsPageOrder: APIResultsPageOrder?, apiError: APIError?)
    }

    interface FetchOrderByBarcodeCallback {
        fun onOrderResult(apiOrderHeader: APIOrderHeader?, apiError: APIError?)
    }

    /**
     * The result is typed Any?, so a receiver must check or cast it before use.
     */
    interface UpdateStatusCallback {
        fun onOrdersResult(apiResult: Any?, apiError: APIError?)
    }

    interface FetchOrdersByStatusCallback {
        fun onOrdersResult(apiResultsPageOrder: APIResultsPageOrder?, apiError: APIError?)
    }

    interface FetchOrdersByBarcodeCallback {
        fun onOrdersResult(apiResultsPageOrder: APIOrderHeader?, apiError: APIError?)
    }

    interface FetchOrderDetailsCallback {
        fun onOrderDetailsResult(apiOrderHeader: APIOrderHeader?, apiError: APIError?)
    }

    interface FetchOrderItemsCallback {
        fun onOrderItemsResult(apiResultPageOrderProductsInfo: APIResultsPageOrderProductsInfo?, apiError: APIError?)
    }

    interface GetPendingOrders {
        fun onOrdersResult(apiPendingOrdersResponse: APIPendingOrdersResponse?, apiError: APIError?)
    }

    /**
     * Shared by getFulfillmentOrderLabel and downloadFileWithDynamicUrlSync, so both deliver a raw
     * InputStream rather than a decoded model.
     */
    interface FulfillmentOrderLabelCallback {
        fun onFulfillmentOrderLabelResult(
            pdfStream: InputStream?,
            apiError: APIError?
        )
    }

    /**
     * The callback is nullable here and in the next three operations, so implementations must
     * allow a caller that passes no listener.
     */
    fun inventoriesByBarcode(
        authorizationHeader: String,
        facilityCode: String,
        barCode: String,
        callback: InventoriesByBarcodeCallback?
    )

    fun inventoriesFilter(
        authorizationHeader: String,
        facilityCode: String,
        searchKey: String,
        callback: InventoriesFilterCallback?
    )

    fun sellProducts(
        authorizationHeader: String,
        apiSellRequest: APISellRequest?,
        callback: SellProductsCallback?
    )

    fun confirmReceivingPO(
        authorizationHeader: String,
        apiConfirmOrderRequest: APIConfirmOrderRequest?,
        callback: ConfirmReceivingPOCallback?
    )

    /**
     * Unlike the other operations, the header and orderId are nullable here, and the result is a
     * string map delivered through WmsCallback; getShipmentLabel has the same shape.
     */
    fun getOrderLabel(
        authorizationHeader: String?,
        orderId: String?,
        callback: WmsCallback<Map<String, String>>
    )

    fun getShipmentLabel(
        authorizationHeader: String?,
        orderId: String?,
        callback: WmsCallback<Map<String, String>>
    )
    fun getFulfillmentOrderLabel(
        authorizationHeader: String,
        orderId: String,
        callback: FulfillmentOrderLabelCallback
    )


    fun fetchFacilityList(authorizationHeader: String, callback: FacilityListCallback)

    /**
     * Uses the same callback as fetchFacilityList; the matching Retrofit method sends wmsType as a
     * query parameter.
     */
    fun fetchFacilityListByType(authorizationHeader: String, wmsType: String, callback: FacilityListCallback)
    fun fetchOrderByBarcode(
        authorizationHeader: String,
        facilityCode: String,
        externalId: String,
        callback: FetchOrderByBarcodeCallback
    )

    fun getOrdersByStatus(
        authorizationHeader: String,
        facilityCode: String,
        orderStatus: String,
        cursor: String?,
        callback: FetchOrdersCallback
    )

    fun getOrdersByType(
        authorizationHeader: String,
        facilityCode: String,
        orderType: String,
        cursor: String?,
        callback: FetchOrdersCallback
    )

    fun fetchOrdersByTypeAndStatus(
        authorizationHeader: String,
        facilityCode: String,
        orderStatus: String,
        orderType: String,
        cursor: String?,
        callback: FetchOrdersCallback
    )
    /**
     * Delivers the same page type as getOrdersByStatus, but through FetchOrdersByStatusCallback.
     */
    fun fetchOrdersByStatus(
        authorizationHeader: String,
        facilityCode: String,
        orderStatus: String,
        cursor: String?,
        callback: FetchOrdersByStatusCallback
    )

    /**
     * Differs from fetchOrderByBarcode only in its callback type, which still carries a single
     * APIOrderHeader.
     */
    fun fetchOrdersByBarcode(
        authorizationHeader: String,
        facilityCode: String,
        externalId: String,
        callback: FetchOrdersByBarcodeCallback
    )

    fun updateStatus(
        authorizationHeader: String,
        orderId: String,
        orderStatus: String,
        callback: UpdateStatusCallback
    )

    fun fetchOrderDetails(
        authorizationHeader: String,
        orderId: String,
        callback: FetchOrderDetailsCallback
    )

    fun fetchOrderItems(
        authorizationHeader: String,
        orderId: String,
        cursor: String?,
        callback: FetchOrderItemsCallback,
    )

    fun getPendingOrders(
        authorizationHeader: String,
        facilityCode: String,
        callback: GetPendingOrders,
    )

    fun downloadFileWithDynamicUrlSync(
        url: String ,
        callback: FulfillmentOrderLabelCallback)
}
