/*
 * Converts between the domain entities and the presentation models in both directions, mostly from
 * entity to model. Nested itineraries are converted by chaining: an itinerary calls the pickup and
 * stop mappers, those call the shipment-meta mapper, which then calls the manifest, load and item
 * mappers. Enum fields arrive as strings and become enum constants through valueOf. Going the
 * other way, constants are written back as their name. Some list helpers use !! and throw
 * NullPointerException on a null list, while others return an empty list, so which one a call
 * reaches decides whether missing data fails or is tolerated.
 */
package com.ralbebex.tms.mobile.presentation.base

import com.ralbebex.tms.mobile.domain.entities.ResultsPageCursorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DimensionEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DoubleRangeEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.VehicleEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsAmountEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsRequestEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsResponseEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsResultsEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.AddressEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmLoadingMWRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmLoadingMWResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmTripRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.CoordinateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.DriverEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.DrivingPreferenceEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.FailedItemEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ItemEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadManifestItemResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadManifestRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadManifestResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestChildShipmentEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestSummaryEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.MultiStopItineraryEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.PickupEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.PriceEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ShipmentsMetaEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.StopEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TripUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UnloadMWRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UnloadMWResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.VehicleInfoEntity
import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.PageCursorModel
import com.ralbebex.tms.mobile.presentation.base.models.ConfirmLoadingMWRequestModel
import com.ralbebex.tms.mobile.presentation.base.models.ConfirmLoadingMWResponseModel
import com.ralbebex.tms.mobile.presentation.base.models.ConfirmTripRequestModel
import com.ralbebex.tms.mobile.presentation.base.models.DriverEarningsAmountModel
import com.ralbebex.tms.mobile.presentation.base.models.DriverEarningsModel
import com.ralbebex.tms.mobile.presentation.base.models.DriverEarningsRequestModel
import com.ralbebex.tms.mobile.presentation.base.models.DriverEarningsResponseModel
import com.ralbebex.tms.mobile.presentation.base.models.DriverEarningsReultsModel
import com.ralbebex.tms.mobile.presentation.base.models.DriverModel
import com.ralbebex.tms.mobile.presentation.base.models.DrivingPreferenceModel
import com.ralbebex.tms.mobile.presentation.base.models.FailedItemModel
import com.ralbebex.tms.mobile.presentation.base.models.LoadManifestItemResponseModel
import com.ralbebex.tms.mobile.presentation.base.models.LoadManifestRequestModel
import com.ralbebex.tms.mobile.presentation.base.models.LoadManifestResponseModel
import com.ralbebex.tms.mobile.presentation.base.models.ManifestChildShipmentModel
import com.ralbebex.tms.mobile.presentation.base.models.ManifestShipmentType
import com.ralbebex.tms.mobile.presentation.base.models.ManifestSubType
import com.ralbebex.tms.mobile.presentation.base.models.ManifestSummaryModel
import com.ralbebex.tms.mobile.presentation.base.models.ManifestType
import com.ralbebex.tms.mobile.presentation.base.models.PaymentStatus
import com.ralbebex.tms.mobile.presentation.base.models.ProfileModel
import com.ralbebex.tms.mobile.presentation.base.models.TripUpdateModel
import com.ralbebex.tms.mobile.presentation.base.models.UnloadMWRequestModel
import com.ralbebex.tms.mobile.presentation.base.models.UnloadMWResponseModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.AddressModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.DimensionModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.DoubleRangeModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ItemModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.LoadModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ManifestStatus
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.MultiStopItineraryModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.PickupModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.PriceModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleInfoModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleModel

/**
 * Builds a StopModel from a stop entity. The whole conversion fails if shipmentsMeta is null, or
 * if the type string is not a StopType constant name.
 */
fun StopEntity.toStopModel(): StopModel {
    return StopModel(
        type = type?.let {
           // An empty type string becomes null here, not a valueOf error. For example, "" gives
           // null, while a name with no matching constant throws IllegalArgumentException.
           if (type.isEmpty()) {
               null
           } else {
               StopModel.StopType.valueOf(type)
           }
        },
        subType = subType,
        address = address?.toAddressModel(),
        startDate = startDate,
        endDate = endDate,
        shipmentsMeta = convertShipmentsMetaEntityToModelsArrayList(shipmentsMeta),
        distance = distance,
        departureTime = departureTime,
        serviceTime = serviceTime,
        drivingTime = drivingTime,
        drivingDistance = drivingDistance,
        locationId = locationId
    )
}

