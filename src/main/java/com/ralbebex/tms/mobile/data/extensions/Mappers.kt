/*
 * Converts between the edge-services API models, the membership module's entities and the app's
 * domain entities, with one stateless extension function or list helper per model. Incoming data
 * goes API to entity, and each converter calls the matching converter for its children. One
 * itinerary call therefore fans out into stops, shipment metadata, loads, items, manifests and
 * confirmation summaries. Outgoing requests go entity to API. The list helpers handle null
 * differently: some apply !! and throw NullPointerException on a null list, others fall back to an
 * empty list. So a single null deep in a response can fail the whole top-level conversion.
 */
package com.ralbebex.tms.mobile.data.extensions

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIDimension
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIDoubleRange
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIDriverInfo
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIDriverRegisterRequest
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIFile
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIVehicle
import com.quataro.mobile.apiedgeservices.edgeOperations.models.APIDocument
import com.quataro.mobile.apiedgeservices.edgeTmsReporting.models.APIDriverEarnings
import com.quataro.mobile.apiedgeservices.edgeTmsReporting.models.APIDriverEarningsAmount
import com.quataro.mobile.apiedgeservices.edgeTmsReporting.models.APIDriverEarningsResponse
import com.quataro.mobile.apiedgeservices.edgeTmsReporting.models.APIDriverEarningsResults
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIAddress
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIAnswerResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APICloseTrip
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmLoadingMWRequest
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmLoadingMWResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmManifestData
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmTransaction
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmTripRequest
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmationBody
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmationResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmationSummary
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmationTime
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APICoordinate
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APICustomerInteraction
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIDrivingPreference
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIFailedItem
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIHeartBeat
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIItem
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APILatestConfirmationTrx
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APILoad
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APILoadManifestItemResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APILoadManifestRequest
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APILoadManifestResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APILoadWaybill
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIManifestAllResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIManifestChildShipment
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIManifestData
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIManifestResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIManifestSummary
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIMultiStopItinerary
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIPickup
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIPreference
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIPrice
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIProofData
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIShipmentUpdate
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIShipmentsMeta
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIState
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIStop
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APISurveyAnswer
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APISurveyQuestion
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APITime
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APITriggerEvent
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APITriggerResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APITripHeader
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APITripUpdateResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIUnloadMWRequest
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIUnloadMWResponse
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIUpdateMultiItems
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIVehicleInfo
import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APIResultsPageCursor
import com.quataro.mobile.membership.domain.entities.MembershipAccountEntity
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipResetPasswordRequestEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserInfoEntity
import com.quataro.mobile.membership.domain.entities.MembershipVerifyUserNameRequestEntity
import com.quataro.mobile.membership.domain.entities.MembershipVerifyUserNameResponseEntity
import com.quataro.mobile.membership.domain.enums.MembershipActionType
import com.ralbebex.tms.mobile.domain.entities.ResultsPageCursorEntity
import com.ralbebex.tms.mobile.domain.entities.driverlocation.DriverLocationEntity
import com.ralbebex.tms.mobile.domain.entities.membership.AccountEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.AuthorizedProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ResetPasswordRequestEntity
import com.ralbebex.tms.mobile.domain.entities.membership.UserDetailsEntity
import com.ralbebex.tms.mobile.domain.entities.membership.VerifyUserNameRequestEntity
import com.ralbebex.tms.mobile.domain.entities.membership.VerifyUserNameResponseEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DimensionEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DoubleRangeEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DriverInfoEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DriverRegisterRequestEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.FileEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.VehicleEntity
import com.ralbebex.tms.mobile.domain.entities.operations.DocumentEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsAmountEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsResponseEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsResultsEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.AddressEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.AnswerResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.CloseTripEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmLoadingMWRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmLoadingMWResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmManifestDataEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmTransactionEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmTripRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationSummaryEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationTime
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationTimeEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.CoordinateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.DrivingPreferenceEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.FailedItemEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ItemEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LatestConfirmationTrxEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadManifestItemResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadManifestRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadManifestResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadWaybillEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestAllResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestChildShipmentEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestDataEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestSummaryEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.MultiStopItineraryEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.PickupEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.PreferenceEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.PriceEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ProofDataEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ShipmentsMetaEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.StateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.StopEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.SurveyAnswerEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.SurveyQuestionEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TimeEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TrackingEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TriggerEventEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TriggerResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TripHeaderEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TripUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UnloadMWRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UnloadMWResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UpdateMultiItemsEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.VehicleInfoEntity
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status

/**
 * A null baseLocation stays null. The other three values are passed straight through, in the
 * positional order of DrivingPreferenceEntity's constructor.
 */
