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
 * Wraps the callback-based APITransportationService in RxJava Singles. Each method resolves the
 * current authorized profile first and sends its authorization token with the request. Failures
 * come back as the second half of the Pair, not through onError; no shown path calls onError.
 * Callers must check both halves, since both can be null or both can be set.
 */
@Singleton
class TransportationRepository(
    private val membershipManager: IMembershipManager,
    internal val transportationService: APITransportationService,
    internal val loggingManager: ILoggingManager
) : ITransportationRepository {

    /**
     * Nothing runs until the Single is subscribed, because Single.create defers its body. Each new
     * subscription repeats the profile lookup and the request.
     */
    override fun fetchDriverPreferences(): Single<Pair<DrivingPreferenceEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    // The membership error argument is not read. A null profile or token throws
                    // NullPointerException at this point instead of arriving as an ErrorEntity, so
                    // a signed-in profile with a token is a precondition here and in every method
                    // below.
                    transportationService.fetchDriverPreferences(authorizedProfileEntity!!.authorizationToken!!, object : APITransportationService.FetchDriverPreferencesCallback {
                        override fun onFetchDriverPreferencesResult(result: APIDrivingPreference?, error: APIError?) {
                            val entity = if (result != null)
                                result.toDrivingPreferenceEntity()
                            else null

                            val errorEntity = if (error != null)
                                error.toErrorEntity()
                            else null

                            // Emits a pair even when both halves are null, which happens when the
                            // service returns neither a result nor an error.
                            it.onSuccess(Pair(entity, errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * Starts the trip for the given itinerary and maps the returned shipment update to a
     * TripUpdateEntity.
     */
    override fun startTrip(itineraryId: String): Single<Pair<TripUpdateEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.startTripByItineraryId(authorizedProfileEntity!!.authorizationToken!!, itineraryId, object : APITransportationService.StartTripByItineraryIdCallback {
                        override fun onStartTripByItineraryIdResult(result: APIShipmentUpdate?, error: APIError?) {
                            val entity = if (result != null)
                                result.toTripUpdateEntity()
                            else null

                            val errorEntity = if (error != null)
                                error.toErrorEntity()
                            else null

                            it.onSuccess(Pair(entity, errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * Maps the request to its API form before the call. The response has the same shipment-update
     * shape as startTrip.
     */
    override fun confirmTrip(request: ConfirmTripRequestEntity): Single<Pair<TripUpdateEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.driverConfirmTrip(authorizedProfileEntity!!.authorizationToken!!, request.toAPIConfirmTripRequest(), object : APITransportationService.DriverConfirmTripCallback {
                        override fun onDriverConfirmTripResult(result: APIShipmentUpdate?, error: APIError?) {
                            val entity = if (result != null)
                                result.toTripUpdateEntity()
                            else null

                            val errorEntity = if (error != null)
                                error.toErrorEntity()
                            else null

                            it.onSuccess(Pair(entity, errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * Fetches a vehicle through the same endpoint as getVehicleInfo, with a fixed id argument
     * instead of a caller-supplied one.
     */
    override fun getMyVehicle(): Single<Pair<VehicleInfoEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.getVehicleInfoById(authorizedProfileEntity!!.authorizationToken!!, "", object : APITransportationService.GetVehicleInfoByIdCallback {
                        override fun onGetVehicleInfoByIdResult(result: APIVehicle?, error: APIError?) {
                            val entity = if (result != null)
                                result.toVehicleInfoEntity()
                            else null

                            val errorEntity = if (error != null)
                                error.toErrorEntity()
                            else null

                            it.onSuccess(Pair(entity, errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * The pair carries the id first and the month second. The month is sent as text, so a month
     * value of 3 goes out as "3".
     */
    override fun fetchItineraries(parameterPair: Pair<String, Int>): Single<Pair<List<MultiStopItineraryEntity>?, ErrorEntity?>> {
        return Single.create {
            val id = parameterPair.first
            val month = parameterPair.second
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.fetchItinerariesForCurrentDriver(authorizedProfileEntity!!.authorizationToken!!, id, month.toString(), object : APITransportationService.FetchItinerariesForCurrentDriverCallback {
                        override fun onFetchItineraryForCurrentDriverResult(result: MutableList<APIItinerary>?, error: APIError?) {
                            // A null list stays null. Only a non-null list is converted to
                            // itinerary entities.
                            val entity = result?.convertShipmentToMultiStopItineraryEntityArrayList()

                            val errorEntity = if (error != null)
                                error.toErrorEntity()
                            else null

                            it.onSuccess(Pair(entity, errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * Loads one itinerary by id and converts it with the same mapper used for list items in
     * fetchItineraries.
     */
    override fun fetchTripsInfo(id: String): Single<Pair<MultiStopItineraryEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.fetchTripsInfo(authorizedProfileEntity!!.authorizationToken!!, id, object : APITransportationService.FetchTripsInfoCallback {
                        override fun onFetchItineraryByIdResult(result: APIItinerary?, error: APIError?) {
                            val entity = result?.convertShipmentToMultiStopItineraryEntity()

                            val errorEntity = if (error != null)
                                error.toErrorEntity()
                            else null

                            it.onSuccess(Pair(entity, errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * The pair carries the id first and the statuses to filter on second.
     */
    override fun fetchTripsHeader(parameterPair: Pair<String, List<Status>>): Single<Pair<List<TripHeaderEntity>?, ErrorEntity?>> {
        return Single.create {
            val id = parameterPair.first
            val status = parameterPair.second
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    // Sends the statuses as their enum names joined by commas with no spaces. Two
                    // statuses named A and B become "A,B", and their order follows the list.
                    transportationService.fetchTripsHeader(authorizedProfileEntity!!.authorizationToken!!, id, status.joinToString(",") { it.name }, object : APITransportationService.FetchTripsHeaderCallback {
                        override fun onFetchTripsHeaderResult(result: MutableList<APITripHeader>?, error: APIError?) {
                            val entity = result?.convertAPIToTripHeader()

                            val errorEntity = if (error != null)
                                error.toErrorEntity()
                            else null

                            it.onSuccess(Pair(entity, errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * Sends one stop-status update and returns the whole itinerary embedded in the shipment
     * response.
     */
    override fun updateItinerary(itinerary: ItineraryUpdateEntity): Single<Pair<MultiStopItineraryEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.updateStopStatus(authorizedProfileEntity!!.authorizationToken!!, itinerary.toAPIShipmentUpdate(), object : APITransportationService.UpdateStopStatusCallback {
                        override fun onUpdateStopStatusResult(result: APIShipment?, error: APIError?) {
                            // Reads itinerary without a null-safe call, unlike
                            // bulkMultiItemsAction, which uses one on the same response type.
                            val entity = if (result != null) result.itinerary.convertShipmentToMultiStopItineraryEntity() else null
                            val errorEntity = if (error != null) error.toErrorEntity() else null

                            it.onSuccess(Pair(entity, errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * Batch form of updateItinerary. All updates go in one request, and the response is one
     * updated itinerary, not one per update.
     */
    override fun updateBatchShipment(itinerary: ArrayList<ItineraryUpdateEntity>): Single<Pair<MultiStopItineraryEntity?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.batchStopStatusUpdate(
                        authorizedProfileEntity!!.authorizationToken!!,
                        itinerary.convertItineraryUpdateEntityToAPIArrayList(),
                        object : APITransportationService.BatchStopStatusUpdateCallback {
                            override fun onBatchStopStatusUpdateResult(result: APIShipment?, error: APIError?) {
                                val entity = if (result != null) result.itinerary.convertShipmentToMultiStopItineraryEntity() else null
                                val errorEntity = if (error != null) error.toErrorEntity() else null

                                it.onSuccess(Pair(entity, errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Passes the company code string through unchanged. A null string means the service returned
     * none.
     */
    override fun getCompanyCode(): Single<Pair<String?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.getCompanyCode(authorizedProfileEntity!!.authorizationToken!!, object : APITransportationService.GetCompanyCodeCallback {
                        override fun onGetCompanyCodeResult(result: String?, error: APIError?) {
                            val errorEntity = if (error != null) error.toErrorEntity() else null

                            it.onSuccess(Pair(result, errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * Looks up a vehicle by the given id. The outer Pair is typed nullable, but a Pair is always
     * emitted here.
     */
    override fun getVehicleInfo(vehicleId: String): Single<Pair<VehicleInfoEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.getVehicleInfoById(authorizedProfileEntity!!.authorizationToken!!, vehicleId, object : APITransportationService.GetVehicleInfoByIdCallback {
                        override fun onGetVehicleInfoByIdResult(result: APIVehicle?, error: APIError?) {
                            val errorEntity = if (error != null) error.toErrorEntity() else null

                            it.onSuccess(Pair(result?.toVehicleInfoEntity(), errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * Lists the vehicles on the account. A null list stays null and is not turned into an empty
     * list.
     */
    override fun fetchAccountVehicles(): Single<Pair<List<VehicleEntity>?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.fetchAccountVehicles(authorizedProfileEntity!!.authorizationToken!!, object : APITransportationService.FetchAccountVehiclesCallback {
                        override fun onFetchAccountVehiclesResult(result: MutableList<APIVehicle>?, error: APIError?) {
                            val errorEntity = if (error != null) error.toErrorEntity() else null

                            it.onSuccess(Pair(result?.toVehicleEntityList(), errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * The pair carries the vehicle id first and the preferences to save second.
     */
    override fun updateDrivingPreferences(param: Pair<String, DrivingPreferenceEntity>): Single<Pair<Boolean, ErrorEntity?>?> {
        return Single.create {
            val vehicleId = param.first
            val drivingPref = param.second
            // The API body is built at subscribe time, before the profile lookup. maxDistance is
            // stored as maxTripDistanceInMeter, and a null baseLocation stays null instead of
            // being converted.
            val drivingPreferenceAPI = APIDrivingPreference().apply {
                maxTripDistanceInMeter = drivingPref.maxDistance
                baseLocation = drivingPref.baseLocation?.toAPICoordinate()
                minPrice = drivingPref.minPrice
            }
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.updateDrivingPreferences(authorizedProfileEntity!!.authorizationToken!!, vehicleId, drivingPreferenceAPI, object : APITransportationService.UpdateDrivingPreferencesCallback {
                        override fun onUpdateDrivingPreferencesResult(result: Boolean?, error: APIError?) {
                            val errorEntity = if (error != null) error.toErrorEntity() else null

                            // A missing result is reported as false. False therefore covers both a
                            // service answer of false and no answer at all, so check the error
                            // half to tell them apart.
                            it.onSuccess(Pair(result ?: false, errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * Lists the drivers on the account. A null list stays null.
     */
    override fun fetchAccountDrivers(): Single<Pair<List<DriverEntity>?, ErrorEntity?>> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.fetchAccountDrivers(authorizedProfileEntity!!.authorizationToken!!, object : APITransportationService.FetchAccountDriversCallback {
                        override fun onFetchAccountDriversResult(result: MutableList<APIDriver>?, error: APIError?) {
                            val errorEntity = if (error != null) error.toErrorEntity() else null

                            // The cast only widens the declared type to the interface's element
                            // type. A null list is also valid for this cast.
                            it.onSuccess(Pair(result?.toDriverEntityList() as List<DriverEntity>?, errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * Sends the customer interaction built from the tracking model. The Boolean result follows the
     * same null-to-false rule as updateDrivingPreferences.
     */
    override fun trackingInteraction(model: TrackingEntity): Single<Pair<Boolean, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.trackingInteraction(authorizedProfileEntity!!.authorizationToken!!, model.toAPICustomerInteraction(), object : APITransportationService.TrackingInteractionCallback {
                        override fun onTrackingInteractionResult(result: Boolean?, error: APIError?) {
                            val errorEntity = if (error != null) error.toErrorEntity() else null

                            it.onSuccess(Pair(result ?: false, errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * The pair carries the object id first and the key second. Both are passed to loadWaybill in
     * that order.
     */
    override fun loadWaybill(parameterPair: Pair<String, String>): Single<Pair<LoadWaybillEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    // Read inside the auth callback, so the pair's values are taken only after the
                    // profile lookup has returned.
                    val obj = parameterPair.first
                    val key = parameterPair.second
                    transportationService.loadWaybill(authorizedProfileEntity!!.authorizationToken!!, obj, key, object : APITransportationService.LoadWaybillCallback {
                        override fun onLoadWaybillResult(result: APILoadMWResponse?, error: APIError?) {
                            val errorEntity = if (error != null) error.toErrorEntity() else null

                            it.onSuccess(Pair(result?.toLoadWaybillEntity(), errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * Like loadWaybill, but the second half of the pair is a list of keys to unload in one
     * request. The response maps to the same LoadWaybillEntity type.
     */
    override fun unLoadWaybills(parameterPair: Pair<String, ArrayList<String>>): Single<Pair<LoadWaybillEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    val obj = parameterPair.first
                    val key = parameterPair.second
                    transportationService.unloadWaybills(
                        authorizedProfileEntity!!.authorizationToken!!, obj!!, key!!,
                        object : APITransportationService.UnloadWaybillsCallback {
                            override fun onUnloadWaybillsResult(result: APILoadMWResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toLoadWaybillEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Reads the driver's current state from the service and maps it to a StateEntity.
     */
    override fun getDriverState(): Single<Pair<StateEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.getDriverState(
                        authorizedProfileEntity!!.authorizationToken!!,
                        object : APITransportationService.GetDriverStateCallback {
                            override fun onGetDriverStateResult(result: APIState?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toStateEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Sends the new state. The emitted StateEntity is the one the service returns, so it may
     * differ from the one passed in.
     */
    override fun setDriverState(state: StateEntity): Single<Pair<StateEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.updateDriverState(authorizedProfileEntity!!.authorizationToken!!, state.toAPIState(), object : APITransportationService.UpdateDriverStateCallback {
                        override fun onUpdateDriverStateResult(result: APIState?, error: APIError?) {
                            val errorEntity = error?.toErrorEntity()

                            it.onSuccess(Pair(result?.toStateEntity(), errorEntity))
                        }
                    })
                }
            })
        }
    }

    /**
     * Requests an OTP for the confirmation. The returned ConfirmationResponseEntity carries the
     * transaction used later by validateOtp and closeProofTransaction.
     */
    override fun generateOtp(confirmationBody: ConfirmationRequestEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.generateOtp(
                        authorizedProfileEntity!!.authorizationToken!!,
                        confirmationBody.toAPIConfirmationRequest(),
                        object : APITransportationService.GenerateOtpCallback {
                            override fun onGenerateOtpResult(result: APIOTPResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toConfirmationResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Both transactionId and code must be non-null. A null in either throws NullPointerException
     * inside the auth callback, and the service is not called.
     */
    override fun validateOtp(entity: ValidateOtpEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.validateOtp(
                        authorizedProfileEntity!!.authorizationToken!!,
                        entity.transactionId!!,
                        entity.code!!,
                        object : APITransportationService.ValidateOtpCallback {
                            override fun onValidateOtpResult(result: APIOTPResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toConfirmationResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Same endpoint as addSignatureProof. Only the proof type differs: PHOTO here, SIGNATURE
     * there.
     */
    override fun addPhotoProof(confirmationBody: ConfirmationRequestEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.requestMedia(
                        authorizedProfileEntity!!.authorizationToken!!,
                        confirmationBody.toAPIConfirmationRequest(),
                        APIProofType.PHOTO,
                        object : APITransportationService.RequestMediaCallback {
                            override fun onRequestMediaResult(result: APIOTPResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toConfirmationResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Same endpoint as addPhotoProof, with the proof type set to SIGNATURE.
     */
    override fun addSignatureProof(confirmationBody: ConfirmationRequestEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.requestMedia(
                        authorizedProfileEntity!!.authorizationToken!!,
                        confirmationBody.toAPIConfirmationRequest(),
                        APIProofType.SIGNATURE,
                        object : APITransportationService.RequestMediaCallback {
                            override fun onRequestMediaResult(result: APIOTPResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toConfirmationResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Closes a proof transaction by its id and returns the final confirmation state.
     */
    override fun closeProofTransaction(transactionId: String): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.closeTransaction(
                        authorizedProfileEntity!!.authorizationToken!!,
                        transactionId,
                        object : APITransportationService.CloseTransactionCallback {
                            override fun onCloseTransactionResult(result: APIOTPResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toConfirmationResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Sends one position for a shipment. The Boolean result follows the null-to-false rule.
     */
    override fun sendLocationUpdate(locationUpdateBody: LocationUpdateEntity): Single<Pair<Boolean, ErrorEntity?>?> {
        // Runs when the Single is built, not when it is subscribed. It is logged even if the
        // Single is never subscribed.
        Log.d("send_test", "reached Repo")
        return Single.create {
            // Copied into locals so Kotlin can smart-cast them to non-null and use them inside the
            // nested callbacks.
            val shipmentId = locationUpdateBody.shipmentId
            val lat = locationUpdateBody.latitude
            val lng = locationUpdateBody.longitude
            // The profile lookup and the request happen only when shipmentId, latitude and
            // longitude are all present.
            if (shipmentId != null && lat != null && lng != null) {
                membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                    override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                        transportationService.sendLocationUpdate(
                            authorizedProfileEntity!!.authorizationToken!!,
                            shipmentId,
                            lat,
                            lng,
                            object : APITransportationService.SendLocationUpdateCallback {
                                override fun onSendLocationUpdateResult(result: Boolean?, error: APIError?) {
                                    val errorEntity = error?.toErrorEntity()

                                    it.onSuccess(Pair(result ?: false, errorEntity))
                                }
                            })
                    }
                })
            }
        }
    }

    /**
     * Unlike the other calls, this one can also produce an ErrorEntity from a successful response.
     * A 423 code changes which request completes the emitter.
     */
    override fun loadStaticShipment(data: ManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.loadStaticShipment(
                        authorizedProfileEntity!!.authorizationToken!!,
                        data.toAPIManifestData(),
                        object : APITransportationService.LoadStaticShipmentCallback {
                            override fun onLoadStaticShipmentResult(result: APIManifestResponse?, error: APIError?) {
                                // A transport error takes precedence. Without one, any
                                // responseMessage on the result is treated as an error, so a pair
                                // can carry both a result and an ErrorEntity.
                                val errorEntity = when {
                                    error != null -> error.toErrorEntity()
                                    // A response with a message but no code gets -1 as its
                                    // responseCode. Code that checks for a real server code should
                                    // treat -1 as "no code supplied".
                                    result?.responseMessage != null -> ErrorEntity(message = result.responseMessage, responseCode = result.responseCode
                                        ?: -1)
                                    else -> null
                                }

                                // On responseCode 423 this response is not emitted. The emitter is
                                // passed on below, and this method returns without calling
                                // onSuccess.
                                if (result?.responseCode != null && result.responseCode == 423) {
                                    loadStaticShipment(data)
                                    // After a 1000 ms timer, confirmManifestLoading is called with
                                    // the same emitter, built from the request's locationUrn and
                                    // profileId. The subscriber receives the confirm-loading
                                    // result instead of this load response.
                                    val secondDisposable = Single.timer(1000, TimeUnit.MILLISECONDS).subscribe { t -> confirmManifestLoading(ConfirmManifestDataEntity(data.locationUrn, data.profileId), it)}
                                    return
                                }
                                // Both halves are passed through, so a non-423 response with a
                                // message arrives with its converted result and a matching
                                // ErrorEntity.
                                it.onSuccess(Pair(result?.toManifestAllResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Completes an emitter that another method created, and calls onSuccess on it exactly once
     * when the confirm call answers. The caller must not complete that emitter itself, or this
     * result is dropped, since RxJava ignores a second terminal event.
     */
    internal fun confirmManifestLoading(data: ConfirmManifestDataEntity, singleSubscriber: SingleEmitter<Pair<ManifestAllResponseEntity?, ErrorEntity?>?>) {
        // The callback is built before the profile lookup, so the emitter is captured up front.
        // The callback does not map a responseMessage into an error, unlike loadStaticShipment.
        val callback = object : APITransportationService.ManifestAllCallback {
            override fun onManifestAllResult(result: APIManifestResponse?, error: APIError?) {
                val errorEntity = error?.toErrorEntity()

                singleSubscriber.onSuccess(Pair(result?.toManifestAllResponseEntity(), errorEntity))
            }
        }
        // Fetches the profile again instead of reusing the token from the load call, so the token
        // can change between the load call and the confirm call.
        membershipManager.getCurrentAuthorizedProfile(object: ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
            override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                transportationService.confirmLoadingManifest(
                    authorizedProfileEntity!!.authorizationToken!!,
                    data.toAPIConfirmManifestData(),
                    callback)
            }
        })
    }

    /**
     * Unloading counterpart of loadStaticShipment. It follows the same error mapping and the same
     * 423 handover, but to confirmManifestUnloading.
     */
    override fun unloadStaticShipment(data: ManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.unloadStaticShipment(
                        authorizedProfileEntity!!.authorizationToken!!,
                        data.toAPIManifestData(),
                        object : APITransportationService.UnloadStaticShipmentCallback {
                            override fun onUnloadStaticShipmentResult(result: APIManifestResponse?, error: APIError?) {
                                // A transport error takes precedence, and otherwise a
                                // responseMessage becomes an ErrorEntity with the code or -1. This
                                // mirrors loadStaticShipment.
                                val errorEntity = when {
                                    error != null -> error.toErrorEntity()
                                    result?.responseMessage != null -> ErrorEntity(message = result.responseMessage, responseCode = result.responseCode
                                        ?: -1)
                                    else -> null
                                }

                                // On 423 the emitter is completed by the delayed confirm-unloading
                                // call below, not by this response.
                                if (result?.responseCode != null && result.responseCode == 423) {
                                    unloadStaticShipment(data)
                                    // After a one-second delay, the confirm-unloading result is
                                    // emitted on this same emitter in place of the unload
                                    // response.
                                    val secondDisposable = Single.timer(1000, TimeUnit.MILLISECONDS).subscribe { t -> confirmManifestUnloading(ConfirmManifestDataEntity(data.locationUrn, data.profileId), it)}
                                    return
                                }
                                it.onSuccess(Pair(result?.toManifestAllResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Unloading counterpart of confirmManifestLoading, with the same rules: one onSuccess on a
     * caller-owned emitter, and a fresh profile lookup.
     */
    internal fun confirmManifestUnloading(data: ConfirmManifestDataEntity, singleSubscriber: SingleEmitter<Pair<ManifestAllResponseEntity?, ErrorEntity?>?>) {
        val callback = object : APITransportationService.ManifestAllCallback {
            override fun onManifestAllResult(result: APIManifestResponse?, error: APIError?) {
                val errorEntity = error?.toErrorEntity()

                singleSubscriber.onSuccess(Pair(result?.toManifestAllResponseEntity(), errorEntity))
            }
        }
        membershipManager.getCurrentAuthorizedProfile(object: ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
            override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                transportationService.confirmUnloadingManifest(
                    authorizedProfileEntity!!.authorizationToken!!,
                    data.toAPIConfirmManifestData(),
                    callback)
            }
        })
    }

    /**
     * Dynamic-waybill load. The result maps to ManifestResponseEntity, not
     * ManifestAllResponseEntity, and a responseMessage is not turned into an error.
     */
    override fun loadDynamicWaybill(data: ManifestDataEntity): Single<Pair<ManifestResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.loadDynamicWaybill(
                        authorizedProfileEntity!!.authorizationToken!!,
                        data.toAPIManifestData(),
                        object : APITransportationService.LoadDynamicWaybillCallback {
                            override fun onLoadDynamicWaybillResult(result: APIManifestWaybillResponse?, error: APIError?) {
                                // Only a transport error becomes an ErrorEntity here. Any message
                                // inside the result stays inside the converted entity.
                                val errorEntity = if (error != null)
                                    error.toErrorEntity()
                                else null

                                it.onSuccess(Pair(result?.toManifestResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Unloading counterpart of loadDynamicWaybill, with the same response type and the same error
     * rule.
     */
    override fun unloadDynamicWaybill(data: ManifestDataEntity): Single<Pair<ManifestResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.unloadDynamicWaybill(
                        authorizedProfileEntity!!.authorizationToken!!,
                        data.toAPIManifestData(),
                        object : APITransportationService.UnloadDynamicWaybillCallback {
                            override fun onUnloadDynamicWaybillResult(result: APIManifestWaybillResponse?, error: APIError?) {
                                val errorEntity = if (error != null)
                                    error.toErrorEntity()
                                else null

                                it.onSuccess(Pair(result?.toManifestResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Public, subscribe-driven form of confirmManifestLoading. It calls the same endpoint and uses
     * the same callback type, but creates its own emitter.
     */
    override fun confirmLoadingManifest(data: ConfirmManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.confirmLoadingManifest(
                        authorizedProfileEntity!!.authorizationToken!!,
                        data.toAPIConfirmManifestData(),
                        object : APITransportationService.ManifestAllCallback {
                            override fun onManifestAllResult(result: APIManifestResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toManifestAllResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Public, subscribe-driven form of confirmManifestUnloading against the same endpoint.
     */
    override fun confirmUnloadingManifest(data: ConfirmManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.confirmUnloadingManifest(
                        authorizedProfileEntity!!.authorizationToken!!,
                        data.toAPIConfirmManifestData(),
                        object : APITransportationService.ManifestAllCallback {
                            override fun onManifestAllResult(result: APIManifestResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toManifestAllResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Confirms loading of a whole master waybill by its code. The response shape is shared with
     * the manifest confirm calls.
     */
    override fun confirmLoadingMasterWaybill(masterWaybill: String): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.confirmLoadingMasterWaybill(
                        authorizedProfileEntity!!.authorizationToken!!,
                        masterWaybill,
                        object : APITransportationService.ConfirmLoadingMasterWaybillCallback {
                            override fun onConfirmLoadingMasterWaybillResult(result: APIManifestResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toManifestAllResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Unloading counterpart of confirmLoadingMasterWaybill, and it maps to the same response
     * entity.
     */
    override fun confirmUnloadingMasterWaybill(masterWaybill: String): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.confirmUnloadingMasterWaybill(
                        authorizedProfileEntity!!.authorizationToken!!,
                        masterWaybill,
                        object : APITransportationService.ConfirmUnloadingMasterWaybillCallback {
                            override fun onConfirmUnloadingMasterWaybillResult(result: APIManifestResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toManifestAllResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * The interface name says "by manifest code", but the service method it calls is
     * getManifestSummary. The code is passed as the only argument after the token.
     */
    override fun getManifestSummaryByManifestCode(manifestCode: String): Single<Pair<ManifestSummaryEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.getManifestSummary(
                        authorizedProfileEntity!!.authorizationToken!!,
                        manifestCode,
                        object : APITransportationService.GetManifestSummaryByManifestCodeCallback {
                            override fun onGetManifestSummaryByManifestCodeResult(result: APIManifestSummary?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toManifestSummaryEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Uses the same request and response types as loadManifests. The two methods differ only in
     * the service endpoint they call.
     */
    override fun loadManifestWaybills(loadManifestRequest: LoadManifestRequestEntity): Single<Pair<LoadManifestResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.loadManifestWaybills(
                        authorizedProfileEntity!!.authorizationToken!!,
                        loadManifestRequest.toAPILoadManifestRequest(),
                        object : APITransportationService.LoadManifestWaybillsCallback {
                            override fun onLoadManifestWaybillsResult(result: APILoadManifestResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toLoadManifestResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Same request and response mapping as loadManifestWaybills, sent to the loadManifests
     * endpoint.
     */
    override fun loadManifests(loadManifestRequest: LoadManifestRequestEntity): Single<Pair<LoadManifestResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.loadManifests(
                        authorizedProfileEntity!!.authorizationToken!!,
                        loadManifestRequest.toAPILoadManifestRequest(),
                        object : APITransportationService.LoadManifestsCallback {
                            override fun onLoadManifestsResult(result: APILoadManifestResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toLoadManifestResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * The master waybill code is passed separately from the request body. The body is converted to
     * its API form before sending.
     */
    override fun confirmLoadingMw(masterWaybill: String, confirmLoadingMWRequestEntity: ConfirmLoadingMWRequestEntity): Single<Pair<ConfirmLoadingMWResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.confirmLoadingMw(
                        authorizedProfileEntity!!.authorizationToken!!,
                        masterWaybill,
                        confirmLoadingMWRequestEntity.toAPIConfirmLoadingMWRequestEntity(),
                        object : APITransportationService.ConfirmLoadingMwCallback {
                            override fun onConfirmLoadingMwResult(result: APIConfirmLoadingMWResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toConfirmLoadingMWResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Unloads a master waybill. The code and body are sent separately, as in confirmLoadingMw.
     */
    override fun unloadMasterWaybill(masterWaybill: String, unloadMWRequestEntity: UnloadMWRequestEntity): Single<Pair<UnloadMWResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.unloadMasterWaybill(
                        authorizedProfileEntity!!.authorizationToken!!,
                        masterWaybill,
                        unloadMWRequestEntity.toAPIUnloadMWRequestEntity(),
                        object : APITransportationService.UnloadMasterWaybillCallback {
                            override fun onUnloadMasterWaybillResult(result: APIUnloadMWResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toUnloadMWResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Applies one action to several items in a single request. The result is the updated itinerary
     * from the shipment response.
     */
    override fun bulkMultiItemsAction(data: UpdateMultiItemsEntity): Single<Pair<MultiStopItineraryEntity?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.bulkMultiItemsAction(
                        authorizedProfileEntity!!.authorizationToken!!,
                        data.toAPIUpdateItems(),
                        object : APITransportationService.BulkMultiItemsActionCallback {
                            override fun onBulkMultiItemsActionResult(result: APIShipment?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                // Both the shipment and its itinerary are read null-safely, so
                                // either one missing yields a null entity.
                                it.onSuccess(Pair(result?.itinerary?.convertShipmentToMultiStopItineraryEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Fire-and-forget: nothing is returned, and the outcome is only logged.
     */
    override fun heartbeatEvent(data: DriverLocationEntity) {
        // Built before the profile lookup so the failure logging is ready when the service
        // answers.
        val callback = object : APITransportationService.HeartbeatEventCallBack {
            override fun onHeartbeatEventResult(result: Boolean?, apiError: APIError?) {
                // A missing result counts as a failure even without an APIError. The only success
                // case is a non-null result with no error.
                if (result == null || apiError != null) {
                    val errorEntity = apiError?.toErrorEntity()
                    Log.d("heart_beat_event", "FAIL")
                    // Falls back to an empty message and -1 when there is no APIError. The
                    // endpoint and serverComponent strings are used only as labels in this log
                    // entry.
                    loggingManager.logSomethingWentWrong(message = errorEntity?.message
                            ?: "",
                            errorCode = errorEntity?.responseCode ?: -1,
                            // API endpoint
                            endpoint = "/api/itineraries/events/heartbeat",
                            serverComponent = "transportation")
                    return
                }
                Log.d("heart_beat_event", "SUCCESS")
            }
        }
        // Catches only exceptions thrown while the profile lookup is still on this call's stack.
        // Anything thrown later from an asynchronous callback is not caught here.
        try {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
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

    /**
     * Sends an event for an itinerary. The itinerary id is passed as a separate argument as well
     * as inside the converted event.
     */
    override fun triggerEvent(event: TriggerEventEntity): Single<Pair<TriggerResponseEntity?, ErrorEntity?>?> {
        return Single.create {
            // A null itineraryId is sent as an empty string instead of stopping the request.
            val itineraryId = event.itineraryId ?: ""
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.triggerEvent(
                        authorizedProfileEntity!!.authorizationToken!!,
                        itineraryId,
                        event.toAPITriggerEvent(),
                        object : APITransportationService.TriggerEventCallback {
                            override fun onTriggerEventResult(result: APITriggerResponse?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result?.toTriggerResponseEntity(), errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Requests trip closure. The Boolean result follows the null-to-false rule.
     */
    override fun requestCloseTrip(body: CloseTripEntity): Single<Pair<Boolean, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.requestCloseTrip(
                        authorizedProfileEntity!!.authorizationToken!!,
                        body.toApiRequestCloseTripBody(),
                        object : APITransportationService.RequestCloseTripCallback {
                            override fun onRequestCloseTripResult(result: Boolean?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result ?: false, errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Sends all answers in one request. The Int result is passed through as-is, and a null result
     * stays null.
     */
    override fun addSurveyAnswer(body: ArrayList<SurveyAnswerEntity>): Single<Pair<Int?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.addQuestionAnswer(
                        authorizedProfileEntity!!.authorizationToken!!,
                        body.convertSurveyAnswerEntityToAPIArrayList(),
                        object : APITransportationService.AddQuestionAnswerCallback {
                            override fun onAddQuestionAnswerResult(result: Int?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(result, errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * The list is converted only when present. A null list stays null.
     */
    override fun getSurveyQuestions(): Single<Pair<ArrayList<SurveyQuestionEntity>?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.getSurveyQuestions(
                        authorizedProfileEntity!!.authorizationToken!!, object : APITransportationService.GetSurveyQuestionsCallback {
                            override fun onGetSurveyQuestionsResult(result: MutableList<APISurveyQuestion>?, error: APIError?) {
                                val entity = result?.convertAPISurveyQuestionArrayToSurveyQuestionEntityArray()

                                val errorEntity = error?.toErrorEntity()

                                it.onSuccess(Pair(entity, errorEntity))
                            }
                        })
                }
            })
        }
    }

    /**
     * Unlike the other Boolean calls, this keeps the result nullable. A null result means no
     * answer, which is kept apart from a service answer of false.
     */
    override fun isTripHasSurvey(tripId: String, order: String): Single<Pair<Boolean?, ErrorEntity?>?> {
        return Single.create {
            membershipManager.getCurrentAuthorizedProfile(object : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
                override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
                    transportationService.isTripHasSurvey(
                        authorizedProfileEntity!!.authorizationToken!!,
                        tripId,
                        order,
                        object : APITransportationService.IsTripHasSurveyCallback {
                            override fun onIsTripHasSurveyResult(result: Boolean?, error: APIError?) {
                                val errorEntity = error?.toErrorEntity()

                                // Not defaulted to false, so callers can tell a missing answer
                                // from a negative one.
                                it.onSuccess(Pair(result, errorEntity))
                            }
                        })
                }
            })
        }
    }
}