/**
 * Converts a full itinerary. The price, load and pickup are optional and stay null when absent.
 * The stops list is required: convertItineraryEntityToModelsArrayList applies !! to it, and every
 * stop in turn needs non-null shipmentsMeta.
 */
fun MultiStopItineraryEntity.toMultiStopItineraryModel():MultiStopItineraryModel{
    // The status is passed through as a raw string into stringStatus, not parsed into an enum, so
    // an unknown status value never throws here.
    return MultiStopItineraryModel(
        id = id,
        stringStatus = status,
        price = price?.toModel(),
        totalDistance = totalDistance,
        vehicleId = vehicleId,
        trailerIds = trailerIds,
        manifesto = manifesto,
        load = load?.toLoadModel(),
        pickup = pickup?.toPickupModel(),
        stops = convertItineraryEntityToModelsArrayList(stops),
        tripCode = tripCode,
        summaryCode = summaryCode,
        itineraryType = itineraryType
    )
}

/**
 * Converts one shipment entry. There are three enum lookups, for manifestShipmentType,
 * manifestType and paymentStatus; each stays null when its string is null and throws
 * IllegalArgumentException on a name with no matching constant. Unlike the stop type, none of them
 * has an empty-string guard.
 */
fun ShipmentsMetaEntity.toShipmentsMetaModel(): ShipmentsMetaModel {
    // The manifests field goes through convertManifestSummaryEntitiesToModels, which throws on
    // null, so every shipment entry must carry a manifests list, even if it is empty.
    return ShipmentsMetaModel(
        id = id,
        statusString = status,
        waybill = waybill,
        message = message,
        load = load?.toLoadModel(),
        accessorials = accessorials,
        confirmationSummary = confirmationSummary,
        groupId = groupId,
        phone = phone,
        attentionTo = attentionTo,
        manifestShipmentType = manifestShipmentType?.let { ManifestShipmentType.valueOf(it) },
        manifestType = manifestType?.let { ManifestType.valueOf(it) },
        manifests = convertManifestSummaryEntitiesToModels(manifests),
        isReturnItem = isReturnItem,
        paidTransactionId = paidTransactionId,
        paidAmount = paidAmount,
        paymentStatus = paymentStatus?.let { PaymentStatus.valueOf(it) },
        pickupDescription = pickupDescription
    )
}

/**
 * Unlike the child-shipment and failed-item helpers, a null list is not turned into an empty one
 * here.
 */
fun convertManifestSummaryEntitiesToModels(manifests: ArrayList<ManifestSummaryEntity>?): ArrayList<ManifestSummaryModel> {
    // The !! throws NullPointerException when manifests is null. Otherwise each summary is mapped
    // in order into a new ArrayList.
    return ArrayList(manifests!!.map {
        it.toManifestSummaryModel()
    })
}

/**
 * Converts a manifest summary. Its manifestType string is parsed with ManifestSubType, not
 * ManifestType, and its status with ManifestStatus. A null shipments list becomes an empty list
 * instead of an error.
 */
fun ManifestSummaryEntity.toManifestSummaryModel(): ManifestSummaryModel {
    return ManifestSummaryModel(
        manifestType = manifestType?.let {ManifestSubType.valueOf(it)},
        manifestCode = manifestCode,
        status = status?.let { ManifestStatus.valueOf(it) },
        masterWaybill = masterWaybill,
        shipments = convertManifestChildShipmentEntityArrayListToModel(shipments)
    )
}

/**
 * Tolerates missing data: a null list gives an empty ArrayList, and a non-null list is mapped
 * element by element with the order kept.
 */
fun convertManifestChildShipmentEntityArrayListToModel(results: ArrayList<ManifestChildShipmentEntity>?): ArrayList<ManifestChildShipmentModel>{
    return if(results != null) {
        return ArrayList(results.map {
            it.toManifestChildShipmentModel()
        })
    } else{
        ArrayList()
    }
}
/**
 * Converts a child shipment of a manifest. The load is optional, but a present load must have
 * non-null items, because toLoadModel requires them.
 */
fun ManifestChildShipmentEntity.toManifestChildShipmentModel(): ManifestChildShipmentModel {
    return ManifestChildShipmentModel(
        shipmentId = shipmentId,
        waybill = waybill,
        load = load?.toLoadModel()
    )
}