fun APIDrivingPreference.toDriverPreferenceEntity() = DrivingPreferenceEntity(
    baseLocation?.toCoordinateEntity(),
    maxDistance,
    minPrice,
    freeLancer
)

fun APIDriverEarningsAmount.toDriverEarningsAmountEntity(): DriverEarningsAmountEntity {
    return DriverEarningsAmountEntity(amount,currency)
}

/**
 * A response missing data or total produces null in that slot rather than failing. A present data
 * object whose results list is null still throws, because its list helper applies !!.
 */
fun APIDriverEarningsResponse.toDriverEarningsResponseEntity(): DriverEarningsResponseEntity {
    return DriverEarningsResponseEntity(
        data?.toDriverEarningsResultsEntity(),
        total?.toDriverEarningsAmountEntity()
    )
}

/**
 * results goes through a helper that applies !!, so a null results list throws
 * NullPointerException. A null nextPage only yields a null cursor.
 */
fun APIDriverEarningsResults.toDriverEarningsResultsEntity(): DriverEarningsResultsEntity {
    return  DriverEarningsResultsEntity(
        convertAPIDriverEarningsListToDriverEarningsEntityList(results),
        nextPage?.toPageCursorEntity()
    )
}

/**
 * Precondition: results must be non-null, or !! throws NullPointerException. An empty list gives
 * an empty list, and element order is kept. The helpers below that use ?: emptyList() tolerate
 * null instead.
 */
fun convertAPIDriverEarningsListToDriverEarningsEntityList(results: ArrayList<APIDriverEarnings>?): ArrayList<DriverEarningsEntity>{
    val list = ArrayList<DriverEarningsEntity>()
    results!!.forEach { list.add(it.toDriverEarningEntity()) }
    return list
}

/**
 * A null amount stays null. shipmentId, waybill and time are copied unchanged.
 */
fun APIDriverEarnings.toDriverEarningEntity(): DriverEarningsEntity {
    return DriverEarningsEntity(
        shipmentId,
        waybill,
        amount?.toDriverEarningsAmountEntity(),
        time
    )
}

fun APIResultsPageCursor.toPageCursorEntity(): ResultsPageCursorEntity {
    return ResultsPageCursorEntity(cursor, hasResults)
}

/**
 * The entity's ErrorType must have a constant with the same name for every MembershipError
 * errorType. valueOf throws IllegalArgumentException on any name without a match. For example, an
 * errorType named X becomes ErrorType.X.
 */
fun MembershipError.toErrorEntity(): ErrorEntity {
    return ErrorEntity(ErrorType.valueOf(errorType.name), message, responseCode)
}

/**
 * membershipProfile is read without a safe call and mapped through toProfileEntity. That converter
 * in turn maps the optional accountInfo.
 */
fun MembershipAuthorizedProfileEntity.toAuthorizedProfileEntity(): AuthorizedProfileEntity {
    return AuthorizedProfileEntity(membershipProfile.toProfileEntity(), authorizationToken)
}

/**
 * This is the inverse of toMembershipAccountEntity below. Both pass the same six values
 * positionally in the same order, so a round trip keeps every field as long as both constructors
 * keep that order.
 */
fun MembershipAccountEntity.toAccountEntity(): AccountEntity {
    return AccountEntity(address,bankName,domain,iban,name,phone)
}

fun AccountEntity.toMembershipAccountEntity(): MembershipAccountEntity {
    return MembershipAccountEntity(address,bankName,domain,iban,name,phone)
}

/**
 * Only accountInfo is nested. A null value stays null, and the ids, domain, role and status are
 * copied as they are.
 */
fun MembershipProfileEntity.toProfileEntity(): ProfileEntity {
    return ProfileEntity(
        accountId,
        profileId,
        domain,
        role,
        status,
        accountInfo?.toAccountEntity()
    )
}

/**
 * The verification outcome fields are copied one to one and positionally, so their order must
 * follow VerifyUserNameResponseEntity's constructor.
 */
fun MembershipVerifyUserNameResponseEntity.toVerifyUserNameResponseEntity(): VerifyUserNameResponseEntity {
    return VerifyUserNameResponseEntity(
        code,
        message,
        proofId,
        requestId,
        successful,
        transactionId
    )
}

/**
 * Only code, username and password come from the entity. The fourth constructor argument is always
 * null.
 */
fun ResetPasswordRequestEntity.toMembershipResetPasswordRequestEntity(): MembershipResetPasswordRequestEntity{
    return MembershipResetPasswordRequestEntity(code, username, password, null)
}

/**
 * The first constructor argument is always null. username and deliveryType fill the second and
 * third positions.
 */
fun VerifyUserNameRequestEntity.toMembershipVerifyUserNameRequestEntity(): MembershipVerifyUserNameRequestEntity{
    return MembershipVerifyUserNameRequestEntity(null,username,deliveryType)
}

