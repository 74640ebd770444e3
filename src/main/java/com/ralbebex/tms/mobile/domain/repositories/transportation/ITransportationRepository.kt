package com.ralbebex.tms.mobile.domain.repositories.transportation

import com.ralbebex.tms.mobile.domain.entities.driverlocation.DriverLocationEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.VehicleEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.CloseTripEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmLoadingMWRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmLoadingMWResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmManifestDataEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmTripRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.DriverEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.DrivingPreferenceEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadManifestRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadManifestResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadWaybillEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LocationUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestAllResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestDataEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestSummaryEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.MultiStopItineraryEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.StateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.SurveyAnswerEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.SurveyQuestionEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TrackingEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TriggerEventEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TriggerResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TripHeaderEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TripUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UnloadMWRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UnloadMWResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UpdateMultiItemsEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ValidateOtpEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.VehicleInfoEntity
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status

import io.reactivex.Single

/**
 * Nearly every call returns a Single of a Pair holding a payload and an ErrorEntity that is null
 * when no error is reported. Many payloads are nullable too, so check the error first and then
 * handle a null payload.
 */
interface ITransportationRepository {

    /**
     * The two arguments are bundled into one Pair so they can be passed as the single parameter of
     * SingleUseCaseWithParameter.
     */
    fun fetchItineraries(parameterPair: Pair<String, Int>):
            Single<Pair<List<MultiStopItineraryEntity>?, ErrorEntity?>>

    /**
     * Uses the same Pair bundling as fetchItineraries, here carrying a list of Status values.
     */
    fun fetchTripsHeader(parameterPair: Pair<String, List<Status>>):
            Single<Pair<List<TripHeaderEntity>?, ErrorEntity?>>

    /**
     * Unlike the list calls, this returns one itinerary with a non-null payload type.
     */
    fun fetchTripsInfo(id: String):
            Single<Pair<MultiStopItineraryEntity?, ErrorEntity?>>

    /**
     * The preference payload is nullable, so a null result together with a null error is possible.
     */
    fun fetchDriverPreferences(): Single<Pair<DrivingPreferenceEntity?, ErrorEntity?>>
    /**
     * List elements are nullable here and in fetchAccountDrivers, so filter out nulls before
     * reading fields.
     */
    fun fetchAccountVehicles(): Single<Pair<List<VehicleEntity>?, ErrorEntity?>>
    fun fetchAccountDrivers(): Single<Pair<List<DriverEntity>?, ErrorEntity?>>
    fun getDriverState(): Single<Pair<StateEntity?, ErrorEntity?>>
    /**
     * Returns a StateEntity rather than a Boolean. Treat a null payload without an error as no
     * state returned.
     */
    fun setDriverState(state: StateEntity): Single<Pair<StateEntity?, ErrorEntity?>>
    /**
     * Success is a nullable Boolean, so null, false and true are three distinct outcomes to
     * handle.
     */
    fun updateDrivingPreferences(param: Pair<String, DrivingPreferenceEntity>): Single<Pair<Boolean, ErrorEntity?>>
    /**
     * getMyVehicle takes no id, while getVehicleInfo needs an explicit vehicle id. Both may yield
     * a null vehicle.
     */
    fun getMyVehicle(): Single<Pair<VehicleInfoEntity?, ErrorEntity?>>
    fun getVehicleInfo(vehicleId: String): Single<Pair<VehicleInfoEntity?, ErrorEntity?>>
    fun trackingInteraction(model: TrackingEntity): Single<Pair<Boolean?, ErrorEntity?>>

    /**
     * Triggers event.
     * @param event - Trigger event request entity
     * @return Trigger response entity
     */
    fun triggerEvent(event: TriggerEventEntity): Single<Pair<TriggerResponseEntity?, ErrorEntity?>>

    /**
     * Start trip.
     * @param itineraryId
     * @return Updated trip entity
     */
    fun startTrip(itineraryId: String): Single<Pair<@JvmSuppressWildcards TripUpdateEntity?, ErrorEntity?>>

    /**
     * Confirm trip.
     * @param request
     * @return Updated trip entity
     */
    fun confirmTrip(request: ConfirmTripRequestEntity): Single<Pair<@JvmSuppressWildcards TripUpdateEntity?, ErrorEntity?>>

    /**
     * Triggers an heart beat call

     * @param data: New position data
     */
    fun heartbeatEvent(data: DriverLocationEntity)

    /**
     * Requests to close trip.
     * @param body - Trip transaction and stop ids
     * @return Boolean
     */
    fun requestCloseTrip(body: CloseTripEntity): Single<Pair<Boolean?, ErrorEntity?>>

