/*
 * Wraps each transportation call on the interface it implements in an asynchronous Retrofit
 * request and hands the outcome to a per-operation callback object. The init block gets the shared
 * NetworkClientsManager from the configuration and header provider. From it come the generated
 * request interface and the Retrofit instance that error parsing needs. Each public method
 * prefixes the raw token with "Bearer ", builds a fresh Call, enqueues it, and then takes one of
 * three paths: a 2xx response passes the body (or a success flag) with a null error; any other
 * HTTP status is turned into an error by APIErrorUtils with the Retrofit instance; a transport
 * failure is first reported to the exception handler and then delivered as an APIError with code
 * 0. After construction no field changes, so the methods need no particular call order.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation

import android.util.Log

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.common.APIErrorUtils
import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService.*
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIVehicle
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APICloseTrip
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmLoadingMWRequest
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmLoadingMWResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmManifestData
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmTripRequest
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmationBody
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmationResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APICoordinate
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
import com.evratec.mobile.networking.INetworkClientConfiguration
import com.evratec.mobile.networking.INetworkHeaderProvider
import com.evratec.mobile.networking.NetworkClientsManager

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The configuration and header provider are used only inside init to reach the shared manager and
 * are not kept. The exception handler is kept because every onFailure branch reports to it. Both
 * fields are assigned once in init and only read afterwards, so one instance can serve any number
 * of requests, each with its own Call and callback.
 */
class RetrofitAPITransportationService(networkClientConfiguration: INetworkClientConfiguration, networkHeaderProvider: INetworkHeaderProvider, private val exceptionHandler: IAPIExceptionHandler) : APITransportationService {
    /**
     * Retrofit-generated proxy for the transportation endpoints. Each method on it returns a new
     * Call object, and a Retrofit Call can be executed only once, so every public method below
     * asks for a fresh Call instead of reusing one.
     */
    private var requestsInterface: TransportationRequestInterface
    /**
     * Kept only for error handling: every non-2xx branch passes it, together with the failed
     * Response, to APIErrorUtils so the error body can be decoded.
     */
    private var retrofit: Retrofit

    init {
        // Both constructor arguments go to getSharedInstance, and the manager it returns supplies
        // the request interface and the Retrofit instance below.
        val networkClientsManager = NetworkClientsManager.getSharedInstance(networkClientConfiguration, networkHeaderProvider)
        // The not-null assertion throws a NullPointerException when the manager has no
        // retrofitNetworkClient. In that case construction of this service fails at once, rather
        // than a later request failing.
        requestsInterface = networkClientsManager.retrofitNetworkClient!!.createTransportationService(TransportationRequestInterface::class.java)
        // Read from the same retrofitNetworkClient object as the request interface above, and
        // stored for the error-parsing calls in every non-2xx branch.
        retrofit = networkClientsManager.retrofitNetworkClient!!.transportationRetrofit
    }

    /**
     * Fetches the profile's itineraries for the given number of days, passing profileId and days
     * to the request interface unchanged. Two sibling methods below add a status filter or a
     * startAfter value to this same request. All three, and fetchTripsHistory, report through
     * onFetchItinerariesResult, so a shared callback cannot tell from the arguments alone which
     * request produced a result.
     */
    @Deprecated(message = "Will be removed in next release")
    override fun fetchItineraries(authorizationHeader: String, profileId: String, days: Int, callback: FetchItinerariesCallback) {
        // getBearerToken only adds the scheme, so authorizationHeader must be the bare token; for
        // example "abc" is sent as "Bearer abc".
        val finalHeader = getBearerToken(authorizationHeader)

        // Building the Call does not touch the network; nothing is sent until enqueue on the next
        // line.
        val call = requestsInterface.fetchItineraries(finalHeader, profileId, days)
        // enqueue returns at once and the method returns Unit. The result reaches the caller only
        // later, through exactly one of onResponse or onFailure, which Retrofit guarantees for
        // each enqueued call.
        call.enqueue(object : Callback<ArrayList<APIMultiStopItinerary>> {
            override fun onResponse(call: Call<ArrayList<APIMultiStopItinerary>>, response: Response<ArrayList<APIMultiStopItinerary>>) {
                // isSuccessful is true for status codes 200 through 299. A 201 takes this branch;
                // a 401 or 500 still arrives in onResponse but goes to the else branch.
                if (response.isSuccessful()) {
                    // A 2xx reply with no body, such as a 204, gives a null body. The callback
                    // then receives null for both the list and the error, and callers have to
                    // handle that case on its own.
                    callback.onFetchItinerariesResult(response.body(), null)
                } else {
                    // The raw Response, including its unread error body, goes to APIErrorUtils
                    // with the stored Retrofit instance; the callback gets whatever APIError comes
                    // back and a null list.
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onFetchItinerariesResult(null, error)
                }
            }

            // Retrofit calls onFailure only when no usable HTTP response exists, for example when
            // the connection drops or the body cannot be converted. Error status codes never
            // arrive here.
            override fun onFailure(call: Call<ArrayList<APIMultiStopItinerary>>, t: Throwable) {
                // The throwable goes to the exception handler before the callback runs, so it is
                // reported even if the callback code then throws.
                exceptionHandler.sendAPIException(t)
                // No HTTP status was received, so the error is built with code 0 and the
                // throwable's message, which may be null for some exception types.
                val error = APIError(0, t.message)
                callback.onFetchItinerariesResult(null, error)
            }
        })
    }

    /**
     * Same request as fetchItineraries, plus a status string that is forwarded as given without
     * checks, so an empty string is sent as it is. Results and errors go through the same
     * FetchItinerariesCallback method.
     */
    @Deprecated(message = "Will be removed in next release")
    override fun fetchItinerariesWithStatus(authorizationHeader: String, profileId: String, days: Int, status: String, callback: FetchItinerariesCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        // The argument order here (header, profileId, days, status) must match the parameter order
        // of the interface method, because all four are plain values that are passed by position.
        val call = requestsInterface.fetchItinerariesWithStatus(finalHeader, profileId, days, status)
        call.enqueue(object : Callback<ArrayList<APIMultiStopItinerary>> {
            override fun onResponse(call: Call<ArrayList<APIMultiStopItinerary>>, response: Response<ArrayList<APIMultiStopItinerary>>) {
                if (response.isSuccessful()) {
                    callback.onFetchItinerariesResult(response.body(), null)
                } else {
                    // A non-2xx status, for example a rejected status value, is parsed here like
                    // every other HTTP error in this class.
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onFetchItinerariesResult(null, error)
                }
            }

            override fun onFailure(call: Call<ArrayList<APIMultiStopItinerary>>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                // Code 0 marks a failure that has no server status, the same as in every other
                // onFailure branch.
                val error = APIError(0, t.message)
                callback.onFetchItinerariesResult(null, error)
            }
        })
    }