/**
 * price, load and pickup are optional and stay null when absent. Stops come from the
 * getStopsList() call and pass through a helper with !!, so a null stops list throws. Stops are
 * also converted for every itinerary, duplicates included, before any deduplication.
 */
fun APIMultiStopItinerary.toMultiStopItineraryEntity(): MultiStopItineraryEntity {
    return MultiStopItineraryEntity(
        id,
        status,
        price?.toEntity(),
        totalDistance,
        vehicleId,
        trailerIds,
        manifesto,
        load?.toLoadEntity(),
        pickup?.toPickupEntity(),
        convertAPIStopToEntitiesArrayList(getStopsList()),
        tripCode,
        summaryCode,
        itineraryType
    )
}


/**
 * timestamp is multiplied by 1000 when present, so 12 becomes 12000. This is the inverse of the
 * div(1000) applied to outgoing trigger and close-trip timestamps. A null pickupLocations list
 * becomes an empty list.
 */
fun APITripHeader.toTripHeaderEntity(): TripHeaderEntity {
    return TripHeaderEntity(
        itineraryCode,
        summaryCode,
        itineraryId,
        numOfWaybills,
        convertAPIAddressToEntities(pickupLocations),
        status,
        timestamp?.times(1000),
        totalVolume,
        totalWeight,
        itineraryType,
        totalStops,
        totalDistance,
        hasReturnToOriginStop
    )
}


/**
 * A null address stays null. shipmentsMeta goes through a helper with !!, so a stop without
 * shipment metadata throws NullPointerException.
 */
fun APIStop.toStopEntity(): StopEntity {
    return StopEntity(
        type,
        subtype,
        address?.toAddressEntity(),
        startDate,
        endDate,
        convertAPIShipmentsMetaToEntity(shipmentsMeta),
        distance,
        departureTime,
        serviceTime,
        drivingTime,
        drivingDistance,
        locationId)
}


/**
 * A null or empty newStatus gives a null status. Any other string must equal a Status constant
 * name exactly, case included, or valueOf throws IllegalArgumentException. Status is an enum from
 * the presentation layer.
 */
fun APITriggerResponse.toTriggerResponseEntity(): TriggerResponseEntity {
    return TriggerResponseEntity(eventSuccess, message, newStatus?.takeIf { it.isNotEmpty() }?.let { Status.valueOf(it) }, statusUpdate)
}


fun APITime.toTimeEntity(): TimeEntity{
    return TimeEntity(seconds)
}

/**
 * load and confirmationSummary stay null when absent, and a null manifests list becomes empty. A
 * present confirmationSummary with null preferences still throws, because
 * toConfirmationSummaryEntity uses a helper with !!. The eighteen values are positional and must
 * keep ShipmentsMetaEntity's constructor order.
 */
fun APIShipmentsMeta.toShipmentsMetaEntity() : ShipmentsMetaEntity {
    return ShipmentsMetaEntity(
        id,
        status,
        waybill,
        load?.toLoadEntity(),
        accessorials,
        message,
        confirmationSummary?.toConfirmationSummaryEntity(),
        groupId,
        phone,
        attentionTo,
        manifestShipmentType,
        manifestType,
        convertAPIManifestSummariesToEntities(manifests),
        isReturnItem,
        paidTransactionId,
        paidAmount,
        paymentStatus,
        pickupDescription
    )
}

/**
 * This helper never returns null: a null input gives an empty ArrayList. Each summary's own null
 * shipments list also maps to empty.
 */
fun convertAPIManifestSummariesToEntities(manifests: ArrayList<APIManifestSummary>?): ArrayList<ManifestSummaryEntity> {
    return ArrayList(manifests?.map { it.toManifestSummaryEntity() } ?: emptyList())
}

/**
 * A null list becomes an empty ArrayList. Each address is mapped in order through toAddressEntity.
 */
fun convertAPIAddressToEntities(addresses: ArrayList<APIAddress>?): ArrayList<AddressEntity> {
    return ArrayList(addresses?.map { it.toAddressEntity() } ?: emptyList())
}


/**
 * As with toStopEntity, a null shipmentsMeta list throws NullPointerException, while a null
 * address stays null.
 */
fun APIPickup.toPickupEntity() = PickupEntity(
    type,
    address?.toAddressEntity(),
    startDate,
    endDate,
    distance,
    convertAPIShipmentsMetaToEntity(shipmentsMeta))

/**
 * preferences goes through the !!-based helper, so null preferences throws.
 * toConfirmationInfoEntity below builds the same entity from the same fields but falls back to an
 * empty list.
 */
fun APIConfirmationSummary.toConfirmationSummaryEntity(): ConfirmationSummaryEntity {
    return ConfirmationSummaryEntity(
        latestTrx?.toLatestConfirmationTrxEntity(),
        convertAPIPreferenceToEntitiesArrayList(preferences)
    )
}

