package com.quataro.mobile.apiedgeservices.edgeTransportation

import com.quataro.mobile.apiedgeservices.common.APIError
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
import okhttp3.MediaType

/**
 * Interface that defines transportation established interaction for consumers.
 */
interface APITransportationService {
    /**
     * Fetches a single trip information (full trip object) indexed by trip ID
     * @param authorizationHeader secure information header
     * @param tripId trip object identifier
     * @param callback result callback
     * @return if request successful then requested trip or error otherwise
     */
    fun fetchTripsInfo(authorizationHeader: String, tripId : String, callback: RequestTripsInfoCallBack)

    /**
     * Event trigger to update item states
     * @param authorizationHeader secure information header
     * @param data dataset to be used as trigger
     * @param callback result callback
     * @return if request successful then status of operation or error otherwise
     */
    fun bulkMultiItemsAction(authorizationHeader: String, data : APIUpdateMultiItems, callback : RequestTripsInfoCallBack)

    /**
     * Checks whether the trip has a survey
     * @param authorizationHeader secure information header
     * @param tripId trip object identifier
     * @param callback result callback
     * @return if request successful then return boolean value to indicate has survey or return error
     */
    fun isTripHasSurvey(authorizationHeader: String, tripId: String, order: String, callback: RequestTripHasSurveyCallBack)

    /**
     * Fetches the list of survey questions
     * @param authorizationHeader secure information header
     * @param callback result callback
     * @return if request successful then list of question or error otherwise
     */
    fun fetchSurveyQuestions(authorizationHeader: String, callback: RequestFetchQuestionsCallBack)

    /**
     *
     * @param authorizationHeader secure information header
     * @param body questionID passed through body
     * @param callback result callback
     * @return if request successful then code of operation or error otherwise
     */
    fun addSurveyAnswer(authorizationHeader: String, body: ArrayList<APISurveyAnswer>, callback: RequestAddAnswerCallBack)

    /**
     * Communicates event with associated parameters to the backend
     * @param authorizationHeader secure information header
     * @param heartBeat event for the backend processing
     * @param callBack result callback
     * @return if request successful then boolean result or error otherwise
     */
    fun heartbeatEvent(authorizationHeader: String, heartBeat: APIHeartBeat, callBack: HeartbeatEventCallBack)

    /**
     * Upload a file
     * @param authorizationHeader secure information header
     * @param fileContent file content.
     * @param mediaType The form part type.
     * @param fileName The file name including extension.
     * @param shipmentId identifier of shipment being referenced
     * @param callback result callback
     * @return if request successful then upload result or error otherwise
     */
    fun upload(authorizationHeader: String, fileContent: String, mediaType: MediaType, fileName: String, shipmentId: String, callback: RequestUploadCallBack)

    /**
     * Event trigger to get a token
     * @param authorizationHeader secure information header
     * @param callback trigger callback
     * @return trigger result or error otherwise
     */
    fun fetchToken(authorizationHeader: String, callback: FetchTokenCallback)

    /**
     * Request to close a trip
     * @param authorizationHeader secure information header
     * @param body close trip data
     * @param callback trigger callback
     * @return trigger result or error otherwise
     */
    fun requestCloseTrip(authorizationHeader: String, body: APICloseTrip, callback: RequestCloseTripCallBack)

    /**
     * Request to suspend a driver
     * @param authorizationHeader secure information header
     * @param callback trigger callback
     * @return suspended driver list or error otherwise
     */
    fun suspendDrivers(authorizationHeader: String, callback: SuspendDriverCallback)

    /**
     * Fetches the driver state of the current driver
     * @param authorizationHeader secure information header
     * @param callback result callback
     */
    fun getDriverState(authorizationHeader: String, callback: DriverStateCallback)

    /**
     * Sets the driver state for the current driver
     * @param authorizationHeader secure information header
     * @param state state of the driver to be set back at backend
     * @param callback result callback
     */
    fun setDriverState(authorizationHeader: String, state: APIState, callback: DriverStateCallback)

