/*
 * Declares the Retrofit service for the driver app's HTTP calls. It covers trips and itineraries,
 * surveys, cash deposits, driver state and preferences, vehicles, OTP and proof confirmations,
 * manifest and waybill loading and unloading, shipment status updates, photo upload and event
 * tracking. Retrofit builds the implementation at runtime. Each method returns a Call that sends
 * nothing until the caller runs execute() or enqueue(). Every method takes the Authorization
 * header value as its first argument, so the caller must pass credentials on each call. Relative
 * paths resolve against the base URL, and bodies are converted by the converter, both set where
 * the Retrofit instance is built.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation

import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIVehicle
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APICloseTrip
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmLoadingMWRequest
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmLoadingMWResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmManifestData
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmTripRequest
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmationBody
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmationResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APICustomerInteraction
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIDepositCash
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIDriverProfile
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIDrivingPreference
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIHeartBeat
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APILoadManifestRequest
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APILoadManifestResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APILoadWaybill
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APILocationUpdateBody
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIManifestAllResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIManifestData
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIManifestResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIManifestSummary
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIMultiStopItinerary
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIShipmentUpdate
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIState
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APISurveyAnswer
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APISurveyQuestion
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APITriggerEvent
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APITriggerResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APITripHeader
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APITripUpdateResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIUnloadMWRequest
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIUnloadMWResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIUpdateMultiItems
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIVehicleInfo

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The interface keeps no state between calls, so any sequencing, such as generating an OTP before
 * validating it or loading a manifest before confirming it, is up to the caller.
 */
interface TransportationRequestInterface {

    /**
     * The APICloseTrip body is serialized by the configured converter. Call<Any> leaves the
     * response untyped, so callers get no model back and can inspect only the status or the
     * loosely parsed value.
     */
    @POST("api/itineraries/request-close-trip")
    fun requestCloseTrip(
        @Header("Authorization") authorizationHeader: String ,
        @Body closeTrip: APICloseTrip
    ): Call<Any>

    /**
     * Sends one location sample per request. Callers that report often create a new Call each
     * time, because a Call cannot be executed twice.
     */
    @POST("api/notifications/distance-updates")
    fun sendLocationUpdate(
        @Header("Authorization") authorizationHeader: String ,
        @Body locationUpdateBody: APILocationUpdateBody
    ): Call<Any>

    @GET("api/survey/questions")
    fun fetchSurveyQuestions(
        @Header("Authorization") authorizationHeader: String
    ): Call<ArrayList<APISurveyQuestion>>

    /**
     * Retrofit URL-encodes the id before placing it in the path, so a slash in the id is encoded
     * rather than adding a path segment.
     */
    @GET("api/itineraries/info/{id}")
    fun fetchTripsInfo(
        @Header("Authorization") authorizationHeader: String,
        @Path("id") id: String
    ): Call<APIMultiStopItinerary>

    /**
     * All answers go in one request as a single list body, and the response is parsed as an Int.
     */
    @POST("api/survey/answer")
    fun addSurveyAnswer(
        @Header("Authorization") authorizationHeader: String ,
        @Body surveyAnswer: ArrayList<APISurveyAnswer>
    ): Call<Int>

    /**
     * Has no body; the trip is picked only by the id in the path.
     */
    @POST("api/itineraries/{id}/start")
    fun startTrip(
        @Header("Authorization") authorizationHeader: String ,
        @Path("id") id: String
    ): Call<APITripUpdateResponse>

    /**
     * Both values are non-null and go into the query string. For example, tripId "t1" and order
     * "2" produce api/survey/trip-has-survey?tripId=t1&order=2.
     */
    @GET("api/survey/trip-has-survey")
    fun isTripHasSurvey(
        @Header("Authorization") authorizationHeader: String ,
        @Query("tripId") tripId: String,
        @Query("order") order: String
    ): Call<Boolean>

    /**
     * Returns the same APITripUpdateResponse type as startTrip, so callers can handle both results
     * the same way.
     */
    @POST("api/itineraries/confirm-trip")
    fun confirmTrip(
        @Header("Authorization") authorizationHeader: String ,
        @Body tripUpdateRequest: APIConfirmTripRequest
    ): Call<APITripUpdateResponse>

    @GET("api/account/token")
    fun fetchToken(
        @Header("Authorization") authorizationHeader: String
    ): Call<String>

    // Cash Deposit

    @GET("api/account/drivers")
    fun fetchDrivers(
        @Header("Authorization") authorizationHeader: String
    ): Call<ArrayList<APIDriverProfile>>

    /**
     * The type argument chooses the path segment. For example, depositCash(auth, "bank", body)
     * posts to api/cod/deposit/bank.
     */
    @POST("api/cod/deposit/{type}")
    fun depositCash(
        @Header("Authorization") authorizationHeader: String ,
        @Path("type") type: String,
        @Body apiDepositCashModel: APIDepositCash
    ): Call<Any>