    /**
     * Same as fetchItineraries, plus startAfter, an Int passed on with no conversion, so any unit
     * or epoch it needs must already be applied by the caller.
     */
    @Deprecated(message = "Will be removed in next release")
    override fun fetchItinerariesWithDate(authorizationHeader: String, profileId: String, days: Int, startAfter: Int, callback: FetchItinerariesCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        // days and startAfter are both Int and sit next to each other, so swapping them at a call
        // site would still compile; the order here is header, profileId, days, startAfter.
        val call = requestsInterface.fetchItinerariesWithDate(finalHeader, profileId, days, startAfter)
        call.enqueue(object : Callback<ArrayList<APIMultiStopItinerary>> {
            override fun onResponse(call: Call<ArrayList<APIMultiStopItinerary>>, response: Response<ArrayList<APIMultiStopItinerary>>) {
                if (response.isSuccessful()) {
                    callback.onFetchItinerariesResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onFetchItinerariesResult(null, error)
                }
            }

            override fun onFailure(call: Call<ArrayList<APIMultiStopItinerary>>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onFetchItinerariesResult(null, error)
            }
        })
    }

    /**
     * Requests vehicle information with no vehicle id; the header is the only argument, so which
     * vehicle comes back depends only on the token sent.
     */
    override fun getMyVehicle(authorizationHeader: String, callback: GetMyVehicleCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.getMyVehicle(finalHeader)
        call.enqueue(object : Callback<APIVehicleInfo> {
            override fun onResponse(call: Call<APIVehicleInfo>, response: Response<APIVehicleInfo>) {
                if (response.isSuccessful()) {
                    // APIVehicleInfo is passed as parsed, or null when the 2xx response had no
                    // body.
                    callback.onGetMyVehicleResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onGetMyVehicleResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIVehicleInfo>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onGetMyVehicleResult(null, error)
            }
        })
    }

    /**
     * Fetches the same APIVehicleInfo type as getMyVehicle, but for an explicit vehicleId, and
     * reports through its own callback method, onFetchVehicleInfoResult.
     */
    override fun fetchVehicleInfo(authorizationHeader: String, vehicleId: String, callback: FetchVehicleInfoCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.fetchVehicleInfo(finalHeader, vehicleId)
        call.enqueue(object : Callback<APIVehicleInfo> {
            override fun onResponse(call: Call<APIVehicleInfo>, response: Response<APIVehicleInfo>) {
                if (response.isSuccessful()) {
                    // The vehicleId is not compared with the returned object; whatever the server
                    // sends is handed on.
                    callback.onFetchVehicleInfoResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onFetchVehicleInfoResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIVehicleInfo>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onFetchVehicleInfoResult(null, error)
            }
        })
    }

    /**
     * Sends the full APIVehicleInfo object for vehicleId. The response is typed as Any, so on
     * success the callback receives an untyped body that the caller would have to cast itself.
     */
    override fun updateVehicle(authorizationHeader: String, vehicleId: String, vehicle: APIVehicleInfo, callback: UpdateVehicleCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.updateVehicle(finalHeader, vehicleId, vehicle)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful()) {
                    // The untyped body is passed through as is, so its runtime type depends on the
                    // converter Retrofit was configured with.
                    callback.onUpdateVehicleResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onUpdateVehicleResult(null, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onUpdateVehicleResult(null, error)
            }
        })
    }