    /**
     * updater for ordinal states of shipment
     * @param authorizationHeader secure information header
     * @param shipments dataset to be used as trigger
     * @param callback result callback
     * @return if request successful then status of operation or error otherwise
     */
    fun updateBatchShipmentV2(authorizationHeader: String, shipments : List<APIShipmentUpdate>, callback : RequestTripsInfoCallBack)

    /**
     * Fetches the itineraries for the driver identified by profileId over the given number of
     * days. This is the base form of the three deprecated itinerary fetches; the other two add a
     * status filter or a startAfter value. The signature enforces no range on days. Errors arrive
     * in the nullable APIError while the list stays non-null, so callers should check apiError
     * before reading an empty list as no trips. The deprecation is at the default warning level,
     * so existing calls still compile.
     */
    @Deprecated("Will be removed in next release")
    fun fetchItineraries (
        authorizationHeader: String,
        profileId: String,
        days: Int,
        callback: FetchItinerariesCallback
    )

    /**
     * Sends a status update for a single shipment. It reports through
     * ItineraryStatusUpdateCallback, whose response is Any?, so the callback gets no typed body
     * and has to rely on a null apiError to detect success. updateBatchShipment sends a list
     * through the same callback. updateBatchShipmentV2 also sends a list, but it answers through
     * RequestTripsInfoCallBack with an APIMultiStopItinerary. Switching between these calls
     * therefore changes which callback type the caller must implement.
     */
    fun itineraryStatusUpdate (
        authorizationHeader: String,
        shipment: APIShipmentUpdate,
        callback: ItineraryStatusUpdateCallback
    )

    /**
     * Sends several shipment updates in one call and reports through
     * ItineraryStatusUpdateCallback, with the same untyped Any? result as itineraryStatusUpdate.
     * The callback signature has no per-shipment entry, so a caller cannot learn from it which
     * shipments in the list were accepted. The parameter is a read-only List rather than an
     * ArrayList, so any List implementation may be passed.
     */
    fun updateBatchShipment (
        authorizationHeader: String,
        shipments: List<APIShipmentUpdate>,
        callback: ItineraryStatusUpdateCallback
    )

    /**
     * Same fetch as fetchItineraries with an extra status filter. The status is a free String, so
     * its accepted values, and any separator between several statuses, are not checked here;
     * fetchTrips likewise takes its statuses as one includeStatus String. FetchItinerariesCallback
     * is shared by fetchItineraries, fetchItinerariesWithStatus, fetchItinerariesWithDate and
     * fetchTripsHistory. A single callback object can serve all four, but nothing in its arguments
     * tells which request produced the result. The deprecation is at the default warning level, so
     * current calls still compile.
     */
    @Deprecated("Will be removed in next release")
    fun fetchItinerariesWithStatus (
        authorizationHeader: String,
        profileId: String,
        days: Int,
        status: String,
        callback: FetchItinerariesCallback
    )

    /**
     * Fetches the itineraries for the driver identified by profileId over the given number of
     * days, narrowed by startAfter. Both days and startAfter are plain Ints, so the signature
     * enforces no unit, sign or range, and zero or negative values are not rejected here. The
     * result comes through FetchItinerariesCallback, whose list parameter is non-null, so an
     * implementation must pass a list, possibly empty, even when it reports an APIError. The
     * deprecation uses the default warning level, so existing callers still compile but get a
     * warning at each call site; raising the level to ERROR or HIDDEN would break them.
     */
    @Deprecated("Will be removed in next release")
    fun fetchItinerariesWithDate(
        authorizationHeader: String,
        profileId: String,
        days: Int,
        startAfter: Int,
        callback: FetchItinerariesCallback

    )

    /**
     * Fetches a list of drivers
     * @param authorizationHeader secure information header
     * @param callback result callback
     * @return list of drivers or error
     */
    fun fetchDrivers(authorizationHeader: String, callback: FetchDriversCallback)

    /**
     * Registers the tracking interactions for a trip
     * @param authorizationHeader secure information header
     * @param callback result callback
     */
    fun trackingInteraction(authorizationHeader: String,
                            customerInteraction: APICustomerInteraction,
                            callback: TrackingInteractionCallback)