/**
 * The time string is turned into a ConfirmationTime constant by exact name, and a null time stays
 * null.
 */
fun APIConfirmationTime.toConfirmationTimeEntity() : ConfirmationTimeEntity {
    return ConfirmationTimeEntity(
        time?.let {
            // valueOf throws IllegalArgumentException if the string matches no ConfirmationTime
            // constant name.
            ConfirmationTime.valueOf(it) },
        action
    )
}


/**
 * Precondition: results must be non-null, or !! throws. Compare convertAPIProofToAPIArrayList,
 * which maps the same type but tolerates null.
 */
fun convertAPIPreferenceToEntitiesArrayList(results: ArrayList<APIPreference>?): ArrayList<PreferenceEntity> {
    return ArrayList(results!!.map { it.toPreferenceEntity() })
}


/**
 * All eleven values are positional, so their order must match AddressEntity's constructor, for
 * example latitude after longitude.
 */
fun APIAddress.toAddressEntity() = AddressEntity(
    line1,
    line2,
    city,
    country,
    zipCode,
    attentionTo,
    phone,
    longitude,
    latitude,
    displayName,
    destination
)


/**
 * items goes through a helper with !!, so a load with a null items list throws. Every path that
 * maps a shipment, stop or manifest load can hit this.
 */
fun APILoad.toLoadEntity() = LoadEntity(
    identifier,
    description,
    convertAPIItemToEntitiesArrayList(items),
    value,
    currency,
    requirements
)

/**
 * Converts by enum name. Every MembershipActionType name must exist in ActionType, or valueOf
 * throws IllegalArgumentException.
 */
fun MembershipActionType.toActionType(): ActionType{
    return ActionType.valueOf(name)
}

/**
 * Only total and currencyCode are carried into the price entity.
 */
fun APIPrice.toEntity() = PriceEntity(total, currencyCode)


/**
 * A null dimension stays null. The other values are copied in the order of ItemEntity's
 * constructor.
 */
fun APIItem.toItemEntity() = ItemEntity(
    type,
    dimension?.toDimensionEntity(),
    mass,
    stackable,
    referenceId,
    numberOfPackages)


/**
 * A null list throws NullPointerException through !!, and an empty list gives an empty result.
 */
fun convertAPIItemToEntitiesArrayList(results: ArrayList<APIItem>?): ArrayList<ItemEntity> {
    return ArrayList(results!!.map { it.toItemEntity() })
}

/**
 * Each itinerary is mapped first and then deduplicated. A malformed duplicate therefore still
 * throws during mapping before it can be dropped.
 */
fun convertAPIMultiStopItineraryToEntitiesArrayList(results: ArrayList<APIMultiStopItinerary>?):
            ArrayList<MultiStopItineraryEntity> {
    // distinctBy keeps the first itinerary for each id and preserves order, so ids [a, b, a]
    // become [a, b]. A null id counts as one key, so all itineraries with null ids collapse into
    // the first of them.
    return ArrayList(results!!.map { it.toMultiStopItineraryEntity() }.distinctBy { item -> item.id })
}


/**
 * A null list throws through !!. Each header's timestamp is scaled by 1000 in toTripHeaderEntity.
 */
fun convertAPITripHeaderArrayList(results: ArrayList<APITripHeader>?): ArrayList<TripHeaderEntity>{
    return ArrayList(results!!.map { it.toTripHeaderEntity() })
}


/**
 * Called from toMultiStopItineraryEntity. A null list throws through !!.
 */
fun convertAPIStopToEntitiesArrayList(results: ArrayList<APIStop>?): ArrayList<StopEntity>{
    return ArrayList(results!!.map { it.toStopEntity() })
}


/**
 * A null list throws through !!, and each vehicle is mapped with toVehicleEntity.
 */
fun convertAPIVehicleToEntitiesArrayList(results: ArrayList<APIVehicle>?): ArrayList<VehicleEntity> {
    return ArrayList(results!!.map { it.toVehicleEntity() })
}

/**
 * size, capacity and tempRange are nested and optional, and a null one stays null. toAPIVehicle is
 * the inverse mapping.
 */
fun APIVehicle.toVehicleEntity() = VehicleEntity(
    name,
    vin,
    owner,
    address,
    licensePlate,
    type,
    size?.toDimensionEntity(),
    capacity?.toDimensionEntity(),
    tempRange?.toDoubleRangeEntity(),
    tareWeight,
    maxWeight,
    startingWeight,
    axles,
    maxTrailers
    )


/**
 * Named arguments make this mapping independent of APIVehicle's parameter order. Each nested value
 * reuses the dimension and range inverse mappers.
 */