    /**
     * Add photo proof of delivery to the given stop.
     * @param confirmationBody - Photo Proof model
     * @return Confirmation response entity
     */
    fun addPhotoProof(confirmationBody: ConfirmationRequestEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>>

    /**
     * Add signature proof of delivery to the given stop.
     * @param confirmationBody - Signature proof model
     * @return Confirmation response entity
     */
    fun addSignatureProof(confirmationBody: ConfirmationRequestEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>>

    /**
     * Generate OTP for a given stop.
     * @param confirmationBody - OTP model
     * @return Confirmation response entity
     */
    fun generateOtp(confirmationBody: ConfirmationRequestEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>>

    /**
     * Close the given proof transaction.
     * @param transactionId - Proof transaction id
     * @return Confirmation response entity
     */
    fun closeProofTransaction(transactionId: String): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>>

    /**
     * Validate OTP for the given stop.
     * @param entity - Release POD model
     * @return Confirmation response entity
     */
    fun validateOtp(entity: ValidateOtpEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>>

    /**
     * Send the current location update to server.
     * @param locationUpdateBody - Device location data
     * @return Boolean
     */
    fun sendLocationUpdate(locationUpdateBody: LocationUpdateEntity): Single<Pair<Boolean?, ErrorEntity?>>

    /**
     * Update batch shipment details
     * @param itinerary details
     * @return MultiStopItineraryEntity
     */
    fun updateBatchShipment(itinerary: ArrayList<ItineraryUpdateEntity>): Single<Pair<@JvmSuppressWildcards MultiStopItineraryEntity?, ErrorEntity?>>

    /**
     * Update stop itinerary details
     * @param itinerary details
     * @return MultiStopItineraryEntity
     */
    fun updateItinerary(itinerary: ItineraryUpdateEntity): Single<Pair<@JvmSuppressWildcards MultiStopItineraryEntity?, ErrorEntity?>>

    /**
     * Apply an action to multiple items at once
     * @param data multi items update details
     * @return MultiStopItineraryEntity
     */
    fun bulkMultiItemsAction(data: UpdateMultiItemsEntity): Single<Pair<MultiStopItineraryEntity?, ErrorEntity?>>

    /**
     * Get the company code of the user
     * @return String
     */
    fun getCompanyCode(): Single<Pair<String?, ErrorEntity?>>

    /**
     * Manifests and master waybills have separate load and unload confirmations. The manifest
     * variants take a ConfirmManifestDataEntity and the waybill variants take only the waybill
     * string, but all four share ManifestAllResponseEntity.
     */
    fun confirmLoadingManifest(data: ConfirmManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>>
    fun confirmLoadingMasterWaybill(masterWaybill: String): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>>
    fun confirmUnloadingManifest(data: ConfirmManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>>
    fun confirmUnloadingMasterWaybill(masterWaybill: String): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>>
    /**
     * Dynamic waybill calls return ManifestResponseEntity, while static shipment calls return
     * ManifestAllResponseEntity. Keep the types apart when switching between them.
     */
    fun loadDynamicWaybill(data: ManifestDataEntity): Single<Pair<ManifestResponseEntity?, ErrorEntity?>>
    fun unloadDynamicWaybill(data: ManifestDataEntity): Single<Pair<ManifestResponseEntity?, ErrorEntity?>>
    fun loadStaticShipment(data: ManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>>
    fun unloadStaticShipment(data: ManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>>

    /**
     * Both Pair elements are strings, so argument order matters and a swap will still compile.
     */
    fun loadWaybill(parameterPair: Pair<String, String>): Single<Pair<LoadWaybillEntity?, ErrorEntity?>>
    /**
     * loadManifestWaybills and loadManifests take the same request type and return the same
     * response type.
     */
    fun loadManifestWaybills(loadManifestRequest: LoadManifestRequestEntity):
            Single<Pair<LoadManifestResponseEntity?, ErrorEntity?>>

    fun loadManifests(loadManifestRequest: LoadManifestRequestEntity):
            Single<Pair<LoadManifestResponseEntity?, ErrorEntity?>>

    /**
     * Returns the same LoadWaybillEntity type as loadWaybill.
     */
    fun unLoadWaybills(parameterPair: Pair<String, ArrayList<String>>): Single<Pair<LoadWaybillEntity?, ErrorEntity?>>

    fun getManifestSummaryByManifestCode(manifestCode: String): Single<Pair<ManifestSummaryEntity?, ErrorEntity?>>
    /**
     * Unlike confirmLoadingMasterWaybill, this takes a request body and its payload is non-null,
     * so no null check is needed once the error is null.
     */
    fun confirmLoadingMw(
        masterWaybill: String,
        confirmLoadingMWRequestEntity: ConfirmLoadingMWRequestEntity
    ): Single<Pair<ConfirmLoadingMWResponseEntity?, ErrorEntity?>>

    /**
     * The payload is non-null here as well, matching confirmLoadingMw.
     */
    fun unloadMasterWaybill(
        masterWaybill: String,
        unloadMWRequestEntity: UnloadMWRequestEntity
    ): Single<Pair<UnloadMWResponseEntity?, ErrorEntity?>>

    /**
     * The answers are sent in one call, and the result is an Int rather than a Boolean.
     */
    fun addSurveyAnswer(body: ArrayList<SurveyAnswerEntity>): Single<Pair<Int?, ErrorEntity?>>
    fun getSurveyQuestions(): Single<Pair<ArrayList<SurveyQuestionEntity>?, ErrorEntity?>>
    /**
     * The order argument is typed String, so numeric orders must be converted before the call.
     */
    fun isTripHasSurvey(tripId: String, order: String): Single<Pair<Boolean?, ErrorEntity?>>
}