    /**
     * Gets the available driving preferences
     * @param authorizationHeader secure information header
     * @param callback result callback
     * @return if request successful then list of driving preferences
     */
    fun fetchDrivingPreferences(authorizationHeader: String, callback: FetchDrivingPreferencesCallback)

    /**
     * Updates the driving preferences
     * @param authorizationHeader secure information header
     * @param vid string vehicle id
     * @param preference APIDrivingPreference driving preference to be updated
     * @param callback result callback
     */
    fun updateDrivingPreferences(authorizationHeader: String,
                                 vid: String,
                                 preference: APIDrivingPreference,
                                 callback: UpdateDrivingPreferencesCallback)

    /**
     * Deposits the cash for a trip
     * @param authorizationHeader secure information header
     * @param type deposited cash type
     * @param depositModel model needed for the APICall
     * @param callback result callback
     * True if operation was successful
     */
    fun depositCash(authorizationHeader: String, type: String, depositModel: APIDepositCash, callback: depositCashCallback)

    /**
     * Lists the vehicle associated with the account
     * @param authorizationHeader secure information header
     * @param callback result callback
     * @return List of vehicles for the account
     */
    fun listAccountVehicles(authorizationHeader: String, callback: ListAccountVehiclesCallback)

    /**
     * Gets the vehicle associated with the account
     * @param authorizationHeader secure information header
     * @param callback result callback
     * @return vehicle information
     */
    fun getMyVehicle(authorizationHeader: String, callback: GetMyVehicleCallback)

    /**
     * Updates the vehicle information
     * @param authorizationHeader secure information header
     * @param vehicleId vehicles identifier
     * @param vehicle vehicle information
     * @param callback result callback
     */
    fun updateVehicle(authorizationHeader: String, vehicleId: String, vehicle: APIVehicleInfo, callback: UpdateVehicleCallback)

    /**
     * Fetches the vehicle information
     * @param authorizationHeader
     * @param vehicleId vehicle identifier
     * @param callback result callback
     * @return if request successful then vehicle information
     */
    fun fetchVehicleInfo(authorizationHeader: String, vehicleId: String, callback: FetchVehicleInfoCallback)

    /**
     * Triggers a event to update the state in the dispatch
     * @param authorizationHeader secure information header
     * @param itineraryId id of the trip
     * @param event event details
     * @param callback result callback
     */
    fun triggerEvent(authorizationHeader: String,
                     itineraryId: String,
                     event: APITriggerEvent,
                     callback: TriggerEventCallback)

    /**
     * Loads the manifest.
     * @param authorizationHeader secure information header
     * @param data
     * @param callback result callback
     */
    fun loadManifestShipment(authorizationHeader: String, data: APIManifestData, callback: ManifestCallback)

    /**
     * Unloads the manifest.
     * @param authorizationHeader secure information header
     * @param data
     * @param callback result callback
     */
    fun unloadManifestShipment(authorizationHeader: String, data: APIManifestData, callback: ManifestCallback)

    /**
     * Loads the waybill in the trip
     * @param authorizationHeader secure information header
     * @param waybill waybill id
     * @param childWaybill child waybill id
     * @param callback result callback
     * @return trip if request successful or error otherwise
     */
    fun loadWaybill(authorizationHeader: String,
                    waybill: String,
                    childWaybill: String,
                    callback: LoadWaybillCallback)

    /**
     * Unloads the waybill in the trip
     * @param authorizationHeader secure information header
     * @param waybill waybill id
     * @param childrenWaybill child waybill ids
     * @param callback result callback
     * @return trip if request successful or error otherwise
     */
    fun unLoadWaybill(authorizationHeader: String,
                      waybill: String,
                      childrenWaybill: ArrayList<String>,
                      callback: LoadWaybillCallback)

    /**
     * Loads a manifest to the trip
     * @param authorizationHeader secure information header
     * @param loadManifestRequest contains required fields for backend processing
     * @param callback result callback
     * @return Result of loading a manifest or error
     */
    fun loadManifests(authorizationHeader: String,
                      loadManifestRequest: APILoadManifestRequest,
                      callback: LoadManifestCallback)

