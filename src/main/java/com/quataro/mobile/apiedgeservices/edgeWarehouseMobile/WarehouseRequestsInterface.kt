/*
 * Declares the Retrofit endpoints of the warehouse API, each returning a Call that sends nothing
 * until it is executed or enqueued. Paths are relative, so they resolve against the Retrofit base
 * URL, and most replies are parsed into an APIWMSResponse wrapper around the payload type. Every
 * endpoint except the file download takes an Authorization header, and Retrofit omits any header
 * or query value that is null.
 */
package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile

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
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface WarehouseRequestsInterface {
    /**
     * A null productId is dropped, so inventoriesByBarcode(h, "F1", "123", null) requests
     * api/inventories?facilityCode=F1&barcode=123.
     */
    @GET("api/inventories")
    fun inventoriesByBarcode(
        @Header("Authorization") authorizationHeader: String?, @Query(
            "facilityCode"
        ) facilityCode: String?, @Query("barcode") barcode: String?, @Query("productId") productId: String?
    ): Call<APIWMSResponse<ArrayList<APIInventoryItem>>>

    /**
     * The search text goes in the value query parameter, and the payload list itself may be null.
     */
    @GET("api/inventories/filter")
    fun inventoriesFilter(
        @Header("Authorization") authorizationHeader: String?, @Query(
            "facilityCode"
        ) facilityCode: String?, @Query("value") value: String?
    ): Call<APIWMSResponse<ArrayList<APIInventoryItem>?>>

    /**
     * The converter serializes the request model into the POST body. Each Call runs only once, so
     * a retry needs clone().
     */
    @POST("api/inventories/sell")
    fun sellProducts(
        @Header("Authorization") authorizationHeader: String?,
        @Body apiSellRequest: APISellRequest?
    ): Call<APIWMSResponse<APISellingResponse?>>

    @PATCH("api/orders/po/confirm")
    fun confirmReceivingPO(
        @Header("Authorization") authorizationHeader: String?, @Body apiConfirmOrderRequest: APIConfirmOrderRequest?
    ): Call<APIWMSResponse<APIReservationResponse?>>

    /**
     * Path values are URL-encoded, so an orderId containing a slash becomes %2F rather than a new
     * path segment.
     */
    @GET("api/orders/soLabel/{orderId}")
    fun getOrderLabel(
        @Header("Authorization") authorizationHeader: String?, @Path("orderId") orderId: String?
    ): Call<APIWMSResponse<Map<String, String>>>


    @GET("api/orders/shipmentLabel/{orderId}")
    fun getShipmentLabel(
        @Header("Authorization") authorizationHeader: String?, @Path("orderId") orderId: String?
    ): Call<APIWMSResponse<Map<String, String>>>
    @GET("api/orders/fulfillment-label/{orderId}")
    fun getFulfillmentOrderLabel(
        @Header("Authorization") authorizationHeader: String,
        @Path("orderId") orderId: String
    ): Call<APIWMSResponse<Map<String, String>>>
    @GET("api/facility/list")
    fun fetchFacilityList(@Header("Authorization") authorizationHeader: String?): Call<APIWMSResponse<ArrayList<APIFacility>>>

    /**
     * Returns the same reply type as fetchFacilityList, filtered by the wmsType query value.
     */
    @GET("api/facility/list-by-type")
    fun fetchFacilityListByType(
        @Header("Authorization") authorizationHeader: String?,
        @Query("wmsType") wmsType: String?
    ): Call<APIWMSResponse<ArrayList<APIFacility>>>

    @GET("api/orders/by-facility-code-and-external-id")
    fun getOrderByBarcode(
        @Header("Authorization") authorizationHeader: String,
        @Query("facilityCode") facilityCode: String,
        @Query("externalId") externalId: String
    ): Call<APIWMSResponse<APIOrderHeader?>>

    /**
     * The order-list endpoints share facilityCode and a nullable cursor. For example, facilityCode
     * F1, status S and a null cursor give api/orders/by-status?facilityCode=F1&orderStatus=S.
     */
    @GET("api/orders/by-status")
    fun getOrdersByStatus(
        @Header("Authorization") authorizationHeader: String,
        @Query("facilityCode") facilityCode: String,
        @Query("orderStatus") orderStatus: String,
        @Query("cursor") cursor: String?
    ): Call<APIWMSResponse<APIResultsPageOrder?>>

    @GET("api/orders/by-type")
    fun getOrdersByType(
        @Header("Authorization") authorizationHeader: String,
        @Query("facilityCode") facilityCode: String,
        @Query("orderType") orderType: String,
        @Query("cursor") cursor: String?
    ): Call<APIWMSResponse<APIResultsPageOrder?>>
    @GET("api/orders/by-type-and-status")
    fun getOrdersByTypeAndStatus(
        @Header("Authorization") authorizationHeader: String,
        @Query("facilityCode") facilityCode: String,
        @Query("orderStatus") orderStatus: String,
        @Query("orderType") orderType: String,
        @Query("cursor") cursor: String?
    ): Call<APIWMSResponse<APIResultsPageOrder?>>

    /**
     * Here facilityCode is a path segment rather than a query parameter, and no cursor is sent.
     */
    @GET("api/orders/pending/{facilityCode}")
    fun getPendingOrders(
        @Header("Authorization") authorizationHeader: String,
        @Path("facilityCode") facilityCode: String
    ): Call<APIWMSResponse<APIPendingOrdersResponse?>>
    @PATCH("api/orders/{id}/status")
    fun updateStatus(
        @Header("Authorization") authorizationHeader: String,
        @Path("id") orderId: String,
        @Query("status") orderStatus: String
    ): Call<APIWMSResponse<Any?>>

    /**
     * The ? on payload types exists only in Kotlin; Gson fills fields by reflection and can leave
     * them null whatever type is declared.
     */
    @GET("api/orders/{orderId}")
    fun getOrderByOrderId(
        @Header("Authorization") authorizationHeader: String,
        @Path("orderId") orderId: String
    ): Call<APIWMSResponse<APIOrderHeader?>>

    /**
     * The items of one order are fetched separately from its header and paged with the same
     * nullable cursor.
     */
    @GET("api/orders/{orderId}/items")
    fun getOrderItemsByOrderId(
        @Header("Authorization") authorizationHeader: String,
        @Path("orderId") orderId: String,
        @Query("cursor") cursor: String?
    ): Call<APIWMSResponse<APIResultsPageOrderProductsInfo?>>

    @GET
    fun downloadFileWithDynamicUrlSync(
        @Url fileUrl: String
    ): Call<ResponseBody>
}