fun VehicleEntity.toAPIVehicle()  = APIVehicle(
    name = name,
    vin = vin,
    owner = owner,
    address = address,
    licensePlate = licensePlate,
    type = type,
    size = size?.toAPIDimension(),
    capacity = capacity?.toAPIDimension(),
    tempRange = tempRange?.toAPIDoubleRange(),
    tareWeight = tareWeight,
    maxWeight = maxWeight,
    startingWeight = startingWeight,
    axles = axles,
    maxTrailers = maxTrailers
)



/**
 * Length, width and height are kept in the same order as in toAPIDimension, so the two mappers are
 * inverses.
 */
fun APIDimension.toDimensionEntity() = DimensionEntity(length, width, height)


fun DimensionEntity.toAPIDimension()  = APIDimension(length, width, height)


/**
 * The values are passed in the order minimum, maximum, excludeMin, excludeMax to match
 * DoubleRangeEntity's constructor.
 */
fun APIDoubleRange.toDoubleRangeEntity() = DoubleRangeEntity(minimum, maximum, excludeMin, excludeMax)


/**
 * The arguments are positional in the order excludeMax, excludeMin, maximum, minimum. This follows
 * APIDoubleRange's constructor, which differs from the entity's, so reordering either side
 * silently swaps bounds.
 */
fun DoubleRangeEntity.toAPIDoubleRange()  = APIDoubleRange(excludeMax, excludeMin, maximum, minimum)

/**
 * The type is always ErrorType.APIError. The HTTP-level status goes into the same slot that
 * membership errors fill with responseCode.
 */
fun APIError.toErrorEntity(): ErrorEntity {
    return ErrorEntity(ErrorType.APIError,message,status)
}

/**
 * Either part may be null independently, and a null part is sent as null.
 */
fun DriverRegisterRequestEntity.toAPIDriverRegisterRequest(): APIDriverRegisterRequest {
    return APIDriverRegisterRequest(
        driverInfo?.toAPIDriverInfo(),
        vehicleInfo?.toAPIVehicleInfo()
    )
}

/**
 * The contact fields are copied positionally in the order of UserDetailsEntity's constructor.
 */
fun MembershipUserInfoEntity.toUserDetailsEntity(): UserDetailsEntity {
    return UserDetailsEntity(email,firstName,lastName,phone,address)
}

/**
 * The single maxDistance value fills two consecutive positional parameters of APIDriverInfo. A
 * null base is sent as null.
 */
fun DriverInfoEntity.toAPIDriverInfo(): APIDriverInfo {
    return APIDriverInfo(
        base?.toAPICoordinate(),
        license,
        maxDistance,
        maxDistance,
        tags
    )
}

/**
 * Only four values are read back, with one maxDistance, and a null base stays null.
 */
fun APIDriverInfo.toDriverInfoEntity(): DriverInfoEntity {
    return DriverInfoEntity(
        base?.toCoordinateEntity(),
        license,
        maxDistance,
        tags
    )
}

/**
 * A null list throws through !!.
 */
fun convertAPIFileToEntitiesArrayList(results: ArrayList<APIFile>?): ArrayList<FileEntity> {
    return ArrayList(results!!.map { it.toFileEntity() })
}

/**
 * The six file fields keep the same order here and in toAPIFile, so the two functions are
 * inverses.
 */
fun APIFile.toFileEntity() = FileEntity(type, expirationDate, fileLocation, fileName, idNumber, issuedBy)

fun FileEntity.toAPIFile() = APIFile(type, expirationDate, fileLocation, fileName, idNumber, issuedBy)

/**
 * A null list throws through !!, and each element goes through toAPIFile.
 */
fun convertFileEntityToAPIArrayList(results: ArrayList<FileEntity>?): ArrayList<APIFile> {
    return ArrayList(results!!.map { it.toAPIFile() })
}

/**
 * Stops and pickups both use this helper. A null list throws NullPointerException through !!.
 */
fun convertAPIShipmentsMetaToEntity(results: ArrayList<APIShipmentsMeta>?): ArrayList<ShipmentsMetaEntity> {
    return ArrayList(results!!.map { it.toShipmentsMetaEntity() })
}

/**
 * params is mapped with toVehicleEntity, and a null params or baseLocation stays null.
 */
fun APIVehicleInfo.toVehicleInfoEntity(): VehicleInfoEntity {
    return VehicleInfoEntity(
        vehicleId,
        baseLocation?.toCoordinateEntity(),
        maxTripDistanceInMeters,
        params?.toVehicleEntity()
    )
}

/**
 * Only status and success are kept.
 */
fun APITripUpdateResponse.toTripUpdateEntity(): TripUpdateEntity {
    return TripUpdateEntity(status,success)
}

/**
 * The three values are positional: message, tripId and confirm.
 */
fun ConfirmTripRequestEntity.toAPIConfirmTripRequest(): APIConfirmTripRequest {
    return APIConfirmTripRequest(message,tripId,confirm)
}