    /**
     * Loads the waybills of a manifest to the trip
     * @param authorizationHeader secure information header
     * @param loadManifestRequest contains required fields for backend processing
     * @param callback result callback
     * @return Result of loading a manifest or error
     */
    fun loadManifestWaybills(authorizationHeader: String,
                             loadManifestRequest: APILoadManifestRequest,
                             callback: LoadManifestCallback)

    /**
     * Gets the manifest summary by master waybill
     * @param authorizationHeader secure information header
     * @param callback result callback
     * @return List of manifest summary result
     */
    fun getManifestSummaryByMasterWaybill(authorizationHeader: String, masterWaybill: String, callback: ManifestSummaryCallback)

    /**
     * Gets the manifest summary by manifest code
     * @param authorizationHeader secure information header
     * @param callback result callback
     * @return List of manifest summary result
     */
    fun getManifestSummaryByManifestCode(authorizationHeader: String, manifestCode: String, callback: ManifestSummaryCallback)

    /**
     * confirms master waybill
     * @param authorizationHeader secure information header
     * @param confirmLoadingMWRequest contains required fields for backend processing
     * @param callback result callback
     * @return Result of loading a manifest or error
     */
    fun confirmLoadingMw(authorizationHeader: String,
                         masterWaybill: String,
                         confirmLoadingMWRequest: APIConfirmLoadingMWRequest,
                         callback: ConfirmLoadingMwCallback)


    /**
     * Unload master waybill
     * @param authorizationHeader secure information header
     * @param unloadMWRequest contains required fields for backend processing
     * @param callback result callback
     * @return Result of loading a manifest or error
     */
    fun unloadMasterWaybill(authorizationHeader: String,
                            masterWaybill: String,
                            unloadMWRequest: APIUnloadMWRequest,
                            callback: UnloadMasterWaybillCallback)

    /**
     * @param authorizationHeader secure information header
     * @param data contains required fields for backend processing
     * @param callback result callback
     * @return Result of loading a manifest or error
     */
    fun confirmLoadingManifest(authorizationHeader: String,
                               data: APIConfirmManifestData,
                               callback: ManifestAllCallback)

    /**
     * @param authorizationHeader secure information header
     * @param masterWaybill master waybill identifier
     * @param callback result callback
     * @return Result of loading a manifest or error
     */
    fun confirmLoadingMasterWaybill(authorizationHeader: String,
                               masterWaybill: String,
                               callback: ManifestAllCallback)

    /**
     * Confirms the unloading of the given master waybill and mirrors confirmLoadingMasterWaybill.
     * It shares ManifestAllCallback with the manifest confirm calls and the scan-free load and
     * unload calls, so the result is a nullable APIManifestAllResponse and apiError carries the
     * failure. unloadMasterWaybill is a separate call that takes an APIUnloadMWRequest and reports
     * through UnloadMasterWaybillCallback, so the two cannot be swapped without changing the
     * caller's callback.
     */
    fun confirmUnloadingMasterWaybill(authorizationHeader: String,
                                    masterWaybill: String,
                                    callback: ManifestAllCallback)

    /**
     * @param authorizationHeader secure information header
     * @param data contains request data
     * @param callback result callback
     * @return success if confirmation is successful or error
     */
    fun confirmUnloadingManifest(authorizationHeader: String,
                                 data: APIConfirmManifestData,
                                 callback: ManifestAllCallback)
    /**
     * @param authorizationHeader secure information header
     * @param data contains request data
     * @param callback result callback
     * @return success if confirmation is successful or error
     */
    fun loadManifestWithoutWaybillsScan(authorizationHeader: String,
                                        data: APIManifestData,
                                        callback: ManifestAllCallback)
    /**
     * @param authorizationHeader secure information header
     * @param data contains request data
     * @param callback result callback
     * @return success if confirmation is successful or error
     */
    fun unloadManifestWithoutWaybillsScan(authorizationHeader: String,
                                          data: APIManifestData,
                                          callback: ManifestAllCallback)

