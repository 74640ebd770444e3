/*
 * Implements ITransportationRepository by wrapping each APITransportationService request in an
 * RxJava Single that first asks membershipManager for the current authorized profile. Most methods
 * build two callbacks. The first is an authorization callback that receives the repository, the
 * request arguments and the second callback. The second is a result callback holding the Single's
 * emitter. The method bodies pass the emitter on rather than emitting themselves, except for
 * sendLocationUpdate's skip branch and triggerEvent's inline callback. Every Single carries a Pair
 * of a result and an ErrorEntity, so a failure can arrive as a value, and loadStaticShipment and
 * unloadStaticShipment hand their emitter to a second, confirming request.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import android.util.Log

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.*
import com.quataro.mobile.membership.IMembershipManager
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.common.logging.ILoggingManager
import com.ralbebex.tms.mobile.data.extensions.*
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
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status

import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

/**
 * Single.create runs its block once per subscription, so each subscriber to a returned Single
 * triggers its own profile lookup and its own downstream work, and nothing is cached in this
 * class. membershipManager is private, while transportationService and loggingManager are
 * internal, so other code in the same module can reach them, including callbacks that are given
 * this repository.
 */
@Singleton
class TransportationRepository(
    private val membershipManager: IMembershipManager,
    internal val transportationService: APITransportationService,
    internal val loggingManager: ILoggingManager
) : ITransportationRepository {

    override fun fetchDriverPreferences(): Single<Pair<DrivingPreferenceEntity?, ErrorEntity?>> {
        // Any exception thrown while this block runs, including one from
        // getCurrentAuthorizedProfile, is caught by RxJava's Single.create and delivered as
        // onError. The same holds for every Single.create block in this class.
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(FetchDriverPreferencesAuthorizeCallback(this, FetchDriverPreferencesCallback(it, this)))
        }
    }

    /**
     * itineraryId goes to both callbacks, so the result callback has the id at hand as well as the
     * emitter.
     */
    override fun startTrip(itineraryId: String): Single<Pair<TripUpdateEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(StartTripAuthorizationCallback(this, itineraryId, StartTripResultCallback(it, this, itineraryId)))
        }
    }

    /**
     * The request entity is handed to the authorization callback as is, with no conversion in this
     * method.
     */
    override fun confirmTrip(request: ConfirmTripRequestEntity): Single<Pair<TripUpdateEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(ConfirmTripAuthorizationCallback(this, request, ConfirmTripUpdateCallback(it, this)))
        }
    }

    /**
     * Fetches the current driver's own vehicle; getVehicleInfo looks a vehicle up by a
     * caller-supplied id instead.
     */
    override fun getMyVehicle(): Single<Pair<VehicleInfoEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(GetMyVehicleAuthorizationCallback(this, GetMyVehicleCallback(it, this)))
        }
    }

    /**
     * The pair carries the profile id first and the number of days second.
     */
    override fun fetchItineraries(parameterPair: Pair<String, Int>): Single<Pair<List<MultiStopItineraryEntity>?, ErrorEntity?>> {
        return Single.create {
            // Only the first element also reaches the result callback, and the day count goes to
            // the authorization callback alone. For example, Pair("p1", 7) gives "p1" to both
            // callbacks and 7 only to the authorization one.
            membershipManager.getCurrentAuthorizedProfile(FetchItinerariesAuthorizeCallback(this, parameterPair.first, parameterPair.second, FetchItinerariesCallback(it, this, parameterPair.first)))
        }
    }

    override fun fetchTripsInfo(id: String): Single<Pair<MultiStopItineraryEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(FetchTripsInfoAuthorizeCallback(this, id, FetchTripsInfoCallback(it, this, id)))
        }
    }

    override fun fetchTripsHeader(parameterPair: Pair<String, List<Status>>): Single<Pair<List<TripHeaderEntity>?, ErrorEntity?>> {
        return Single.create {
            val id = parameterPair.first
            // Each Status is reduced to its name and joined with commas and no spaces, keeping
            // list order and duplicates. For example, statuses named A and B become "A,B". This
            // happens on every subscription, before the profile lookup.
            val status = parameterPair.second.joinToString(",") { s -> s.name }
            membershipManager.getCurrentAuthorizedProfile(FetchTripsHeaderAuthorizeCallback(this, id, status, FetchTripsHeaderCallback(it, this, id)))
        }
    }

    /**
     * Sends one stop-status update, as a batch of one, and returns the whole updated itinerary.
     */
    override fun updateItinerary(itinerary: ItineraryUpdateEntity): Single<Pair<MultiStopItineraryEntity?, ErrorEntity?>> {
        return Single.create {
            // toAPIShipmentUpdate runs inside the create block, before the profile lookup, so an
            // exception from the conversion ends the Single with onError and nothing is sent.
            membershipManager.getCurrentAuthorizedProfile(UpdateItineraryAuthorizationCallback(this, itinerary.toAPIShipmentUpdate(), UpdateItineraryCallback(it, this)))
        }
    }

    override fun updateBatchShipment(itinerary: ArrayList<ItineraryUpdateEntity>): Single<Pair<MultiStopItineraryEntity?, ErrorEntity?>> {
        return Single.create {
            // The whole list is converted in one step before authorization, where updateItinerary
            // converts a single entity.
            membershipManager.getCurrentAuthorizedProfile(UpdateBatchShipmentAuthorizeCallback(this, convertItineraryUpdateEntityToAPIArrayList(itinerary), UpdateBatchShipmentCallback(it, this)))
        }
    }

    override fun getCompanyCode(): Single<Pair<String?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(GetCompanyCodeAuthorizationCallback(this, GetCompanyCodeCallback(it, this)))
        }
    }

    /**
     * Looks up a vehicle by the given id. A Pair is always emitted here.
     */
    override fun getVehicleInfo(vehicleId: String): Single<Pair<VehicleInfoEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(GetVehicleInfoAuthorizeCallback(this, vehicleId, GetVehicleInfoFetchCallback(it, this, vehicleId)))
        }
    }

    override fun fetchAccountVehicles(): Single<Pair<List<VehicleEntity>?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(FetchAccountVehiclesAuthorizeCallback(this, FetchAccountVehiclesCallback(it, this)))
        }
    }

    override fun updateDrivingPreferences(param: Pair<String, DrivingPreferenceEntity>): Single<Pair<Boolean, ErrorEntity?>> {
        return Single.create {
            val vehicleId = param.first
            val drivingPref = param.second
            // Only maxDistance, baseLocation and minPrice are copied into the API model. A null
            // baseLocation stays null through the safe call instead of being converted.
            val drivingPreferenceAPI = APIDrivingPreference().apply {
                maxTripDistanceInMeter = drivingPref.maxDistance
                baseLocation = drivingPref.baseLocation?.toAPICoordinate()
                minPrice = drivingPref.minPrice
            }
            // vehicleId is passed to both callbacks, and the API model built above travels only
            // through the authorization callback.
            membershipManager.getCurrentAuthorizedProfile(UpdateDrivingPreferencesAuthorizationCallback(this, vehicleId, drivingPreferenceAPI, UpdateDrivingPreferencesCallback(it, this, vehicleId)))
        }
    }

    override fun fetchAccountDrivers(): Single<Pair<List<DriverEntity>?, ErrorEntity?>> {
        return Single.create {
            // Unlike the other result callbacks here, FetchAccountDriversCallback is built from
            // the emitter alone, without the repository.
            membershipManager.getCurrentAuthorizedProfile(FetchAccountDriversAuthorizeCallback(this, FetchAccountDriversCallback(it)))
        }
    }

    override fun trackingInteraction(model: TrackingEntity): Single<Pair<Boolean?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(TrackingInteractionAuthorizationCallback(this, model.toAPICustomerInteraction(), TrackingInteractionResultCallback(it, this)))
        }
    }

    override fun loadWaybill(parameterPair: Pair<String, String>): Single<Pair<LoadWaybillEntity?, ErrorEntity?>> {
        return Single.create {
            // first and second go to the authorization callback in that order, and the result
            // callback receives neither value.
            membershipManager.getCurrentAuthorizedProfile(LoadWaybillAuthorizationCallback(this, parameterPair.first, parameterPair.second, LoadWaybillResultCallback(it, this)))
        }
    }

    override fun unLoadWaybills(parameterPair: Pair<String, ArrayList<String>>): Single<Pair<LoadWaybillEntity?, ErrorEntity?>> {
        return Single.create {
            // The ArrayList of ids is passed on as given, without copying or conversion in this
            // method.
            membershipManager.getCurrentAuthorizedProfile(UnLoadWaybillsAuthorizeCallback(this, parameterPair.first, parameterPair.second, UnLoadWaybillsResultCallback(it, this)))
        }
    }

    override fun getDriverState(): Single<Pair<StateEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(GetDriverStateAuthorizationCallback(this, GetDriverStateCallback(it, this)))
        }
    }

    override fun setDriverState(state: StateEntity): Single<Pair<StateEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(SetDriverStateAuthorizationCallback(this, state, SetDriverStateResultCallback(it, this)))
        }
    }

    override fun generateOtp(confirmationBody: ConfirmationRequestEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(GenerateOtpAuthorizationCallback(this, confirmationBody, GenerateOtpCallback(it, this)))
        }
    }

    /**
     * Sends the code with the entity's objectId and requestId; closeConfirmTransaction tells the
     * service whether to close the transaction on success.
     */
    override fun validateOtp(entity: ValidateOtpEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(ValidateOtpAuthorizationCallback(this, entity, ValidateOtpCallback(it, this)))
        }
    }

    /**
     * Same request body as addSignatureProof, sent to the photo proof endpoint.
     */
    override fun addPhotoProof(confirmationBody: ConfirmationRequestEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(AddPhotoProofAuthorizeCallback(this, confirmationBody, AddPhotoProofResponseCallback(it, this)))
        }
    }

    /**
     * Same request body as addPhotoProof, sent to the signature proof endpoint.
     */
    override fun addSignatureProof(confirmationBody: ConfirmationRequestEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(AddSignatureProofAuthorizeCallback(this, confirmationBody, AddSignatureProofResponseCallback(it, this)))
        }
    }

    override fun closeProofTransaction(transactionId: String): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>> {
        return Single.create {
            // The transaction id is given to the result callback too, alongside the emitter and
            // the repository.
            membershipManager.getCurrentAuthorizedProfile(CloseProofTransactionAuthorizeCallback(this, transactionId, CloseProofTransactionResponseCallback(it, this, transactionId)))
        }
    }

    override fun sendLocationUpdate(locationUpdateBody: LocationUpdateEntity): Single<Pair<Boolean?, ErrorEntity?>> {
        // This log call runs when the Single is built, not when it is subscribed, so it fires even
        // if no one subscribes. The block below runs again for each subscriber.
        Log.d("send_test", "reached Repo")
        return Single.create {
            val shipmentId = locationUpdateBody.shipmentId
            val lat = locationUpdateBody.latitude
            val lng = locationUpdateBody.longitude
            // The profile lookup and the request happen only when shipmentId, latitude and
            // longitude are all present. Otherwise nothing is sent and the answer is false.
            if (shipmentId != null && lat != null && lng != null) {
                // Inside this branch the three locals are smart-cast to non-null types. They were
                // read once into locals, so the values passed on are exactly the ones that were
                // checked.
                membershipManager.getCurrentAuthorizedProfile(SendLocationUpdateAuthorizationCallback(this, shipmentId, lat, lng, SendLocationUpdateResultCallback(it, this)))
            } else {
                it.onSuccess(Pair(false, null))
            }
        }
    }

    /**
     * Loads the whole manifest without scanning waybills. A successful answer hands the emitter
     * over to confirmManifestLoading, whose result the subscriber receives instead.
     */
    override fun loadStaticShipment(data: ManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>> {
        return Single.create {
            // The result callback takes data and the repository before the emitter, the reverse of
            // most result callbacks in this class.
            membershipManager.getCurrentAuthorizedProfile(LoadStaticShipmentAuthorizeCallback(this, data, LoadStaticShipmentCallback(data, this, it)))
        }
    }

    /**
     * This method returns nothing and starts a new profile lookup with the emitter it is given, so
     * the earlier Single completes through this request. It shares its authorization callback
     * class with confirmLoadingManifest but finishes through ConfirmManifestLoadingCallback
     * instead of ConfirmLoadingManifestResponseCallback.
     */
    internal fun confirmManifestLoading(data: ConfirmManifestDataEntity, singleSubscriber: SingleEmitter<Pair<ManifestAllResponseEntity?, ErrorEntity?>>) {
        membershipManager.getCurrentAuthorizedProfile(ConfirmLoadingManifestAuthorizeCallback(this, data, ConfirmManifestLoadingCallback(singleSubscriber, this)))
    }

    /**
     * Unloading counterpart of loadStaticShipment. It follows the same error mapping and the same
     * handover, but to confirmManifestUnloading.
     */
    override fun unloadStaticShipment(data: ManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(UnloadStaticShipmentAuthorizeCallback(this, data, UnloadStaticShipmentResultCallback(data, this, it)))
        }
    }

    /**
     * Unlike the loading side, this uses exactly the same authorization and result callback
     * classes as confirmUnloadingManifest; only the origin of the emitter differs.
     */
    internal fun confirmManifestUnloading(data: ConfirmManifestDataEntity, singleSubscriber: SingleEmitter<Pair<ManifestAllResponseEntity?, ErrorEntity?>>) {
        membershipManager.getCurrentAuthorizedProfile(ConfirmUnloadingManifestAuthorizationCallback(this, data, ConfirmUnloadingManifestCallback(singleSubscriber, this)))
    }

    override fun loadDynamicWaybill(data: ManifestDataEntity): Single<Pair<ManifestResponseEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(LoadDynamicWaybillAuthorizeCallback(this, data, LoadDynamicWaybillManifestCallback(it, this)))
        }
    }

    override fun unloadDynamicWaybill(data: ManifestDataEntity): Single<Pair<ManifestResponseEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(UnloadDynamicWaybillAuthorizeCallback(this, data, UnloadDynamicWaybillResultCallback(it, this)))
        }
    }

    override fun confirmLoadingManifest(data: ConfirmManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(ConfirmLoadingManifestAuthorizeCallback(this, data, ConfirmLoadingManifestResponseCallback(it, this)))
        }
    }

    override fun confirmUnloadingManifest(data: ConfirmManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(ConfirmUnloadingManifestAuthorizationCallback(this, data, ConfirmUnloadingManifestCallback(it, this)))
        }
    }

    override fun confirmLoadingMasterWaybill(masterWaybill: String): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>> {
        return Single.create {
            // masterWaybill goes to both callbacks, so the result callback also has the waybill
            // id.
            membershipManager.getCurrentAuthorizedProfile(ConfirmLoadingMasterWaybillAuthorizationCallback(this, masterWaybill, ConfirmLoadingMasterWaybillManifestCallback(it, this, masterWaybill)))
        }
    }

    override fun confirmUnloadingMasterWaybill(masterWaybill: String): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(ConfirmUnloadingMasterWaybillAuthorizationCallback(this, masterWaybill, ConfirmUnloadingMasterWaybillCallback(it, this, masterWaybill)))
        }
    }

    /**
     * The interface name says "by manifest code", but the service method it calls is
     * getManifestSummaryByMasterWaybill. The code is passed as the only argument after the token.
     */
    override fun getManifestSummaryByManifestCode(manifestCode: String): Single<Pair<ManifestSummaryEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(GetManifestSummaryAuthorizationCallback(this, manifestCode, GetManifestSummaryCallback(it, this, manifestCode)))
        }
    }

    override fun loadManifestWaybills(loadManifestRequest: LoadManifestRequestEntity): Single<Pair<LoadManifestResponseEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(LoadManifestsAuthorizeCallback(this, loadManifestRequest, LoadManifestsCallback(it, this)))
        }
    }

    override fun loadManifests(loadManifestRequest: LoadManifestRequestEntity): Single<Pair<LoadManifestResponseEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(LoadManifestWaybillsAuthorizeCallback(this, loadManifestRequest, LoadManifestWaybillsCallback(it, this)))
        }
    }

    override fun confirmLoadingMw(masterWaybill: String, confirmLoadingMWRequestEntity: ConfirmLoadingMWRequestEntity): Single<Pair<ConfirmLoadingMWResponseEntity?, ErrorEntity?>> {
        return Single.create {
            // The master waybill id travels separately from the request entity, and it is also
            // given to the result callback.
            membershipManager.getCurrentAuthorizedProfile(ConfirmLoadingMwAuthorizationCallback(this, masterWaybill, confirmLoadingMWRequestEntity, ConfirmLoadingMwResultCallback(it, this, masterWaybill)))
        }
    }

    override fun unloadMasterWaybill(masterWaybill: String, unloadMWRequestEntity: UnloadMWRequestEntity): Single<Pair<UnloadMWResponseEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(UnloadMasterWaybillAuthorizeCallback(this, masterWaybill, unloadMWRequestEntity, UnloadMasterWaybillResultCallback(it, this, masterWaybill)))
        }
    }

    override fun bulkMultiItemsAction(data: UpdateMultiItemsEntity): Single<Pair<MultiStopItineraryEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(BulkMultiItemsActionAuthorizeCallback(this, data, BulkMultiItemsActionResponseCallback(it, this)))
        }
    }

    /**
     * Fire-and-forget: nothing is returned to the caller. The outcome shows only in the debug log
     * and, on failure, in loggingManager.
     */
    override fun heartbeatEvent(data: DriverLocationEntity) {
        // The service callback is built before the profile lookup, so the authorization callback
        // below can pass this same instance to the service.
        val callback = object : APITransportationService.HeartbeatEventCallBack {
            override fun onHeartbeatEventResult(result: Boolean?, apiError: APIError?) {
                // Either condition counts as a failure. A non-null APIError fails even when a
                // result is present, and a null result fails even without an error. For example,
                // result=true with apiError=null logs SUCCESS, while result=true with an error
                // logs FAIL.
                if (result == null || apiError != null) {
                    val errorEntity = apiError?.toErrorEntity()
                    Log.d("heart_beat_event", "FAIL")
                    // Falls back to an empty message and -1 when there is no APIError. The
                    // path and edge strings are used only as labels in this log
                    // entry.
                    loggingManager.logSomethingWentWrong(message = errorEntity?.message
                            ?: "",
                            errorCode = errorEntity?.responseCode ?: -1,
                            // API endpoint
                            path = "/api/itineraries/events/heartbeat",
                            edge = "transportation")
                    // Returning here keeps the SUCCESS log line from also running after a failure
                    // was logged.
                    return
                }
                Log.d("heart_beat_event", "SUCCESS")
            }
        }
        // The catch drops any Exception thrown while getCurrentAuthorizedProfile runs, which
        // includes exceptions from the callback below when it is invoked during that call.
        try {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    // When the lookup yields no profile or no token, the !! assertions throw a
                    // NullPointerException instead of sending the heartbeat. The MembershipError
                    // argument is not read.
                    transportationService.heartbeatEvent(
                            authorizedProfileEntity!!.authorizationToken!!,
                            data.toAPIHeartBeat(),
                            callback)
                }
            })
        } catch (e: Exception) {
            // nothing
        }
    }

    override fun triggerEvent(event: TriggerEventEntity): Single<Pair<TriggerResponseEntity?, ErrorEntity?>> {
        return Single.create {
            // A null itineraryId is replaced by an empty string, which the service receives ahead
            // of the converted event.
            val itineraryId = event.itineraryId ?: ""
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    // There is no try/catch around this call, unlike heartbeatEvent, so a missing
                    // profile or token makes the !! assertions throw from inside the authorization
                    // callback.
                    transportationService.triggerEvent(
                        authorizedProfileEntity!!.authorizationToken!!,
                        itineraryId,
                        event.toAPITriggerEvent(),
                        object : APITransportationService.TriggerEventCallback {
                            override fun onTriggerEventResult(result: APITriggerResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                // This always completes with onSuccess, even on failure, so the
                                // subscriber must inspect the Pair. It can hold an entity with a
                                // null error, a null entity with an ErrorEntity, or both when the
                                // service returns both.
                                it.onSuccess(Pair(result?.toTriggerResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    override fun requestCloseTrip(body: CloseTripEntity): Single<Pair<Boolean?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(RequestCloseTripAuthorizationCallback(this, body, RequestCloseTripResultCallback(it, this)))
        }
    }

    override fun addSurveyAnswer(body: ArrayList<SurveyAnswerEntity>): Single<Pair<Int?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(AddSurveyAnswerAuthorizeCallback(this, body, AddSurveyAnswerResponseCallback(it, this)))
        }
    }

    override fun getSurveyQuestions(): Single<Pair<ArrayList<SurveyQuestionEntity>?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(GetSurveyQuestionsAuthorizationCallback(this, GetSurveyQuestionsCallback(it, this)))
        }
    }

    override fun isTripHasSurvey(tripId: String, order: String): Single<Pair<Boolean?, ErrorEntity?>> {
        return Single.create {
            // tripId also reaches the result callback, while order goes to the authorization
            // callback alone.
            membershipManager.getCurrentAuthorizedProfile(IsTripHasSurveyAuthorizeCallback(this, tripId, order, IsTripHasSurveyCallback(it, this, tripId)))
        }
    }
}