/**
 * Latitude and longitude keep their order in both directions.
 */
fun APICoordinate.toCoordinateEntity(): CoordinateEntity {
    return CoordinateEntity(latitude, longitude)
}

fun CoordinateEntity.toAPICoordinate(): APICoordinate {
    return APICoordinate(latitude, longitude)
}

/**
 * As in toAPIDriverInfo, maxDistance fills two consecutive positional parameters. params is mapped
 * back with toAPIVehicle.
 */
fun VehicleInfoEntity.toAPIVehicleInfo(): APIVehicleInfo {
    return APIVehicleInfo(
        vehicleId,
        maxDistance,
        maxDistance,
        base?.toAPICoordinate(),
        params?.toAPIVehicle()
    )
}

/**
 * Only id, type and fileUrl are carried over.
 */
fun APIDocument.toDocumentEntity(): DocumentEntity {
    return DocumentEntity(id, type, fileUrl)
}

/**
 * A null list throws through !!.
 */
fun convertAPIDocumentsToEntity(results: ArrayList<APIDocument>?): ArrayList<DocumentEntity> {
    return ArrayList(results!!.map { it.toDocumentEntity() })
}

/**
 * A null list throws through !!, and each element is mapped with toVehicleInfoEntity.
 */
fun convertAPIVehicleInfoToEntity(results: ArrayList<APIVehicleInfo>?): ArrayList<VehicleInfoEntity> {
    return ArrayList(results!!.map { it.toVehicleInfoEntity() })
}

/**
 * A null message is sent as the literal "N/A". type is sent as its enum constant name, or null
 * when absent.
 */
fun ItineraryUpdateEntity.toAPIShipmentUpdate(): APIShipmentUpdate {
    return APIShipmentUpdate(
        shipmentId,
        vehicleId,
        status,
        timestamp,
        message ?: "N/A",
        latitude,
        longitude,
        updateAddress,
        type?.name
    )
}

/**
 * A null list throws through !!. Each update gets the "N/A" message fallback from
 * toAPIShipmentUpdate.
 */
fun convertItineraryUpdateEntityToAPIArrayList(results: ArrayList<ItineraryUpdateEntity>?): ArrayList<APIShipmentUpdate> {
    return ArrayList(results!!.map { it.toAPIShipmentUpdate() })
}

/**
 * The middle constructor argument is always 0, whatever the response holds. Only masterWaybill and
 * childWaybills come from the API.
 */
fun APILoadWaybill.toLoadWaybillEntity(): LoadWaybillEntity {
    return LoadWaybillEntity(masterWaybill, 0,childWaybills)
}

/**
 * The six confirmation result fields are copied positionally.
 */
fun APIConfirmationResponse.toConfirmationResponseEntity(): ConfirmationResponseEntity {
    return ConfirmationResponseEntity(message,proofId,requestId,successful,transactionId,valid)
}

/**
 * confirmTransaction and proofData are optional nested objects and stay null when absent. The rest
 * are copied in APIConfirmationBody's constructor order.
 */
fun ConfirmationRequestEntity.toAPIConfirmationBody(): APIConfirmationBody {
    return APIConfirmationBody(
        confirmTransaction?.toAPIConfirmTransaction(),
        objectId,
        latitude,
        longitude,
        comment,
        otpDeliveryType,
        otpType,
        proofData?.toAPIProofData()
    )
}

/**
 * itemId, channel, action, subject and itemType are passed positionally.
 */
fun TrackingEntity.toAPICustomerInteraction(): APICustomerInteraction {
    return APICustomerInteraction(itemId, channel, action, subject, itemType)
}

/**
 * The four transaction values are passed positionally in APIConfirmTransaction's constructor
 * order.
 */
fun ConfirmTransactionEntity.toAPIConfirmTransaction(): APIConfirmTransaction {
    return APIConfirmTransaction(confirmationTrxId,closeTransaction,objectId,event)
}

/**
 * recipientName, signatureUrl and photosUrl are passed positionally.
 */
fun ProofDataEntity.toAPIProofData(): APIProofData {
    return APIProofData(recipientName,signatureUrl,photosUrl)
}

/**
 * This produces the same entity as toConfirmationSummaryEntity, but null preferences becomes an
 * empty list instead of throwing.
 */
fun APIConfirmationSummary.toConfirmationInfoEntity(): ConfirmationSummaryEntity {
    return ConfirmationSummaryEntity(
        latestTrx?.toLatestConfirmationTrxEntity(),
        convertAPIProofToAPIArrayList(preferences)
    )
}

/**
 * A null proof list becomes empty. The proof is typed as preferences and mapped with
 * toPreferenceEntity.
 */