/**
 * Converts between domain entities and the models used by the UI layer
 */


fun ConfirmLoadingMWRequestModel.toConfirmLoadingMWRequestEntity(): ConfirmLoadingMWRequestEntity {
    // The request goes from model to entity, with the force flag and the coordinates copied field
    // for field.
    return ConfirmLoadingMWRequestEntity(
        forceConfirm = forceConfirm,
        latitude = latitude,
        longitude = longitude
    )
}

/**
 * Builds the loading-confirmation result. A null failedItems list becomes an empty list, so
 * callers can iterate without a null check.
 */
fun ConfirmLoadingMWResponseEntity.toConfirmLoadingMWResponseModel(): ConfirmLoadingMWResponseModel {
    return ConfirmLoadingMWResponseModel(
        successful = successful,
        failedItems = failedItemsToModels(failedItems)
    )
}

fun FailedItemEntity.toFailedItemModel(): FailedItemModel {
    return FailedItemModel(
        item = item,
        message = message,
        success = success
    )
}

/**
 * Uses the same null-to-empty rule as convertManifestChildShipmentEntityArrayListToModel. For
 * example, a null input gives a list of size 0, and a list of three entities gives three models in
 * the same order.
 */
fun failedItemsToModels(failedItems: ArrayList<FailedItemEntity>?): ArrayList<FailedItemModel> {
    return if(failedItems != null) {
        return ArrayList(failedItems.map {
            it.toFailedItemModel()
        })
    } else{
        ArrayList()
    }
}

/**
 * Copies the message, success flag and waybill of one item result from a manifest load.
 */
fun LoadManifestItemResponseEntity.toLoadManifestItemResponseModel(): LoadManifestItemResponseModel {
    return LoadManifestItemResponseModel(
        message = message,
        success = success,
        waybill = waybill
    )
}

/**
 * Wraps the per-item results, and a null results list becomes an empty one.
 */
fun LoadManifestResponseEntity.toLoadManifestResponseModel() : LoadManifestResponseModel {
    return LoadManifestResponseModel(
        results = convertLoadManifestResultsEntitiesToModels(results)
    )
}

/**
 * A null list maps to an empty ArrayList; otherwise each item result is converted in order.
 */
fun convertLoadManifestResultsEntitiesToModels(results: ArrayList<LoadManifestItemResponseEntity>?): ArrayList<LoadManifestItemResponseModel> {
    return if(results != null) {
        return ArrayList(results.map {
            it.toLoadManifestItemResponseModel()
        })
    } else{
        ArrayList()
    }
}

/**
 * Builds the entity sent for a manifest load from the model's manifest code, master waybill and
 * child waybills.
 */
fun LoadManifestRequestModel.toLoadManifestRequestEntity(): LoadManifestRequestEntity {
    return LoadManifestRequestEntity(
        childWaybills = childWaybills,
        manifestCode = manifestCode,
        masterWaybill = masterWaybill
    )
}

/**
 * Only the coordinates are carried into the unload request entity.
 */
fun UnloadMWRequestModel.toUnloadMWRequestEntity(): UnloadMWRequestEntity {
    return UnloadMWRequestEntity(
        latitude = latitude,
        longitude = longitude
    )
}

/**
 * Copies the unload outcome's message and success flag.
 */
fun UnloadMWResponseEntity.toUnloadMWResponseModel(): UnloadMWResponseModel {
    return UnloadMWResponseModel(
        message = message,
        success = success
    )
}

/**
 * Uses the generic name toModel, not the toXModel pattern the rest of the file follows. It is
 * reached from toMultiStopItineraryModel for the optional price.
 */
fun PriceEntity.toModel(): PriceModel {
    return PriceModel(
        total = total,
        currencyCode = currencyCode
    )
}

/**
 * This builds a PickupModel. It has the same null rules as toStopModel: the
 * address is optional, and shipmentsMeta is required.
 */
fun PickupEntity.toPickupModel(): PickupModel{
    return PickupModel(
        type = type?.let {
            // This uses the same empty-string guard as toStopModel. A blank type becomes
            // null, and an unknown non-empty name throws IllegalArgumentException.
            if (type.isEmpty()){
                null
            }else {
                StopModel.StopType.valueOf(type)
            }
        },
        address = address?.toAddressModel(),
        startDate = startDate,
        endDate = endDate,
        distance = distance,
        shipmentsMeta = convertShipmentsMetaEntityToModelsArrayList(shipmentsMeta)
    )
}