    // Driver state
    @PATCH("api/drivers/state")
    fun setDriverState(
        @Header("Authorization") authorizationHeader: String ,
        @Body driverState: APIState
    ): Call<Any>

    /**
     * Returns the same APIState type that setDriverState sends, so a fetched state can be edited
     * and sent back.
     */
    @GET("api/drivers/state")
    fun getDriverState(
        @Header("Authorization") authorizationHeader: String
    ): Call<APIState>

    /**
     * A PATCH with no body. The trailing slash in the path is sent exactly as written.
     */
    @PATCH("api/drivers/suspend/")
    fun suspendDrivers(
        @Header("Authorization") authorizationHeader: String
    ): Call<Any>

    // Preferences
    @GET("api/drivers/prefs")
    fun fetchDrivingPreferences(
        @Header("Authorization") authorizationHeader: String
    ): Call<APIDrivingPreference>

    /**
     * Uses the same APIDrivingPreference type that fetchDrivingPreferences returns. The vid value
     * is put into the path to choose which record is patched.
     */
    @PATCH("api/drivers/prefs/{vid}")
    fun updateDrivingPreferences(
        @Header("Authorization") authorizationHeader: String ,
        @Path("vid") vid: String,
        @Body drivingPreference: APIDrivingPreference
    ): Call<Any>

    @GET("api/account/vehicles")
    fun listAccountVehicles(
        @Header("Authorization") authorizationHeader: String
    ): Call<ArrayList<APIVehicle>>
    /**
     * Takes no id and returns the same APIVehicleInfo type as fetchVehicleInfo.
     */
    @GET("api/vehicles/myvehicle")
    fun getMyVehicle(
        @Header("Authorization") authorizationHeader: String
    ): Call<APIVehicleInfo>

    @GET("api/vehicles/{vid}/details")
    fun fetchVehicleInfo(
        @Header("Authorization") authorizationHeader: String ,
        @Path("vid") vid: String
    ): Call<APIVehicleInfo>

    /**
     * Sends an APIVehicleInfo body, so a model read through fetchVehicleInfo can be changed and
     * patched back under the same vid.
     */
    @PATCH("api/vehicles/{vid}")
    fun updateVehicle(
        @Header("Authorization") authorizationHeader: String ,
        @Path("vid") vid: String,
        @Body vehicleInfo: APIVehicleInfo
    ): Call<Any>

    /**
     * This method and the next two share one path and differ only in their query parameters. For
     * example, fetchItineraries(auth, "p1", 3) requests api/itineraries/multistop/p1?days=3.
     */
    @Deprecated("Will be removed in next release")
    @GET("api/itineraries/multistop/{pid}")
    fun fetchItineraries(
        @Header("Authorization") authorizationHeader: String ,
        @Path("pid") id: String,
        @Query("days") days: Int
    ): Call<ArrayList<APIMultiStopItinerary>>

    /**
     * Adds startAfter to the query string next to days, for example ?days=3&startAfter=10.
     */
    @Deprecated("Will be removed in next release")
    @GET("api/itineraries/multistop/{pid}")
    fun fetchItinerariesWithDate(
        @Header("Authorization") authorizationHeader: String ,
        @Path("pid") pid: String,
        @Query("days") days: Int,
        @Query("startAfter") startAfter: Int
    ): Call<ArrayList<APIMultiStopItinerary>>

    /**
     * Adds includeStatus to the query string next to days.
     */
    @Deprecated("Will be removed in next release")
    @GET("api/itineraries/multistop/{pid}")
    fun fetchItinerariesWithStatus(
        @Header("Authorization") authorizationHeader: String ,
        @Path("pid") id: String,
        @Query("days") days: Int,
        @Query("includeStatus") status: String
    ): Call<ArrayList<APIMultiStopItinerary>>


    /**
     * todayTrips is nullable, and Retrofit leaves out a query parameter whose value is null.
     * Passing null sends only includeStatus, while true or false adds todayTrips=true or
     * todayTrips=false.
     */
    @GET("api/itineraries/header/{pid}")
    fun fetchTrips(
        @Header("Authorization") authorizationHeader: String ,
        @Path("pid") id: String,
        @Query("includeStatus") status: String,
        @Query("todayTrips") todayTrips: Boolean?
    ): Call<ArrayList<APITripHeader>>

    @GET("api/itineraries/history/{pid}")
    fun fetchTripsHistory(
        @Header("Authorization") authorizationHeader: String,
        @Path("pid") id: String
    ): Call<ArrayList<APIMultiStopItinerary>>