    /**
     * Get the trips from the Driver Profile ID
     * @param authorizationHeader secure information header
     * @param profileId id of the driver
     * @param includeStatus statuses of the trips to fetch
     * @param todayTrips if only needs to return todays' trips
     * @param callback result callback
     */
    fun fetchTrips (authorizationHeader: String, profileId: String, includeStatus: String, todayTrips: Boolean?, callback: RequestTripsHeaderCallBack)

    /**
     * Update a single trip information (full trip object) indexed by trip ID
     * @param authorizationHeader secure information header
     * @param request event to be used as trigger
     * @param callback result callback
     * @return if request successful then Boolean status of operation or error otherwise
     */
    fun confirmTrip(authorizationHeader: String, request: APIConfirmTripRequest, callback: TripUpdateCallback)

    /**
     * Starts the trip from the Consolidated Itinerary
     * @param authorizationHeader secure information header
     * @param itineraryId id of the itinerary
     * @param callback result callback
     * @return trip if request successful or error otherwise
     */
    fun startTrip(authorizationHeader: String, itineraryId: String, callback: TripUpdateCallback)

    /**
     * Fetches the history trips for this driver
     * @param authorizationHeader secure information header
     * @param profileId id of the driver
     * @param callback result callback
     * @return list of multi stop itinerary or error otherwise
     */
    fun fetchTripsHistory (authorizationHeader: String, profileId: String, callback: FetchItinerariesCallback)

    /**
     * Sends the current location for a shipment
     * @param authorizationHeader secure information header
     * @param shipmentId identifier of shipment being referenced
     * @param latitude current latitude
     * @param longitude current longitude
     * @param callback result callback
     */
    fun sendLocationUpdate(authorizationHeader: String,
                           shipmentId: String,
                           latitude: Double,
                           longitude: Double,
                           callback: SendGeofencingLocationUpdateCallback)

    /**
     * Adds a photo type proof to the trip
     * @param authorizationHeader secure information header
     * @param confirmationBody confirmation data
     * @param callback result callback
     */
    fun addPhotoProof(authorizationHeader: String,
                      confirmationBody: APIConfirmationBody,
                      callback: ConfirmationResponseCallback)

    /**
     * Adds a signature type proof to the trip
     * @param authorizationHeader secure information header
     * @param confirmationBody confirmation data
     * @param callback result callback
     */
    fun addSignatureProof(authorizationHeader: String,
                          confirmationBody: APIConfirmationBody,
                          callback: ConfirmationResponseCallback)

    /**
     * Closes a file type proof
     * @param authorizationHeader secure information header
     * @param trxId identifier of transaction being referenced
     * @param confirmationStatus confirmation status of the transaction
     * @param callback with the result
     */
    fun closeProofTransaction(authorizationHeader: String,
                              trxId: String,
                              confirmationStatus: String?,
                              callback: ConfirmationResponseCallback)

    /**
     * Creates a new otp
     * @param authorizationHeader secure information header
     * @param confirmationBody confirmation data
     * @param callback with the result
     */
    fun generateOtp(authorizationHeader: String,
                    confirmationBody: APIConfirmationBody,
                    callback: ConfirmationResponseCallback)

    /**
     * Sends a confirmation code to the backend to be validated
     * @param authorizationHeader secure information header
     * @param closeConfirmTransaction whether the confirmation transaction gets closed
     * @param code confirmation code to be validated
     * @param objectId identifier of the object being referenced
     * @param requestId identifier of the request being referenced
     * @param callback with the result
     */
    fun validateOtp(authorizationHeader: String,
                    closeConfirmTransaction: Boolean,
                    code: String,
                    objectId: String?,
                    requestId: String?,
                    callback: ConfirmationResponseCallback)