/**
 * Converts one load item. The dimensions are optional and become null when absent; the other
 * fields are copied unchanged.
 */
fun ItemEntity.toItemModel(): ItemModel{
    return ItemModel(
        type = type,
        dimensions = dimensions?.toDimensionModel(),
        mass = mass,
        stackable = stackable,
        referenceId = referenceId,
        numberOfPackages = numberOfPackages
    )

}

/**
 * Reached from itineraries, shipment entries and manifest child shipments. In each case a null
 * items list throws NullPointerException, through the !! in convertItemEntityToModelsArrayList.
 */
fun LoadEntity. toLoadModel():LoadModel{
    return LoadModel(
        identifier = identifier,
        description = description,
        items = convertItemEntityToModelsArrayList(items),
        value = value,
        currency = currency,
        requirements = requirements
    )

}

/**
 * Reads profileRole and profileStatus into role and status. The account object is handed over as
 * accountModel without any conversion.
 */
fun ProfileEntity.toProfileModel(): ProfileModel {
    return ProfileModel(
        accountId = accountId,
        profileId = profileId,
        domain = domain,
        role = profileRole,
        status = profileStatus,
        accountModel = accountEntity
    )
}

/**
 * Reverses toProfileModel by writing role and status as their constant names, or null when they
 * are absent. The account object is passed back as accountEntity unchanged.
 */
fun ProfileModel.toProfileEntity(): ProfileEntity{
    return ProfileEntity(
        accountId = accountId,
        profileId = profileId,
        domain = domain,
        role = role?.name,
        status = status?.name,
        accountEntity = accountModel
    )
}

/**
 * Copies all eleven address fields, the coordinates and display fields included, with no
 * conversion.
 */
fun AddressEntity.toAddressModel() : AddressModel {
    return AddressModel(
        line1 = line1,
        line2 = line2,
        city = city,
        country = country,
        zipCode = zipCode,
        attentionTo = attentionTo,
        phone = phone,
        longitude = longitude,
        latitude = latitude,
        displayName = displayName,
        destination = destination
    )
}

/**
 * Converts array lists of domain entities to array lists of models
 */

fun convertItemEntityToModelsArrayList(results: List<ItemEntity>?): ArrayList<ItemModel> {
    // Like every !!-based list helper below, this throws NullPointerException on a null list and
    // otherwise returns a new ArrayList in source order.
    return ArrayList(results!!.map {
        it.toItemModel()
    })
}

/**
 * Fails as a whole if any one itinerary has a null stops list, a stop with null shipmentsMeta, or
 * a shipment entry with null manifests. Partial results are never returned.
 */
fun  convertMultiStopItineraryEntityToModelsArrayList(results: List<MultiStopItineraryEntity>?): ArrayList<MultiStopItineraryModel> {
    return ArrayList(results!!.map {
        it.toMultiStopItineraryModel()
    })
}

/**
 * A null input throws; each load also needs a non-null items list.
 */
fun convertLoadEntityToModelsArrayList(results: List<LoadEntity>?): ArrayList<LoadModel> {
    return ArrayList(results!!.map {
        it.toLoadModel()
    })
}

/**
 * This is the stop list used by toMultiStopItineraryModel. An empty input gives an empty list, and
 * a null input throws.
 */
fun convertItineraryEntityToModelsArrayList(results: List<StopEntity>?): ArrayList<StopModel> {
    return ArrayList(results!!.map {
        it.toStopModel()
    })
}

/**
 * Maps the profiles in order through toProfileModel, and throws on a null list.
 */
fun convertProfileEntityToModelsArrayList(results: List<ProfileEntity>?): ArrayList<ProfileModel> {
    return ArrayList(results!!.map {
        it.toProfileModel()
    })
}

/**
 * Maps the vehicles in order through toVehicleModel, and throws on a null list.
 */
fun convertVehicleEntitiesToModelArrayList(results: List<VehicleEntity>?): ArrayList<VehicleModel> {
    return ArrayList(results!!.map {
        it.toVehicleModel()
    })
}

/**
 * The raw type string is stored as typeString, not parsed, so unknown vehicle types are kept
 * without error. The size and capacity share the dimension mapper, and the temperature range uses
 * the double-range mapper.
 */