    /**
     * Each heartbeat is its own POST with an APIHeartBeat body, and the response is untyped.
     */
    @POST("api/itineraries/events/heartbeat")
    fun heartbeatEvent(
        @Header("Authorization") authorizationHeader: String,
        @Body heartBeat: APIHeartBeat
    ): Call<Any>

    /**
     * Uses the same APIConfirmationBody and APIConfirmationResponse types as addPhotoProof and
     * addSignatureProof.
     */
    @POST("api/confirmation/otp/generate")
    fun generateOtp(
        @Header("Authorization") authorizationHeader: String ,
        @Body body: APIConfirmationBody
    ): Call<APIConfirmationResponse>

    /**
     * A POST with no body; every value goes in the query string. objectId and requestId are left
     * out when null. For example, (auth, true, "1234", null, null) sends
     * ?closeConfirmTransaction=true&code=1234.
     */
    @POST("api/confirmation/otp/validate")
    fun validateOtp(
        @Header("Authorization") authorizationHeader: String ,
        @Query("closeConfirmTransaction") closeConfirmTransaction: Boolean,
        @Query("code") code: String,
        @Query("objectId") objectId: String?,
        @Query("requestId") requestId: String?
    ): Call<APIConfirmationResponse>

    @POST("api/confirmation/proof/photo")
    fun addPhotoProof(
        @Header("Authorization") authorizationHeader: String ,
        @Body body: APIConfirmationBody
    ): Call<APIConfirmationResponse>

    /**
     * The parent waybill goes in the path, and the single child waybill string is sent as the body
     * through the converter.
     */
    @POST("api/itineraries/loadwaybill/{waybill}")
    fun loadWaybill(
        @Header("Authorization") authorizationHeader: String ,
        @Path("waybill") waybill: String,
        @Body childWaybill: String
    ): Call<APILoadWaybill>

    /**
     * Posts to the same path as loadWaybill. It differs only in sending a list of child waybill
     * strings as the body.
     */
    @POST("api/itineraries/loadwaybill/{waybill}")
    fun unLoadWaybill(
        @Header("Authorization") authorizationHeader: String ,
        @Path("waybill") waybill: String,
        @Body childrenWaybill: ArrayList<String>
    ): Call<APILoadWaybill>

    /**
     * Returns the full APIMultiStopItinerary, so the caller gets the itinerary state after the
     * bulk action.
     */
    @POST("api/itineraries/bulk-multi-items-action")
    fun bulkMultiItemsAction(
        @Header("Authorization") authorizationHeader: String ,
        @Body updateMultiItems: APIUpdateMultiItems
    ): Call<APIMultiStopItinerary>

    @POST("api/confirmation/proof/signature")
    fun addSignatureProof(
        @Header("Authorization") authorizationHeader: String ,
        @Body body: APIConfirmationBody
    ): Call<APIConfirmationResponse>

    /**
     * The transaction id goes in the path. confirmationStatus is left out of the query string when
     * null.
     */
    @POST("api/confirmation/trx/close/{trxId}")
    fun closeProofTransaction(
        @Header("Authorization") authorizationHeader: String ,
        @Path("trxId") trxId: String,
        @Query("confirmationStatus") confirmationStatus: String?
    ): Call<APIConfirmationResponse>

    /**
     * This method and unloadManifestShipment send the same APIManifestData body to mirrored
     * loading and unloading paths and return the same response type.
     */
    @POST("api/manifest/loading")
    fun loadManifestShipment(
        @Header("Authorization") authorizationHeader: String ,
        @Body manifest: APIManifestData
    ): Call<APIManifestResponse>

    /**
     * The matching confirm step for the loading path. It takes an APIConfirmManifestData body and
     * returns APIManifestAllResponse.
     */
    @POST("api/manifest/loading/confirm")
    fun confirmLoadingManifest(
        @Header("Authorization") authorizationHeader: String,
        @Body unloadManifest: APIConfirmManifestData
    ): Call<APIManifestAllResponse>

    @POST("api/manifest/unloading")
    fun unloadManifestShipment(
        @Header("Authorization") authorizationHeader: String ,
        @Body manifest: APIManifestData
    ): Call<APIManifestResponse>

    @POST("api/manifest/unloading/confirm")
    fun confirmUnloadingManifest(
        @Header("Authorization") authorizationHeader: String ,
        @Body unloadManifest: APIConfirmManifestData
    ): Call<APIManifestAllResponse>

    /**
     * This method and unloadManifestWithoutShipmentScan send APIManifestData to the all paths.
     * They return APIManifestAllResponse, the same type the confirm calls return.
     */
    @POST("api/manifest/loading/all")
    fun loadManifestWithoutWaybillsScan(
        @Header("Authorization") authorizationHeader: String ,
        @Body manifest: APIManifestData
    ): Call<APIManifestAllResponse>