fun APILatestConfirmationTrx.toLatestConfirmationTrxEntity(): LatestConfirmationTrxEntity {
    return LatestConfirmationTrxEntity(
        trxId,
        closeTransaction,
        event,
        otpAttempts,
        convertAPIProofToAPIArrayList(proof)
    )
}

/**
 * Despite the name, this returns domain entities. A null input gives an empty ArrayList.
 */
fun convertAPIProofToAPIArrayList(results: ArrayList<APIPreference>?): ArrayList<PreferenceEntity> {
    return ArrayList(results?.map { it.toPreferenceEntity() } ?: emptyList())
}

/**
 * A present confirmationTime is resolved to a ConfirmationTime constant by name and throws on an
 * unknown name.
 */
fun APIPreference.toPreferenceEntity(): PreferenceEntity {
    return PreferenceEntity(
        event,
        confirmationMethod,
        confirmationTime?.toConfirmationTimeEntity(),
        requiredLevel,
        priority
    )
}

/**
 * isActive and isAllowed are both read from the API state.
 */
fun APIState.toStateEntity(): StateEntity {
    return StateEntity(isActive, isAllowed)
}

/**
 * Only isActive is sent, so isAllowed is lost on a round trip from entity to API and back.
 */
fun StateEntity.toAPIState(): APIState {
    return APIState(isActive)
}

/**
 * message, successful and failedWaybills are passed through unchanged.
 */
fun APIManifestAllResponse.toManifestAllResponseEntity(): ManifestAllResponseEntity {
    return ManifestAllResponseEntity(
        message,
        successful,
        failedWaybills
    )
}

/**
 * The four manifest values are passed positionally in APIManifestData's constructor order.
 */
fun ManifestDataEntity.toAPIManifestData():  APIManifestData{
    return APIManifestData(
        childWaybill,
        manifestCode,
        masterWaybill,
        numberOfPackages
    )
}

/**
 * Only manifestCode and masterWaybill are sent.
 */
fun ConfirmManifestDataEntity.toAPIConfirmManifestData():  APIConfirmManifestData{
    return APIConfirmManifestData(
        manifestCode,
        masterWaybill
    )
}

fun APIManifestResponse.toManifestResponseEntity(): ManifestResponseEntity{
    return ManifestResponseEntity(
        message,
        successful
    )
}

/**
 * A null shipments list maps to an empty list. Each child's load still throws if it has a null
 * items list.
 */
fun APIManifestSummary.toManifestSummaryEntity(): ManifestSummaryEntity {
    return ManifestSummaryEntity(
        manifestType,
        manifestCode,
        masterWaybill,
        status,
        convertAPIManifestChildShipmentArrayListToEntity(shipments)
    )
}

/**
 * A null list becomes an empty ArrayList. A child with a null load keeps null.
 */
fun convertAPIManifestChildShipmentArrayListToEntity(results: ArrayList<APIManifestChildShipment>?): ArrayList<ManifestChildShipmentEntity> {
    return ArrayList(results?.map { it.toManifestChildShipmentEntity() } ?: emptyList())
}

/**
 * shipmentId and waybill are copied, and load is optional.
 */
fun APIManifestChildShipment.toManifestChildShipmentEntity(): ManifestChildShipmentEntity{
    return ManifestChildShipmentEntity(
        shipmentId,
        waybill,
        load?.toLoadEntity()
    )
}

/**
 * forceConfirm, latitude and longitude are sent positionally.
 */
fun ConfirmLoadingMWRequestEntity.toAPIConfirmLoadingMWRequest(): APIConfirmLoadingMWRequest {
    return APIConfirmLoadingMWRequest(forceConfirm,latitude,longitude)
}

/**
 * A null failedItems list becomes an empty list, never null.
 */
fun APIConfirmLoadingMWResponse.toConfirmLoadingMWResponseEntity(): ConfirmLoadingMWResponseEntity{
    return ConfirmLoadingMWResponseEntity(successful, failedItemsToEntities(failedItems))
}

fun APIFailedItem.toFailedItemEntity(): FailedItemEntity {
    return FailedItemEntity(item, message, success)
}

/**
 * A null list becomes empty, and each failed item keeps its item, message and success.
 */
fun failedItemsToEntities(failedItems: ArrayList<APIFailedItem>?): ArrayList<FailedItemEntity> {
    return ArrayList(failedItems?.map { it.toFailedItemEntity() } ?: emptyList())
}

fun APILoadManifestItemResponse.toLoadManifestItemResponseEntity(): LoadManifestItemResponseEntity{
    return LoadManifestItemResponseEntity(message,success,waybill)
}

/**
 * A null results list becomes an empty list.
 */
fun APILoadManifestResponse.toLoadManifestResponseEntity(): LoadManifestResponseEntity {
    return LoadManifestResponseEntity(convertAPILoadManifestResultsToEntities(results))
}