    /**
     * Sends one APIShipmentUpdate. It shares ItineraryStatusUpdateCallback with
     * updateBatchShipment, so both single and batch updates arrive at
     * onItineraryStatusUpdateResult.
     */
    override fun itineraryStatusUpdate(authorizationHeader: String, update: APIShipmentUpdate, callback: ItineraryStatusUpdateCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.itineraryStatusUpdate(finalHeader, update)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful()) {
                    // The success value is the untyped response body, not the update that was
                    // sent.
                    callback.onItineraryStatusUpdateResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onItineraryStatusUpdateResult(null, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onItineraryStatusUpdateResult(null, error)
            }
        })
    }

    /**
     * Sends the whole list in a single request and reports one result for the entire batch; this
     * code gives no per-item outcome. An empty list is still sent, because nothing here checks its
     * size.
     */
    override fun updateBatchShipment(authorizationHeader: String, shipments: List<APIShipmentUpdate>, callback: ItineraryStatusUpdateCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.updateBatchShipment(finalHeader, shipments)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful()) {
                    // One callback for the batch: if the server rejects it with a non-2xx status,
                    // the caller gets one error for all entries.
                    callback.onItineraryStatusUpdateResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onItineraryStatusUpdateResult(null, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onItineraryStatusUpdateResult(null, error)
            }
        })
    }

    /**
     * Sends only the authorization header; no driver ids or body go with the request.
     */
    override fun suspendDrivers(authorizationHeader: String, callback: SuspendDriverCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.suspendDrivers(finalHeader)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful()) {
                    // The untyped body is passed on unchanged, which may be null for an empty 2xx
                    // reply.
                    callback.onSuspendDriverResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onSuspendDriverResult(null, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onSuspendDriverResult(null, error)
            }
        })
    }

    /**
     * The response type is a nullable String. onFailure is declared before onResponse in this
     * object; the order of declaration has no effect on which one Retrofit calls.
     */
    override fun fetchToken(authorizationHeader: String, callback: FetchTokenCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.fetchToken(finalHeader)
        call.enqueue(object : Callback<String?> {
            override fun onFailure(call: Call<String?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onFetchTokenResult(null, error)
            }

            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                if (response.isSuccessful()) {
                    // The string is passed as the converter produced it; a 2xx reply with no body
                    // gives null here with a null error.
                    callback.onFetchTokenResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onFetchTokenResult(null, error)
                }
            }
        })
    }

    /**
     * Returns a list of APIDriverProfile; the request carries only the header.
     */
    override fun fetchDrivers(authorizationHeader: String, callback: FetchDriversCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.fetchDrivers(finalHeader)
        call.enqueue(object : Callback<ArrayList<APIDriverProfile>> {
            override fun onResponse(call: Call<ArrayList<APIDriverProfile>>, response: Response<ArrayList<APIDriverProfile>>) {
                if (response.isSuccessful()) {
                    // An empty list and a null body are different outcomes: the first is a body
                    // with no entries, the second a 2xx reply with no content.
                    callback.onFetchDriversResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onFetchDriversResult(null, error)
                }
            }

            override fun onFailure(call: Call<ArrayList<APIDriverProfile>>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onFetchDriversResult(null, error)
            }
        })
    }

    /**
     * Returns APIVehicle items from the onboarding models, a different type from the
     * APIVehicleInfo used by getMyVehicle and fetchVehicleInfo.
     */
    override fun listAccountVehicles(authorizationHeader: String, callback: ListAccountVehiclesCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.listAccountVehicles(finalHeader)
        call.enqueue(object : Callback<ArrayList<APIVehicle>> {
            override fun onResponse(call: Call<ArrayList<APIVehicle>>, response: Response<ArrayList<APIVehicle>>) {
                if (response.isSuccessful()) {
                    // The list is passed on as parsed, with no filtering or sorting here.
                    callback.onListAccountVehiclesResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onListAccountVehiclesResult(null, error)
                }
            }

            override fun onFailure(call: Call<ArrayList<APIVehicle>>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onListAccountVehiclesResult(null, error)
            }
        })
    }

    /**
     * Sends the deposit model together with the type string and reports only a Boolean: the
     * response body is read by Retrofit but never handed to the callback.
     */
    override fun depositCash(authorizationHeader: String, type: String, depositModel: APIDepositCash, callback: depositCashCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.depositCash(finalHeader, type, depositModel)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful()) {
                    // true for any 2xx status, whatever the body holds; for example a 200 with an
                    // error message inside its JSON still counts as success here.
                    callback.onDepositCashResult(true, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    // The failure flag is false, not null, which differs from heartbeatEvent and
                    // requestCloseTrip, where a failure gives null.
                    callback.onDepositCashResult(false, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onDepositCashResult(false, error)
            }
        })
    }

    /**
     * Follows the same Boolean pattern as depositCash: true on any 2xx, false with an APIError on
     * any other outcome.
     */
    override fun trackingInteraction(authorizationHeader: String, customerInteraction: APICustomerInteraction, callback: TrackingInteractionCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.trackingInteraction(finalHeader, customerInteraction)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful()) {
                    // The response body is dropped, so any data the server sends back is not
                    // available to the caller.
                    callback.onTrackingInteractionResult(true, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onTrackingInteractionResult(false, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onTrackingInteractionResult(false, error)
            }
        })
    }

    /**
     * Loads one child waybill under the given waybill. Its sibling unLoadWaybill takes a list of
     * children, and both report through LoadWaybillCallback.
     */
    override fun loadWaybill(authorizationHeader: String, waybill: String, childWaybill: String, callback: LoadWaybillCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.loadWaybill(finalHeader, waybill, childWaybill)
        call.enqueue(object : Callback<APILoadWaybill> {
            override fun onResponse(call: Call<APILoadWaybill>, response: Response<APILoadWaybill>) {
                if (response.isSuccessful()) {
                    // The APILoadWaybill result is passed as parsed, or null for an empty 2xx
                    // body.
                    callback.onLoadWaybillResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onLoadWaybillResult(null, error)
                }
            }

            override fun onFailure(call: Call<APILoadWaybill>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onLoadWaybillResult(null, error)
            }
        })
    }

    /**
     * Unloads any number of child waybills in one request under the parent waybill. The list is
     * forwarded as given, so an empty list is still sent.
     */
    override fun unLoadWaybill(authorizationHeader: String, waybill: String, childrenWaybill: ArrayList<String>, callback: LoadWaybillCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.unLoadWaybill(finalHeader, waybill, childrenWaybill)
        call.enqueue(object : Callback<APILoadWaybill> {
            override fun onResponse(call: Call<APILoadWaybill>, response: Response<APILoadWaybill>) {
                if (response.isSuccessful()) {
                    // Uses the same callback method as loadWaybill, so a caller that uses one
                    // callback object for both cannot tell from the arguments whether a load or an
                    // unload produced the result.
                    callback.onLoadWaybillResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onLoadWaybillResult(null, error)
                }
            }

            override fun onFailure(call: Call<APILoadWaybill>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onLoadWaybillResult(null, error)
            }
        })
    }

    /**
     * Sends the preference for vid and reports only a Boolean, in the same way as depositCash:
     * true on 2xx, false with an error otherwise.
     */
    override fun updateDrivingPreferences(authorizationHeader: String, vid: String, preference: APIDrivingPreference, callback: UpdateDrivingPreferencesCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.updateDrivingPreferences(finalHeader, vid, preference)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful()) {
                    // The stored preference is not read back; callers that need the server's copy
                    // have to call fetchDrivingPreferences.
                    callback.onUpdateDrivingPreferencesResult(true, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onUpdateDrivingPreferencesResult(false, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onUpdateDrivingPreferencesResult(false, error)
            }
        })
    }

    /**
     * Fetches the driving preference with only the header; the response type is nullable, so a 2xx
     * reply with no body delivers null with no error.
     */
    override fun fetchDrivingPreferences(authorizationHeader: String, callback: FetchDrivingPreferencesCallback) {

        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.fetchDrivingPreferences(finalHeader)
        call.enqueue(object : Callback<APIDrivingPreference?> {
            override fun onResponse(call: Call<APIDrivingPreference?>, response: Response<APIDrivingPreference?>) {
                if (response.isSuccessful()) {
                    // There is no default value here: a missing preference on the server side
                    // shows up as a null body, not as an empty object.
                    callback.onFetchDrivingPreferencesResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onFetchDrivingPreferencesResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIDrivingPreference?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onFetchDrivingPreferencesResult(null, error)
            }
        })
    }

    /**
     * Sends the confirmation body to request a one-time code. This method and the four
     * confirmation methods after it (validateOtp, addPhotoProof, addSignatureProof and
     * closeProofTransaction) all report through onConfirmationResult, so the callback receives the
     * same APIConfirmationResponse type for each step.
     */
    override fun generateOtp(authorizationHeader: String, confirmationBody: APIConfirmationBody, callback: ConfirmationResponseCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.generateOtp(finalHeader, confirmationBody)
        call.enqueue(object : Callback<APIConfirmationResponse?> {
            override fun onResponse(call: Call<APIConfirmationResponse?>, response: Response<APIConfirmationResponse?>) {
                if (response.isSuccessful()) {
                    // The response is passed as parsed, or null with no error for an empty 2xx
                    // reply.
                    callback.onConfirmationResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onConfirmationResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIConfirmationResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onConfirmationResult(null, error)
            }
        })
    }

    /**
     * Forwards closeConfirmTransaction, the code and the two nullable ids unchanged; nothing here
     * checks that the code is non-empty or that either id is present.
     */
    override fun validateOtp(authorizationHeader: String, closeConfirmTransaction: Boolean, code: String, objectId: String?, requestId: String?, callback: ConfirmationResponseCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.validateOtp(finalHeader, closeConfirmTransaction, code, objectId, requestId)
        call.enqueue(object : Callback<APIConfirmationResponse?> {
            override fun onResponse(call: Call<APIConfirmationResponse?>, response: Response<APIConfirmationResponse?>) {
                if (response.isSuccessful()) {
                    // A wrong code is expected to come back as a non-2xx status and go to the else
                    // branch; a 2xx response always counts as success, whatever the body contains.
                    callback.onConfirmationResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onConfirmationResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIConfirmationResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onConfirmationResult(null, error)
            }
        })
    }

    /**
     * Takes the same APIConfirmationBody type as generateOtp; which proof is recorded depends only
     * on the endpoint behind addPhotoProof.
     */
    override fun addPhotoProof(authorizationHeader: String, confirmationBody: APIConfirmationBody, callback: ConfirmationResponseCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.addPhotoProof(finalHeader, confirmationBody)
        call.enqueue(object : Callback<APIConfirmationResponse?> {
            override fun onResponse(call: Call<APIConfirmationResponse?>, response: Response<APIConfirmationResponse?>) {
                if (response.isSuccessful()) {
                    // The same callback method as the other confirmation steps receives the
                    // result, so callers that use one object for all of them must track which
                    // request they started.
                    callback.onConfirmationResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onConfirmationResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIConfirmationResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onConfirmationResult(null, error)
            }
        })
    }

    /**
     * Same shape as addPhotoProof, but sent to the signature endpoint of the request interface.
     */
    override fun addSignatureProof(authorizationHeader: String, confirmationBody: APIConfirmationBody, callback: ConfirmationResponseCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.addSignatureProof(finalHeader, confirmationBody)
        call.enqueue(object : Callback<APIConfirmationResponse?> {
            override fun onResponse(call: Call<APIConfirmationResponse?>, response: Response<APIConfirmationResponse?>) {
                if (response.isSuccessful()) {
                    // The APIConfirmationResponse or null is handed over unchanged.
                    callback.onConfirmationResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onConfirmationResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIConfirmationResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onConfirmationResult(null, error)
            }
        })
    }

    /**
     * Closes the transaction identified by trxId; confirmationStatus is nullable and is forwarded
     * as given, null included.
     */
    override fun closeProofTransaction(authorizationHeader: String, trxId: String, confirmationStatus: String?, callback: ConfirmationResponseCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.closeProofTransaction(finalHeader, trxId, confirmationStatus)
        call.enqueue(object : Callback<APIConfirmationResponse?> {
            override fun onResponse(call: Call<APIConfirmationResponse?>, response: Response<APIConfirmationResponse?>) {
                if (response.isSuccessful()) {
                    // As with every confirmation step, the reply arrives at onConfirmationResult.
                    callback.onConfirmationResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onConfirmationResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIConfirmationResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onConfirmationResult(null, error)
            }
        })
    }

    /**
     * Reads the driver's APIState with only the header; getDriverState and setDriverState share
     * DriverStateCallback.
     */
    override fun getDriverState(authorizationHeader: String, callback: DriverStateCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.getDriverState(finalHeader)
        call.enqueue(object : Callback<APIState?> {
            override fun onResponse(call: Call<APIState?>, response: Response<APIState?>) {
                if (response.isSuccessful()) {
                    // The state is passed as parsed, or null with no error when a 2xx reply has no
                    // body.
                    callback.onDriverStateResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onDriverStateResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIState?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onDriverStateResult(null, error)
            }
        })
    }

    /**
     * Sends the requested state. The reply is typed as Any and is not handed to the callback.
     */
    override fun setDriverState(authorizationHeader: String, state: APIState, callback: DriverStateCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.setDriverState(finalHeader, state)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful()) {
                    // On success the callback gets back the same state object the caller passed
                    // in, not anything read from the response. If the server adjusts the state,
                    // the callback still reports the requested value; getDriverState is the way to
                    // read the stored one.
                    callback.onDriverStateResult(state, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    // On failure the callback gets null, not the requested state, so callers
                    // cannot rely on the callback to tell them which state they asked for.
                    callback.onDriverStateResult(null, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onDriverStateResult(null, error)
            }
        })
    }

    /**
     * Sends one coordinate for a shipment. Latitude and longitude are plain Doubles, and nothing
     * here checks their ranges.
     */
    override fun sendLocationUpdate(authorizationHeader: String, shipmentId: String, latitude: Double, longitude: Double, callback: SendGeofencingLocationUpdateCallback) {
        // Writes a debug log entry with the tag send_test on every call, before the token is
        // built.
        Log.d("send_test", "got request in api edge services")
        val finalHeader = getBearerToken(authorizationHeader)
        // The body is built here rather than by the caller. Latitude comes first and longitude
        // second in APICoordinate; for example (24.7, 46.7) becomes APICoordinate(24.7, 46.7), so
        // swapping the arguments at a call site would compile and send a different point.
        val apiBody = APILocationUpdateBody(shipmentId, APICoordinate(latitude, longitude))
        val call = requestsInterface.sendLocationUpdate(finalHeader, apiBody)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful()) {
                    // The untyped response body is handed on; callers that only need success can
                    // check the error for null.
                    callback.onSendLocationUpdateResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onSendLocationUpdateResult(null, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onSendLocationUpdateResult(null, error)
            }
        })
    }

    /**
     * Loads a manifest from APIManifestData without scanning each waybill, and reports an
     * APIManifestAllResponse through onManifestResult.
     */
    override fun loadManifestWithoutWaybillsScan(authorizationHeader: String, data: APIManifestData, callback: ManifestAllCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.loadManifestWithoutWaybillsScan(finalHeader, data)
        call.enqueue(object : Callback<APIManifestAllResponse?> {
            override fun onResponse(call: Call<APIManifestAllResponse?>, allResponse: Response<APIManifestAllResponse?>) {
                if (allResponse.isSuccessful()) {
                    // Here the response parameter is called allResponse, but it is handled the
                    // same way as in every other method.
                    callback.onManifestResult(allResponse.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(allResponse, retrofit)
                    callback.onManifestResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIManifestAllResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onManifestResult(null, error)
            }
        })
    }


    /**
     * The unload counterpart of the method above. It calls the request-interface method named
     * unloadManifestWithoutShipmentScan, whose name differs from this override's name, so a search
     * for one name will not find the other.
     */
    override fun unloadManifestWithoutWaybillsScan(authorizationHeader: String, data: APIManifestData, callback: ManifestAllCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.unloadManifestWithoutShipmentScan(finalHeader, data)
        call.enqueue(object : Callback<APIManifestAllResponse?> {
            override fun onResponse(call: Call<APIManifestAllResponse?>, allResponse: Response<APIManifestAllResponse?>) {
                if (allResponse.isSuccessful()) {
                    // Same ManifestAllCallback and same result type as the load variant, so a
                    // shared callback cannot tell load from unload by the arguments alone.
                    callback.onManifestResult(allResponse.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(allResponse, retrofit)
                    callback.onManifestResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIManifestAllResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onManifestResult(null, error)
            }
        })
    }

    /**
     * Loads shipments for the manifest data but reports an APIManifestResponse through
     * ManifestCallback.onLoadUnloadResult, not the all-response type used by the
     * *WithoutWaybillsScan methods.
     */
    override fun loadManifestShipment(authorizationHeader: String, data: APIManifestData, callback: ManifestCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.loadManifestShipment(finalHeader, data)
        call.enqueue(object : Callback<APIManifestResponse?> {
            override fun onResponse(call: Call<APIManifestResponse?>, allResponse: Response<APIManifestResponse?>) {
                if (allResponse.isSuccessful()) {
                    // The result is passed on unchanged, or null with no error for a 2xx reply
                    // with no body.
                    callback.onLoadUnloadResult(allResponse.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(allResponse, retrofit)
                    callback.onLoadUnloadResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIManifestResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onLoadUnloadResult(null, error)
            }
        })
    }

    /**
     * Mirrors loadManifestShipment with the unload endpoint; both share onLoadUnloadResult.
     */
    override fun unloadManifestShipment(authorizationHeader: String, data: APIManifestData, callback: ManifestCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.unloadManifestShipment(finalHeader, data)
        call.enqueue(object : Callback<APIManifestResponse?> {
            override fun onResponse(call: Call<APIManifestResponse?>, allResponse: Response<APIManifestResponse?>) {
                if (allResponse.isSuccessful()) {
                    // Load and unload results arrive through the same callback method, so the
                    // caller must track which request it started.
                    callback.onLoadUnloadResult(allResponse.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(allResponse, retrofit)
                    callback.onLoadUnloadResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIManifestResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onLoadUnloadResult(null, error)
            }
        })
    }

    /**
     * Confirms loading with APIConfirmManifestData, a different body type from the APIManifestData
     * used to load, and reports through onManifestResult.
     */
    override fun confirmLoadingManifest(authorizationHeader: String, data: APIConfirmManifestData, callback: ManifestAllCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.confirmLoadingManifest(finalHeader, data)
        call.enqueue(object : Callback<APIManifestAllResponse?> {
            override fun onResponse(call: Call<APIManifestAllResponse?>, allResponse: Response<APIManifestAllResponse?>) {
                if (allResponse.isSuccessful()) {
                    // As with any method here, a 2xx status is treated as success whatever the
                    // body holds.
                    callback.onManifestResult(allResponse.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(allResponse, retrofit)
                    callback.onManifestResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIManifestAllResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onManifestResult(null, error)
            }
        })
    }

    /**
     * Unload counterpart of confirmLoadingManifest, with the same body and result types.
     */
    override fun confirmUnloadingManifest(authorizationHeader: String, data: APIConfirmManifestData, callback: ManifestAllCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.confirmUnloadingManifest(finalHeader, data)
        call.enqueue(object : Callback<APIManifestAllResponse?> {
            override fun onResponse(call: Call<APIManifestAllResponse?>, allResponse: Response<APIManifestAllResponse?>) {
                if (allResponse.isSuccessful()) {
                    // The parsed APIManifestAllResponse goes to the same onManifestResult method
                    // as the loading confirmation.
                    callback.onManifestResult(allResponse.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(allResponse, retrofit)
                    callback.onManifestResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIManifestAllResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onManifestResult(null, error)
            }
        })
    }

    /**
     * Confirms loading by the master waybill string alone, with no request body, and reports
     * through onManifestResult.
     */
    override fun confirmLoadingMasterWaybill(authorizationHeader: String, masterWaybill: String, callback: ManifestAllCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.confirmLoadingMasterWaybill(finalHeader, masterWaybill)
        call.enqueue(object : Callback<APIManifestAllResponse?> {
            override fun onResponse(call: Call<APIManifestAllResponse?>, allResponse: Response<APIManifestAllResponse?>) {
                if (allResponse.isSuccessful()) {
                    // The result type matches confirmLoadingManifest, so callers can handle both
                    // kinds of confirmation with one callback method.
                    callback.onManifestResult(allResponse.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(allResponse, retrofit)
                    callback.onManifestResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIManifestAllResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onManifestResult(null, error)
            }
        })
    }

    /**
     * Unload counterpart of confirmLoadingMasterWaybill; only the master waybill string is sent.
     */
    override fun confirmUnloadingMasterWaybill(authorizationHeader: String, masterWaybill: String, callback: ManifestAllCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.confirmUnloadingMasterWaybill(finalHeader, masterWaybill)
        call.enqueue(object : Callback<APIManifestAllResponse?> {
            override fun onResponse(call: Call<APIManifestAllResponse?>, allResponse: Response<APIManifestAllResponse?>) {
                if (allResponse.isSuccessful()) {
                    // Same handling as the loading confirmation: body or null, with a null error.
                    callback.onManifestResult(allResponse.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(allResponse, retrofit)
                    callback.onManifestResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIManifestAllResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onManifestResult(null, error)
            }
        })

    }

    /**
     * Looks up a manifest summary by manifest code. getManifestSummaryByMasterWaybill returns the
     * same APIManifestSummary type through the same callback method.
     */
    override fun getManifestSummaryByManifestCode(authorizationHeader: String, manifestCode: String, callback: ManifestSummaryCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.getManifestSummaryByManifestCode(finalHeader, manifestCode)
        call.enqueue(object : Callback<APIManifestSummary?> {
            override fun onResponse(call: Call<APIManifestSummary?>, response: Response<APIManifestSummary?>) {
                if (response.isSuccessful()) {
                    // A 2xx reply with no body gives a null summary and a null error, which is not
                    // the same as a failed lookup.
                    callback.onManifestSummaryResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onManifestSummaryResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIManifestSummary?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onManifestSummaryResult(null, error)
            }
        })
    }

    /**
     * Sends APIUpdateMultiItems and receives a single APIMultiStopItinerary. The result goes
     * through RequestTripsInfoCallBack, the same callback used by fetchTripsInfo and
     * updateBatchShipmentV2.
     */
    override fun bulkMultiItemsAction(authorizationHeader: String, data: APIUpdateMultiItems, callback: RequestTripsInfoCallBack) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.bulkMultiItemsAction(finalHeader, data)
        call.enqueue(object : Callback<APIMultiStopItinerary?> {
            override fun onResponse(call: Call<APIMultiStopItinerary?>, response: Response<APIMultiStopItinerary?>) {
                if (response.isSuccessful()) {
                    // The itinerary is passed as parsed, so the caller receives the server's copy
                    // after the bulk action, not the data it sent.
                    callback.onRequestTripsInfoResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onRequestTripsInfoResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIMultiStopItinerary?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onRequestTripsInfoResult(null, error)
            }
        })
    }

    /**
     * Same lookup as getManifestSummaryByManifestCode, but keyed by master waybill; the two keys
     * go to different endpoints of the request interface.
     */
    override fun getManifestSummaryByMasterWaybill(authorizationHeader: String, masterWaybill: String, callback: ManifestSummaryCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.getManifestSummaryByMasterWaybill(finalHeader, masterWaybill)
        call.enqueue(object : Callback<APIManifestSummary?> {
            override fun onResponse(call: Call<APIManifestSummary?>, response: Response<APIManifestSummary?>) {
                if (response.isSuccessful()) {
                    // The summary, or null, reaches onManifestSummaryResult as in the by-code
                    // lookup.
                    callback.onManifestSummaryResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onManifestSummaryResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIManifestSummary?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onManifestSummaryResult(null, error)
            }
        })
    }

    /**
     * Sends an APIHeartBeat and reports only whether it was accepted; the response body is never
     * read here.
     */
    override fun heartbeatEvent(authorizationHeader: String, heartBeat: APIHeartBeat, callback: HeartbeatEventCallBack) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.heartbeatEvent(finalHeader, heartBeat)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful()) {
                    // Success is reported as true whatever the body holds.
                    callback.onHeartbeatEventResult(true, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    // A failure gives null, not false, so a caller that checks for == false would
                    // miss errors; checking the error argument works in both cases.
                    callback.onHeartbeatEventResult(null, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onHeartbeatEventResult(null, error)

            }
        })

    }

    /**
     * Sends APILoadManifestRequest and reports an APILoadManifestResponse through
     * onLoadManifestResult. loadManifests below uses the same request and response types.
     */
    override fun loadManifestWaybills(authorizationHeader: String, loadManifestRequest: APILoadManifestRequest, callback: LoadManifestCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.loadManifestWaybills(finalHeader, loadManifestRequest)
        call.enqueue(object : Callback<APILoadManifestResponse?> {
            override fun onResponse(call: Call<APILoadManifestResponse?>, itemResponse: Response<APILoadManifestResponse?>) {
                if (itemResponse.isSuccessful()) {
                    // The parsed response is handed on unchanged, or null for an empty 2xx reply.
                    callback.onLoadManifestResult(itemResponse.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(itemResponse, retrofit)
                    callback.onLoadManifestResult(null, error)
                }
            }

            override fun onFailure(call: Call<APILoadManifestResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onLoadManifestResult(null, error)
            }
        })

    }

    /**
     * Same types and callback as loadManifestWaybills but a different endpoint of the request
     * interface, so the caller decides which one a given request needs.
     */
    override fun loadManifests(authorizationHeader: String, loadManifestRequest: APILoadManifestRequest, callback: LoadManifestCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.loadManifests(finalHeader, loadManifestRequest)
        call.enqueue(object : Callback<APILoadManifestResponse?> {
            override fun onResponse(call: Call<APILoadManifestResponse?>, itemResponse: Response<APILoadManifestResponse?>) {
                if (itemResponse.isSuccessful()) {
                    // Results from both manifest-loading endpoints arrive at onLoadManifestResult.
                    callback.onLoadManifestResult(itemResponse.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(itemResponse, retrofit)
                    callback.onLoadManifestResult(null, error)
                }
            }

            override fun onFailure(call: Call<APILoadManifestResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onLoadManifestResult(null, error)
            }
        })

    }

    /**
     * Sends the master waybill and the request body together and reports through
     * onConfirmLoadingMWResult with an APIConfirmLoadingMWResponse.
     */
    override fun confirmLoadingMw(authorizationHeader: String, masterWaybill: String, confirmLoadingMWRequest: APIConfirmLoadingMWRequest, callback: ConfirmLoadingMwCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.confirmLoadingMw(finalHeader, masterWaybill, confirmLoadingMWRequest)
        call.enqueue(object : Callback<APIConfirmLoadingMWResponse?> {
            override fun onResponse(call: Call<APIConfirmLoadingMWResponse?>, itemResponse: Response<APIConfirmLoadingMWResponse?>) {
                if (itemResponse.isSuccessful()) {
                    // The parsed response, or null when a 2xx reply has no body, reaches the
                    // caller.
                    callback.onConfirmLoadingMWResult(itemResponse.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(itemResponse, retrofit)
                    callback.onConfirmLoadingMWResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIConfirmLoadingMWResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onConfirmLoadingMWResult(null, error)
            }
        })

    }


    /**
     * Starts the itinerary identified by itineraryId; no other body is sent. Results go to
     * onUpdateTripResult, which confirmTrip also uses.
     */
    override fun startTrip(authorizationHeader: String, itineraryId: String, callback: TripUpdateCallback) {

        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.startTrip(finalHeader, itineraryId)
        call.enqueue(object : Callback<APITripUpdateResponse?> {
            override fun onResponse(call: Call<APITripUpdateResponse?>, response: Response<APITripUpdateResponse?>) {
                if (response.isSuccessful()) {
                    // The APITripUpdateResponse is passed as parsed.
                    callback.onUpdateTripResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onUpdateTripResult(null, error)
                }
            }

            override fun onFailure(call: Call<APITripUpdateResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onUpdateTripResult(null, error)
            }
        })
    }

    /**
     * Unloads under a master waybill with an APIUnloadMWRequest body and reports the
     * APIUnloadMWResponse through onUnloadMasterWaybillResult.
     */
    override fun unloadMasterWaybill(authorizationHeader: String, masterWaybill: String, unloadMWRequest: APIUnloadMWRequest, callback: UnloadMasterWaybillCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.unloadMasterWaybill(finalHeader, masterWaybill, unloadMWRequest)
        call.enqueue(object : Callback<APIUnloadMWResponse?> {
            override fun onResponse(call: Call<APIUnloadMWResponse?>, itemResponse: Response<APIUnloadMWResponse?>) {
                if (itemResponse.isSuccessful()) {
                    // A 2xx reply with no body reaches the caller as null with no error.
                    callback.onUnloadMasterWaybillResult(itemResponse.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(itemResponse, retrofit)
                    callback.onUnloadMasterWaybillResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIUnloadMWResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onUnloadMasterWaybillResult(null, error)
            }
        })

    }

    /**
     * Sends APIConfirmTripRequest and reports through the same TripUpdateCallback as startTrip.
     */
    override fun confirmTrip(authorizationHeader: String, request: APIConfirmTripRequest, callback: TripUpdateCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.confirmTrip(finalHeader, request)
        call.enqueue(object : Callback<APITripUpdateResponse?> {
            override fun onResponse(call: Call<APITripUpdateResponse?>, response: Response<APITripUpdateResponse?>) {
                if (response.isSuccessful()) {
                    // A shared callback cannot tell a start result from a confirmation result by
                    // its arguments; both arrive as APITripUpdateResponse.
                    callback.onUpdateTripResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onUpdateTripResult(null, error)
                }
            }

            override fun onFailure(call: Call<APITripUpdateResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onUpdateTripResult(null, error)
            }
        })

    }

    /**
     * Sends an APITriggerEvent for one itinerary and reports the APITriggerResponse through
     * onTriggerEventResult.
     */
    override fun triggerEvent(authorizationHeader: String, itineraryId: String, event: APITriggerEvent, callback: TriggerEventCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.triggerEvent(finalHeader, itineraryId, event)
        call.enqueue(object : Callback<APITriggerResponse?> {
            override fun onResponse(call: Call<APITriggerResponse?>, response: Response<APITriggerResponse?>) {
                if (response.isSuccessful()) {
                    // The server's response object is passed on unchanged.
                    callback.onTriggerEventResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onTriggerEventResult(null, error)
                }
            }

            override fun onFailure(call: Call<APITriggerResponse?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onTriggerEventResult(null, error)
            }
        })

    }

    /**
     * Sends an APICloseTrip body; like heartbeatEvent it reports true on success and null, not
     * false, on failure.
     */
    override fun requestCloseTrip(authorizationHeader: String, body: APICloseTrip, callback: RequestCloseTripCallBack) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.requestCloseTrip(finalHeader, body)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful()) {
                    // The response body is ignored; any 2xx status counts as success.
                    callback.onRequestCloseTripResult(true, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    // A failure gives null together with the error, so callers should check the
                    // error argument rather than compare the flag with false.
                    callback.onRequestCloseTripResult(null, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onRequestCloseTripResult(null, error)
            }
        })

    }

    /**
     * Fetches the survey question list with only the header; the list type is nullable, so an
     * empty 2xx reply delivers null.
     */
    override fun fetchSurveyQuestions(authorizationHeader: String, callback: RequestFetchQuestionsCallBack) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.fetchSurveyQuestions(finalHeader)
        call.enqueue(object : Callback<ArrayList<APISurveyQuestion>?> {
            override fun onResponse(call: Call<ArrayList<APISurveyQuestion>?>, response: Response<ArrayList<APISurveyQuestion>?>) {
                if (response.isSuccessful()) {
                    // The questions are passed in the order the server sent them; nothing here
                    // sorts or filters them.
                    callback.onRequestFetchQuestionsResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onRequestFetchQuestionsResult(null, error)
                }
            }

            override fun onFailure(call: Call<ArrayList<APISurveyQuestion>?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onRequestFetchQuestionsResult(null, error)

            }
        })
    }

    /**
     * Sends all answers in one request and receives a nullable Int. An empty list is still sent,
     * because nothing here checks its size.
     */
    override fun addSurveyAnswer(authorizationHeader: String, body: ArrayList<APISurveyAnswer>, callback: RequestAddAnswerCallBack) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.addSurveyAnswer(finalHeader, body)
        call.enqueue(object : Callback<Int?> {
            override fun onResponse(call: Call<Int?>, response: Response<Int?>) {
                if (response.isSuccessful()) {
                    // The Int comes straight from the response body, and this code gives it no
                    // meaning; it is null for a 2xx reply with no body.
                    callback.onRequestAddAnswerResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onRequestAddAnswerResult(null, error)
                }
            }

            override fun onFailure(call: Call<Int?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onRequestAddAnswerResult(null, error)
            }
        })

    }

    /**
     * Asks whether the trip has a survey for the given order string. The callback can receive
     * true, false or null, and null comes both with an error and for a 2xx reply with no body.
     */
    override fun isTripHasSurvey(authorizationHeader: String, tripId: String, order: String, callback: RequestTripHasSurveyCallBack) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.isTripHasSurvey(finalHeader, tripId, order)
        call.enqueue(object : Callback<Boolean?> {
            override fun onResponse(call: Call<Boolean?>, response: Response<Boolean?>) {
                if (response.isSuccessful()) {
                    // A null Boolean with a null error means the server gave a 2xx status but no
                    // value, so callers need to decide how to treat that case themselves.
                    callback.onRequestTripHasSurveyResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onRequestTripHasSurveyResult(null, error)
                }
            }

            override fun onFailure(call: Call<Boolean?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onRequestTripHasSurveyResult(null, error)
            }
        })

    }

    /**
     * Fetches trip headers for a profile. includeStatus is forwarded as given, and todayTrips is
     * nullable and forwarded unchanged, null included.
     */
    override fun fetchTrips(authorizationHeader: String, profileId: String, includeStatus: String, todayTrips: Boolean?, callback: RequestTripsHeaderCallBack) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.fetchTrips(finalHeader, profileId, includeStatus, todayTrips)
        call.enqueue(object : Callback<ArrayList<APITripHeader>?> {
            override fun onResponse(call: Call<ArrayList<APITripHeader>?>, response: Response<ArrayList<APITripHeader>?>) {
                if (response.isSuccessful()) {
                    // The list is handed on unchanged, or null when the 2xx reply has no body.
                    callback.onRequestTripsHeaderResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onRequestTripsHeaderResult(null, error)
                }
            }

            override fun onFailure(call: Call<ArrayList<APITripHeader>?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onRequestTripsHeaderResult(null, error)
            }
        })

    }

    /**
     * Returns full APIMultiStopItinerary entries through the same onFetchItinerariesResult method
     * as the deprecated itinerary fetchers, keyed only by profileId.
     */
    override fun fetchTripsHistory(authorizationHeader: String, profileId: String, callback: FetchItinerariesCallback) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.fetchTripsHistory(finalHeader, profileId)
        call.enqueue(object : Callback<ArrayList<APIMultiStopItinerary>?> {
            override fun onResponse(call: Call<ArrayList<APIMultiStopItinerary>?>, response: Response<ArrayList<APIMultiStopItinerary>?>) {
                if (response.isSuccessful()) {
                    // The history list is passed as parsed; an empty list means no past trips were
                    // returned, while null means an empty 2xx body.
                    callback.onFetchItinerariesResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onFetchItinerariesResult(null, error)
                }
            }

            override fun onFailure(call: Call<ArrayList<APIMultiStopItinerary>?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onFetchItinerariesResult(null, error)
            }
        })

    }

    /**
     * Fetches one trip by id as an APIMultiStopItinerary and reports through
     * onRequestTripsInfoResult.
     */
    override fun fetchTripsInfo(authorizationHeader: String, tripId: String, callback: RequestTripsInfoCallBack) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.fetchTripsInfo(finalHeader, tripId)
        call.enqueue(object : Callback<APIMultiStopItinerary?> {
            override fun onResponse(call: Call<APIMultiStopItinerary?>, response: Response<APIMultiStopItinerary?>) {
                if (response.isSuccessful()) {
                    // The result type is the same as for bulkMultiItemsAction and
                    // updateBatchShipmentV2, so one handler can process all three.
                    callback.onRequestTripsInfoResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onRequestTripsInfoResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIMultiStopItinerary?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onRequestTripsInfoResult(null, error)
            }
        })

    }

    /**
     * Sends the same list of shipment updates as updateBatchShipment, but here the callback gets
     * the itinerary parsed from the reply instead of an untyped body.
     */
    override fun updateBatchShipmentV2(authorizationHeader: String, shipments: List<APIShipmentUpdate>, callback: RequestTripsInfoCallBack) {
        val finalHeader = getBearerToken(authorizationHeader)
        val call = requestsInterface.updateBatchShipmentV2(finalHeader, shipments)
        call.enqueue(object : Callback<APIMultiStopItinerary?> {
            override fun onResponse(call: Call<APIMultiStopItinerary?>, response: Response<APIMultiStopItinerary?>) {
                if (response.isSuccessful()) {
                    // The itinerary returned after the batch is passed on, so callers can refresh
                    // their copy of the trip from this value.
                    callback.onRequestTripsInfoResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onRequestTripsInfoResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIMultiStopItinerary?>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onRequestTripsInfoResult(null, error)
            }
        })

    }

    /**
     * Uploads text content as a multipart file for a shipment. The content is a String, so any
     * binary data must already be encoded as text by the caller.
     */
    override fun upload(authorizationHeader: String, fileContent: String, mediaType: MediaType, fileName: String, shipmentId: String, callback: RequestUploadCallBack) {

        val finalHeader = getBearerToken(authorizationHeader)
        // The form field is named "file" and fileName becomes the part's filename.
        // RequestBody.create(MediaType, String) encodes the text with the charset of mediaType, or
        // UTF-8 when the type names none.
        val part = MultipartBody.Part.createFormData("file", fileName, RequestBody.create(mediaType, fileContent))
        // The part and the shipmentId go to the request interface together, and the header comes
        // first, as in every other call here.
        val call = requestsInterface.upload(finalHeader, part, shipmentId)
        call.enqueue(object : Callback<Map<String, String>> {
            override fun onResponse(call: Call<Map<String, String>>, response: Response<Map<String, String>>) {
                if (response.isSuccessful()) {
                    // The Map<String, String> body is cast to Map<String, Any>? for the callback;
                    // the cast is not checked at runtime and the values stay Strings.
                    callback.onRequestOnUploadResult(response.body() as Map<String, Any>?, null)
                } else {
                    // Upload errors go through parseErrorV2 rather than the parseError used by
                    // every other method in this class.
                    val error = APIErrorUtils.parseErrorV2(response, retrofit)
                    callback.onRequestOnUploadResult(null, error)
                }
            }

            override fun onFailure(call: Call<Map<String, String>>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                // The failure path matches the other methods: report to the handler first, then
                // deliver code 0 with the throwable's message.
                val error = APIError(0, t.message)
                callback.onRequestOnUploadResult(null, error)
            }
        })

    }

    /**
     * Builds the Authorization value by string template: "abc" becomes "Bearer abc". A null
     * argument is rendered as "Bearer null", and nothing is trimmed or checked, so a value that
     * already starts with "Bearer " would be sent with the prefix twice.
     */
    private fun getBearerToken(authorizationHeader: String?): String {
        return "Bearer $authorizationHeader"
    }
}