    @POST("api/manifest/unloading/all")
    fun unloadManifestWithoutShipmentScan(
        @Header("Authorization") authorizationHeader: String ,
        @Body manifest: APIManifestData
    ): Call<APIManifestAllResponse>

    /**
     * Uses the same request and response types as loadManifestWaybills; only the path differs.
     */
    @POST("api/manifest/load/waybills")
    fun loadManifests(
        @Header("Authorization") authorizationHeader: String ,
        @Body loadManifestRequest: APILoadManifestRequest
    ): Call<APILoadManifestResponse>

    @POST("api/manifest/load")
    fun loadManifestWaybills(
        @Header("Authorization") authorizationHeader: String ,
        @Body loadManifestRequest: APILoadManifestRequest
    ): Call<APILoadManifestResponse>

    /**
     * The master waybill goes in the path and no body is sent. confirmUnloadingMasterWaybill is
     * the unloading counterpart.
     */
    @POST("api/manifest/loading/{mw}/confirm")
    fun confirmLoadingMasterWaybill(
        @Header("Authorization") authorizationHeader: String ,
        @Path("mw") mw: String
    ): Call<APIManifestAllResponse>

    @POST("api/manifest/unloading/{mw}/confirm")
    fun confirmUnloadingMasterWaybill(
        @Header("Authorization") authorizationHeader: String ,
        @Path("mw") mw: String
    ): Call<APIManifestAllResponse>

    /**
     * This method and getManifestSummaryByMasterWaybill return the same summary type. This one
     * puts the manifest code in the path; the other sends mw as a query parameter.
     */
    @GET("api/manifest/{code}/summary")
    fun getManifestSummaryByManifestCode(
        @Header("Authorization") authorizationHeader: String ,
        @Path("code") code: String
    ): Call<APIManifestSummary>

    @GET("api/manifest/summary")
    fun getManifestSummaryByMasterWaybill(
        @Header("Authorization") authorizationHeader: String ,
        @Query("mw") mw: String
    ): Call<APIManifestSummary>

    /**
     * Combines the mw path value with an APIUnloadMWRequest body and returns a typed
     * APIUnloadMWResponse.
     */
    @POST("api/manifest/unload/{mw}")
    fun unloadMasterWaybill(
        @Header("Authorization") authorizationHeader: String ,
        @Path("mw") mw: String ,
        @Body unloadRequest: APIUnloadMWRequest
    ): Call<APIUnloadMWResponse>

    /**
     * Unlike confirmLoadingMasterWaybill, this sends a request body and uses the
     * api/manifest/load/{mw}/confirm path.
     */
    @POST("api/manifest/load/{mw}/confirm")
    fun confirmLoadingMw(
        @Header("Authorization") authorizationHeader: String ,
        @Path("mw") mw: String ,
        @Body reqBody: APIConfirmLoadingMWRequest
    ): Call<APIConfirmLoadingMWResponse>

    /**
     * Sends one APIShipmentUpdate. The two batch methods below send a list in one request.
     */
    @POST("api/itineraries/statusupdate")
    fun itineraryStatusUpdate(
        @Header("Authorization") authorizationHeader: String ,
        @Body shipmentUpdate: APIShipmentUpdate
    ): Call<Any>

    /**
     * The response is untyped, so callers learn only whether the batch succeeded.
     */
    @POST("api/itineraries/batch-status-update")
    fun updateBatchShipment(
        @Header("Authorization") authorizationHeader: String ,
        @Body batch: List<APIShipmentUpdate>
    ): Call<Any>

    /**
     * Takes the same list body as updateBatchShipment but returns the updated
     * APIMultiStopItinerary.
     */
    @POST("api/itineraries/v2/batch-status-update")
    fun updateBatchShipmentV2(
        @Header("Authorization") authorizationHeader: String ,
        @Body batch: List<APIShipmentUpdate>
    ): Call<APIMultiStopItinerary>

    @Multipart
    @POST("api/upload")
    fun upload(
        @Header("Authorization") authorizationHeader: String ,
        @Part photo: MultipartBody.Part,
        @Query("shipmentId") shipmentId: String
    ): Call<Map<String, String>>

    /**
     * The itinerary id goes in the path and the APITriggerEvent body describes the event. The
     * result is a typed APITriggerResponse.
     */
    @POST("api/itineraries/{itineraryId}/events/trigger")
    fun triggerEvent(
        @Header("Authorization") authorizationHeader: String ,
        @Path("itineraryId") itineraryId: String,
        @Body body: APITriggerEvent
    ): Call<APITriggerResponse>

    /**
     * The APICustomerInteraction body is posted, and the response is untyped.
     */
    @POST("api/customer-interaction/activity")
    fun trackingInteraction(
        @Header("Authorization") authorizationHeader: String ,
        @Body body: APICustomerInteraction
    ): Call<Any>

}