    /**
     * Receives a fetchItinerariesCallback object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface FetchItinerariesCallback {
        /**
         * Deliver the callback from the fetch itineraries service.
         *
         * @param List<APIMultiStopItinerary> with the response or error
         * @param APIError with error message
         */
        fun onFetchItinerariesResult (itineraryList: ArrayList<APIMultiStopItinerary>?, apiError: APIError?)
    }

    /**
     * Receives a driver state object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface DriverStateCallback {
        /**
         * Deliver the callback from the fetch or set driver state service.
         *
         * @param APIState with a driver state response
         * @param APIError with error message
         */
        fun onDriverStateResult (response: APIState?, apiError: APIError?)
    }

    /**
     * Receives a SuspendedDriver object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface SuspendDriverCallback {
        /**
         * Deliver the callback from the suspend driver service.
         *
         * @param Any? with the operation result
         * @param APIError with error message
         */
        fun onSuspendDriverResult (response: Any?, apiError: APIError?)
    }

    /**
     * Receives a FetchTokenCallback object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface FetchTokenCallback {
        /**
         * Deliver the callback from the fetch token service.
         *
         * @param String with token information
         * @param APIError with error message
         */
        fun onFetchTokenResult (response: String?, apiError: APIError?)
    }

    /**
     * Receives a APIShipmentUpdate object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface ItineraryStatusUpdateCallback {
        /**
         * Deliver the callback from the transportation status update service.
         *
         * @param Any? with operation result
         * @param APIError with error message
         */
        fun onItineraryStatusUpdateResult (response: Any?, apiError: APIError?)
    }

    /**
     * Receives a UpdateVehicleCallback object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface UpdateVehicleCallback {
        /**
         * Deliver the callback from the update vehicle service.
         *
         * @param Any? with operation result
         * @param APIError with error message
         */
        fun onUpdateVehicleResult (response: Any?, apiError: APIError?)
    }

    /**
     * Receives a FetchVehicleInfoCallback object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface FetchVehicleInfoCallback {
        /**
         * Deliver the callback from the fetch vehicle information service.
         *
         * @param APIVehicleInfo with vehicle information
         * @param APIError with error message
         */
        fun onFetchVehicleInfoResult (vehicleInfo: APIVehicleInfo?, apiError: APIError?)
    }

    /**
     * Receives a GetMyVehicleCallback object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface GetMyVehicleCallback {
        /**
         * Deliver the callback from the get vehicle information service.
         *
         * @param APIVehicleInfo with my vehicle information
         * @param APIError with error message
         */
        fun onGetMyVehicleResult (vehicleList: APIVehicleInfo?, apiError: APIError?)
    }

    /**
     * Receives a ListAccountVehiclesCallback object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface ListAccountVehiclesCallback {
        /**
         * Deliver the callback from the list account vehicles service.
         *
         * @param APIVehicle with my list of vehicle information
         * @param APIError with error message
         */
        fun onListAccountVehiclesResult (response: ArrayList<APIVehicle>?, apiError: APIError?)
    }

    /**
     * Receives a depositCashCallback object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface depositCashCallback {
        /**
         * Deliver the callback from the deposit cash service.
         *
         * @param Boolean with operation result
         * @param APIError with error message
         */
        fun onDepositCashResult (response: Boolean, apiError: APIError?)
    }

    /**
     * Receives a TrackingInteractionCallback object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface TrackingInteractionCallback {
        /**
         * Deliver the callback from the tracking interaction service.
         *
         * @param Boolean with operation result
         * @param APIError with error message
         */
        fun onTrackingInteractionResult (response: Boolean, apiError: APIError?)
    }

    /**
     * Receives a LoadWaybillCallback object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface LoadWaybillCallback {
        /**
         * Deliver the callback from the load/unload waybill service.
         *
         * @param APILoadWaybill with operation result
         * @param APIError with error message
         */
        fun onLoadWaybillResult (response: APILoadWaybill?, apiError: APIError?)
    }

    /**
     * Receives a UpdateDrivingPreferencesCallback object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface UpdateDrivingPreferencesCallback {
        /**
         * Deliver the callback from the driving preferences update service.
         *
         * @param Boolean with operation result
         * @param APIError with error message
         */
        fun onUpdateDrivingPreferencesResult (response: Boolean, apiError: APIError?)
    }

    /**
     * Receives a FetchDrivingPreferencesCallback object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface FetchDrivingPreferencesCallback {
        /**
         * Deliver the callback from the driving preferences information service.
         *
         * @param APIDrivingPreference
         * @param APIError with error message
         */
        fun onFetchDrivingPreferencesResult (response: APIDrivingPreference?, apiError: APIError?)
    }

    /**
     * Receives a FetchDriversCallback object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface FetchDriversCallback {
        /**
         * Deliver the callback from the driver information service.
         *
         * @param ArrayList<APIDriverProfile>? with driver information
         * @param APIError with error message
         */
        fun onFetchDriversResult (response: ArrayList<APIDriverProfile>?, apiError: APIError?)
    }

    /**
     * Receives a SendGeofencingLocationUpdateCallback object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface SendGeofencingLocationUpdateCallback {
        /**
         * Deliver the callback from the geofencing location update service.
         *
         * @param Any? with operation result
         * @param APIError with error message
         */
        fun onSendLocationUpdateResult (updateResult: Any?, apiError: APIError?)
    }

    /**
     * Receives a ManifestAllCallback object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response recieved.
     */
    interface ManifestAllCallback {
        /**
         * Deliver the callback from the load manifest service.
         *
         * @param APIManifestAllResponse? with operation result
         * @param APIError with error message
         */
        fun onManifestResult(result: APIManifestAllResponse?, apiError: APIError?)
    }

    /**
     * Receives a ManifestCallback object. The caller must implement this interface and
     * provide the method implementations, to be executed depending on the response recieved.
     */
    interface ManifestCallback {
        /**
         * Deliver the callback from the load/unload manifest service.
         *
         * @param APIManifestResponse? with the result
         * @param APIError with error message
         */
        fun onLoadUnloadResult(result: APIManifestResponse?, apiError: APIError?)
    }

    /**
     * Receives a ManifestSummaryCallback object. The caller must implement this interface and
     * provide the method implementations, to be executed depending on the response recieved.
     */
    interface ManifestSummaryCallback {
        /**
         * Deliver the callback from the manifest summary service.
         *
         * @param APIManifestSummary? with the result
         * @param APIError with error message
         */
        fun onManifestSummaryResult(result: APIManifestSummary?, apiError: APIError?)
    }

    /**
     * Receives a LoadManifestCallback object. The caller must implement this interface and
     * provide the method implementations, to be executed depending on the response recieved.
     */
    interface LoadManifestCallback {
        /**
         * Deliver the callback from the load manifest service.
         *
         * @param APILoadManifestResponse? with the result
         * @param APIError with error message
         */
        fun onLoadManifestResult(result: APILoadManifestResponse?, apiError: APIError?)
    }

    /**
     * Receives a ConfirmLoadingMWCallback object. The caller must implement this interface and
     * provide the method implementations, to be executed depending on the response recieved.
     */
    interface ConfirmLoadingMwCallback {
        /**
         * Deliver the callback from the Confirm loading master waybill service.
         *
         * @param APIConfirmLoadingMWResponse? with the result
         * @param APIError with error message
         */
        fun onConfirmLoadingMWResult(result: APIConfirmLoadingMWResponse?, apiError: APIError?)
    }

    /**
     * Receives a UnloadMWCallback object. The caller must implement this interface and
     * provide the method implementations, to be executed depending on the response recieved.
     */
    interface UnloadMasterWaybillCallback {
        /**
         * Deliver the callback from the Unload Master Waybill service.
         *
         * @param APIUnloadMWResponse? with the result
         * @param APIError with error message
         */
        fun onUnloadMasterWaybillResult(result: APIUnloadMWResponse?, apiError: APIError?)
    }

    /**
     * Receives a HeartbeatEventCallBack object. The caller must implement this interface and
     * provide the method implementations, to be executed depending on the response recieved.
     */
    interface HeartbeatEventCallBack {
        /**
         * Deliver the callback from the heartbeat service.
         *
         * @param Boolean? with the result
         * @param APIError with error message
         */
        fun onHeartbeatEventResult(result: Boolean?, apiError: APIError?)
    }

    /**
     * Receives a APITripUpdateResponse object. The caller must implement this interface and
     * provide the method implementations, to be executed depending on the response recieved.
     */
    interface TripUpdateCallback {
        /**
         * Deliver the callback from the trip update service.
         *
         * @param APITripUpdateResponse? with the result
         * @param APIError with error message
         */
        fun onUpdateTripResult(tripUpdateResponse: APITripUpdateResponse?, apiError: APIError?)
    }

    /**
     * Receives a APITriggerResponse object. The caller must implement this interface and
     * provide the method implementations, to be executed depending on the response recieved.
     */
    interface TriggerEventCallback {
        /**
         * Deliver the callback from the trigger update service.
         *
         * @param APITriggerResponse? with the result
         * @param APIError with error message
         */
        fun onTriggerEventResult(response: APITriggerResponse?, apiError: APIError?)
    }


    /**
     * Receives a RequestCloseTripCallBack object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response received.
     */
    interface RequestCloseTripCallBack {
        /**
         * Deliver the callback from the close trip request
         *
         * @param Boolean with operation result
         * @param APIError with error message
         */
        fun onRequestCloseTripResult (result: Boolean?, apiError: APIError?)
    }

    /**
     * Receives a RequestFetchQuestionsCallBack object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response received.
     */
    interface RequestFetchQuestionsCallBack {
        /**
         * Deliver the callback from the fetch details of Survey Question
         *
         * @param ArrayList<APISurveyQuestion> with question info
         * @param APIError with error message
         */
        fun onRequestFetchQuestionsResult (result: ArrayList<APISurveyQuestion>?, apiError: APIError?)
    }
    /**
     * Receives a RequestAddAnswerCallBack object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response received.
     */
    interface RequestAddAnswerCallBack {
        /**
         * Deliver the callback from the add answer for survey question
         *
         * @param Int with code of response
         * @param APIError with error message
         */
        fun onRequestAddAnswerResult (result: Int?, apiError: APIError?)
    }

    /**
     * Receives a RequestTripHasSurveyCallBack object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response received.
     */
    interface RequestTripHasSurveyCallBack {
        /**
         * Operation to determine if trip has survey
         *
         * @param Boolean with result
         * @param APIError with error message
         */
        fun onRequestTripHasSurveyResult (result: Boolean?, apiError: APIError?)
    }

    /**
     * Receives a RequestTripsHeaderCallBack object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response received.
     */
    interface RequestTripsHeaderCallBack {
        /**
         * Deliver the callback from the trips info for header
         *
         * @param ArrayList<APITripHeader> with trip information
         * @param APIError with error message
         */
        fun onRequestTripsHeaderResult (result: ArrayList<APITripHeader>?, apiError: APIError?)
    }

    /**
     * Receives a RequestTripsInfoCallBack object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response received.
     */
    interface RequestTripsInfoCallBack {
        /**
         * Deliver the callback from the trips info
         *
         * @param APIMultiStopItinerary with trip information
         * @param APIError with error message
         */
        fun onRequestTripsInfoResult (result: APIMultiStopItinerary?, apiError: APIError?)
    }

    /**
     * Receives a RequestUploadCallBack object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response received.
     */
    interface RequestUploadCallBack {
        /**
         * Deliver the callback from the Upload for file
         *
         * @param Map<String, Any> with remote url or error
         * @param APIError with error message
         */
        fun onRequestOnUploadResult (result: Map<String, Any>?, apiError: APIError?)
    }

    /**
     * Receives a ConfirmationResponseCallback object. The caller must implement this interface and
     * provide the method implementations to be executed depending on the response received.
     */
    interface ConfirmationResponseCallback {
        /**
         * Deliver the callback from the confirmation service
         *
         * @param APIConfirmationResponse? with the confirmation result
         * @param APIError with error message
         */
        fun onConfirmationResult (response: APIConfirmationResponse?, apiError: APIError?)
    }
}