fun convertAPILoadManifestResultsToEntities(results: ArrayList<APILoadManifestItemResponse>?): ArrayList<LoadManifestItemResponseEntity> {
    return ArrayList(results?.map { it.toLoadManifestItemResponseEntity() } ?: emptyList())
}

/**
 * manifestCode, masterWaybill and childWaybills are passed positionally.
 */
fun LoadManifestRequestEntity.toAPILoadManifestRequest(): APILoadManifestRequest {
    return APILoadManifestRequest(manifestCode,masterWaybill,childWaybills)
}

/**
 * Only the coordinates are sent.
 */
fun UnloadMWRequestEntity.toAPIUnloadMWRequest(): APIUnloadMWRequest {
    return APIUnloadMWRequest(latitude,longitude)
}

fun APIUnloadMWResponse.toUnloadMWResponseEntity(): UnloadMWResponseEntity {
    return UnloadMWResponseEntity(message,success)
}

/**
 * update is read without a safe call, and its message gets the "N/A" fallback from
 * toAPIShipmentUpdate.
 */
fun UpdateMultiItemsEntity.toAPIUpdateMultiItems(): APIUpdateMultiItems {
    return APIUpdateMultiItems(
        successfulItems,
        unsuccessfulItemsWithReason,
        update.toAPIShipmentUpdate()
    )
}

/**
 * epochs is sent as the timestamp, converted to Double, and null stays null. latitude() and
 * longitude() are calls on the entity, not property reads.
 */
fun DriverLocationEntity.toAPIHeartBeat() = APIHeartBeat(
    itineraryId,
    latitude(),
    longitude(),
    timestamp = epochs?.toDouble(),
    vehicleId = vehicleId
)

/**
 * arrivalTime, departureTime and timestamp are each divided by 1000 when present, so 12000 becomes
 * 12. This is the inverse of the times(1000) in toTripHeaderEntity. A null eventType is sent as an
 * empty string instead of null.
 */
fun TriggerEventEntity.toAPITriggerEvent(): APITriggerEvent {
    return APITriggerEvent(
        arrivalTime?.div(1000),
        coordinate?.toAPICoordinate(),
        departureTime?.div(1000),
        exceptionCode,
        exceptionMessage,
        exceptionParam,
        eventType?.name ?: "",
        itineraryId,
        locationId,
        rejectCode,
        rejectMessage,
        timestamp?.div(1000),
        unloadedShipmentId,
        unloadedSuccessfulItems,
        unsuccessfulItemsWithReason,
        updateAddress,
        updatedCoordinates?.toAPICoordinate()
    )
}

/**
 * timestamp is divided by 1000 like the trigger-event times, and a null coordinate is sent as
 * null.
 */
fun CloseTripEntity.toAPICloseTrip(): APICloseTrip{
    return APICloseTrip(
        coordinate?.toAPICoordinate(),
        itineraryId,
        timestamp?.div(1000)
    )
}

/**
 * Named arguments keep this mapping independent of APISurveyAnswer's parameter order.
 */
fun SurveyAnswerEntity.toAPISurveyAnswer(): APISurveyAnswer {
    return APISurveyAnswer(
        vehicleStatusQuestion =  vehicleStatusQuestion,
        answer = answer,
        vehicleId = vehicleId,
        driverId = driverId,
        itineraryId = itineraryId,
        driverName = driverName,
        vehicleLicensePlate = vehicleLicensePlate,
        tripCode = tripCode)
}

/**
 * A null list becomes an empty ArrayList.
 */
fun convertEntitiesToAPISurveyAnswer(results: ArrayList<SurveyAnswerEntity>?): ArrayList<APISurveyAnswer> {
    return ArrayList(results?.map { it.toAPISurveyAnswer() }?: emptyList())
}

fun APISurveyQuestion.toSurveyQuestionEntity(): SurveyQuestionEntity {
    return SurveyQuestionEntity(id, type, label, order, isMandatory)
}

/**
 * A null list becomes empty. Each question's id, type, label, order and isMandatory are copied.
 */
fun convertAPISurveyQuestionToEntities(results: ArrayList<APISurveyQuestion>?): ArrayList<SurveyQuestionEntity> {
    return ArrayList(results?.map { it.toSurveyQuestionEntity() } ?: emptyList())
}

/**
 * vehicleStatusQuestion is optional and mapped with toSurveyQuestionEntity. The remaining fields
 * are copied positionally.
 */
fun APIAnswerResponse.toAnswerResponseEntity(): AnswerResponseEntity {
    return AnswerResponseEntity(
        vehicleStatusQuestion?.toSurveyQuestionEntity(),
        answer,
        vehicleId,
        driverId,
        itineraryId,
        driverName,
        vehicleLicensePlate,
        tripCode
    )
}