fun VehicleEntity.toVehicleModel(): VehicleModel {
    return VehicleModel(
        id = id,
        name = name,
        vin = vin,
        owner = owner,
        address = address,
        licensePlate = licensePlate,
        typeString = type,
        size = size?.toDimensionModel(),
        capacity = capacity?.toDimensionModel(),
        tempRange = tempRange?.toDoubleRangeModel(),
        tareWeight = tareWeight,
        maxWeight = maxWeight,
        startingWeight = startingWeight,
        axles = axles,
        maxTrailers = maxTrailers
    )
}

/**
 * Writes type?.name, not typeString, into the entity. No id argument is passed, so the entity's id
 * takes whatever default its constructor declares.
 */
fun VehicleModel.toVehicleEntity(): VehicleEntity {
    return VehicleEntity(
        name = name,
        vin = vin,
        owner = owner,
        address = address,
        licensePlate = licensePlate,
        type = type?.name,
        size = size?.toDimensionEntity(),
        capacity = capacity?.toDimensionEntity(),
        tempRange = tempRange?.toDoubleRangeEntity(),
        tareWeight = tareWeight,
        maxWeight = maxWeight,
        startingWeight = startingWeight,
        axles = axles,
        maxTrailers = maxTrailers
    )
}

/**
 * Copies length, width and height unchanged. It is used for both vehicle size and capacity, and
 * for item dimensions.
 */
fun DimensionEntity.toDimensionModel(): DimensionModel {
    return DimensionModel(
        length = length, width = width, height = height
    )
}

/**
 * Inverse of toDimensionModel, with the same three fields copied unchanged.
 */
fun DimensionModel.toDimensionEntity(): DimensionEntity {
    return DimensionEntity(
        length = length, width = width, height = height
    )
}

/**
 * The excludeMin and excludeMax flags are copied along with the bounds, so whether each end is
 * open or closed survives the mapping.
 */
fun DoubleRangeEntity.toDoubleRangeModel(): DoubleRangeModel {
    return DoubleRangeModel(
        minimum = minimum,
        maximum = maximum,
        excludeMin = excludeMin,
        excludeMax = excludeMax
    )
}

fun DoubleRangeModel.toDoubleRangeEntity(): DoubleRangeEntity {
    return DoubleRangeEntity(
        minimum = minimum,
        maximum = maximum,
        excludeMin = excludeMin,
        excludeMax = excludeMax
    )
}

/**
 * Throws NullPointerException on a null list. Both toStopModel and toPickupModel call this,
 * so a single stop or pickup with null shipmentsMeta makes the whole itinerary fail to convert.
 */
fun convertShipmentsMetaEntityToModelsArrayList(results: ArrayList<ShipmentsMetaEntity>?): ArrayList<ShipmentsMetaModel> {
    return ArrayList(results!!.map {
        it.toShipmentsMetaModel()
    })
}

/**
 * The base coordinate and the vehicle params are optional. A present params object is converted
 * with toVehicleModel, so its type stays an unparsed string.
 */
fun VehicleInfoEntity.toVehicleInfoModel(): VehicleInfoModel{
    return VehicleInfoModel(
        vehicleId = vehicleId,
        base = base?.toCoordinateModel(),
        maxDistance = maxDistance,
        params = params?.toVehicleModel()
    )
}

/**
 * A null status stays null, and a string with no matching Status constant throws
 * IllegalArgumentException.
 */
fun TripUpdateEntity.toTripUpdateModel(): TripUpdateModel{
    return TripUpdateModel(
        status = status?.let { Status.valueOf(it) },
        success = success
    )
}

/**
 * Inverse of toVehicleInfoModel. Params go through toVehicleEntity, which passes no vehicle id
 * argument.
 */
fun VehicleInfoModel.toVehicleInfoEntity(): VehicleInfoEntity{
    return VehicleInfoEntity(
        vehicleId = vehicleId,
        base = base?.toCoordinateEntity(),
        maxDistance = maxDistance,
        params = params?.toVehicleEntity()
    )
}

/**
 * Copies latitude and longitude as they are. It is shared by the vehicle base and the
 * driving-preference base location.
 */
fun CoordinateEntity.toCoordinateModel(): CoordinateModel {
    return CoordinateModel(
        latitude = latitude,
        longitude = longitude
    )
}

/**
 * Inverse of toCoordinateModel, used when vehicle info and driving preferences are sent back as
 * entities.
 */
fun CoordinateModel.toCoordinateEntity(): CoordinateEntity {
    return CoordinateEntity(
        latitude = latitude,
        longitude = longitude
    )
}

/*** Map the entity to the model*/
fun DriverEntity.toDriverModel(): DriverModel {
    // Copies the name, phone and profile status; the status is not parsed into an enum here.
    return DriverModel(
        name = name,
        phone = phone,
        profileStatus = profileStatus
    )
}

/**
 * Builds the trip confirmation request entity from the model's trip id, message and confirm flag.
 */
fun ConfirmTripRequestModel.toConfirmTripRequestEntity(): ConfirmTripRequestEntity {
    return ConfirmTripRequestEntity(
        message = message,
        tripId = tripId,
        confirm = confirm
    )
}


/**
 * Throws on a null list; otherwise maps each driver in order.
 */
fun convertDriverEntityToModelsArrayList(results: List<DriverEntity>?): ArrayList<DriverModel> {
    return ArrayList(results!!.map {
        it.toDriverModel()
    })
}

/**
 * The parameter type is a non-null List, so this helper needs no !! and cannot receive null from
 * Kotlin callers.
 */
fun convertDriverEarningsEntityToModelsArrayList(results: List<DriverEarningsEntity>): ArrayList<DriverEarningsModel> {
    return ArrayList(results.map {
        it.toDriverEarningModel()
    })
}

/**
 * Copies the amount and currency code as they are; there is no conversion or rounding.
 */
fun DriverEarningsAmountEntity.toDriverEarningsAmountModel(): DriverEarningsAmountModel {
    return DriverEarningsAmountModel(
        amount = amount,
        currency = currency
    )
}

/**
 * Both the data page and the total are optional and stay null when absent. A present data page
 * must have non-null results.
 */
fun DriverEarningsResponseEntity.toDriverEarningsResponseModel(): DriverEarningsResponseModel {
    return DriverEarningsResponseModel(
        data = data?.toDriverEarningsReultsModel(),
        total = total?.toDriverEarningsAmountModel()
    )
}

/**
 * Converts one earnings line. A missing amount stays null, and the shipment id, waybill and time
 * are copied.
 */
fun DriverEarningsEntity.toDriverEarningModel(): DriverEarningsModel {
    return DriverEarningsModel(
        shipmentId = shipmentId,
        waybill = waybill,
        amount = amount?.toDriverEarningsAmountModel(),
        time = time
    )
}

/**
 * Copies the cursor and hasResults flag that describe the next page of results.
 */
fun ResultsPageCursorEntity.toPageCursorModel(): PageCursorModel {
    return PageCursorModel(
        cursor = cursor, hasResults = hasResults
    )
}

/**
 * The start, end and cursor are copied unchanged. A cursor taken from a previous response's
 * nextPage asks for the page that follows.
 */
fun DriverEarningsRequestModel.toDriverEarningsRequestEntity(): DriverEarningsRequestEntity {
    return DriverEarningsRequestEntity(
        start = start, end = end, cursor = cursor
    )
}

/**
 * nextPage is null when the response gave no cursor; otherwise it becomes a PageCursorModel.
 */
fun DriverEarningsResultsEntity.toDriverEarningsReultsModel(): DriverEarningsReultsModel {
    return DriverEarningsReultsModel(
        results = convertDriverEarningsEntityToModelsArrayList(results), nextPage = nextPage?.toPageCursorModel()
    )
}

/**
 * Sends the driving preferences back as an entity, with the base location optional and the
 * remaining fields copied.
 */
fun DrivingPreferenceModel.toDrivingPreferenceEntity(): DrivingPreferenceEntity {
    return DrivingPreferenceEntity(
        baseLocation = baseLocation?.toCoordinateEntity(),
        maxDistance = maxDistance,
        minPrice = minPrice,
        freeLancer = freeLancer

    )
}

/**
 * Inverse of toDrivingPreferenceEntity, so preferences keep all four fields in both directions.
 */
fun DrivingPreferenceEntity.toDrivingPreferenceModel(): DrivingPreferenceModel {
    return DrivingPreferenceModel(
        baseLocation = baseLocation?.toCoordinateModel(),
        maxDistance = maxDistance,
        minPrice = minPrice,
        freeLancer = freeLancer

    )
}
