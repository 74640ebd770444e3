/*
 * Gson model of one shipment's metadata in a pickup's shipmentsMeta list. It covers identity and
 * waybill, status, load, contact details, payment state and the manifests the shipment belongs to.
 * Through manifests it links the pickup to APIManifestSummary, whose shipments list nests child
 * shipments in turn.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their JSON keys: statusMessage is read into message and
 * isReturnShipment into isReturnItem. Renaming either property leaves parsing unchanged, but
 * editing the key strings breaks it. accessorials is an untyped Map<String, Any>, so Gson fills it
 * with its default types, such as Double for every JSON number and maps for nested objects, and
 * readers must cast.
 */
class APIShipmentsMeta(
        @field:Expose
        @field:SerializedName("id") val id: String? = null,
        @field:Expose
        @field:SerializedName("status") val status: String? = null,
        @field:Expose
        @field:SerializedName("waybill") val waybill: String? = null,
        @field:Expose
        @field:SerializedName("load") val load: APILoad? = null,
        @field:Expose
        @field:SerializedName("accessorials") val accessorials: Map<String, Any>? = null,
        @field:Expose
        @field:SerializedName("statusMessage") val message: String? = null,
        @field:Expose
        @field:SerializedName("groupId") val groupId: String? = null,
        @field:Expose
        @field:SerializedName("confirmationSummary") val confirmationSummary: APIConfirmationSummary? = null,
        @field:Expose
        @field:SerializedName("phone") val phone: String? = null,
        @field:Expose
        @field:SerializedName("attentionTo") val attentionTo: String? = null,
        @field:Expose
        @field:SerializedName("manifestShipmentType") val manifestShipmentType: String? = null,
        @field:Expose
        @field:SerializedName("manifestType") val manifestType: String? = null,
        @field:Expose
        @field:SerializedName("manifests") val manifests: ArrayList<APIManifestSummary>? = null,
        @field:Expose
        @field:SerializedName("isReturnShipment") val isReturnItem:Boolean? = null,
        @field:Expose
        @field:SerializedName("paidTransactionId") val paidTransactionId: String? = null,
        @field:Expose
        @field:SerializedName("paidAmount") val paidAmount: Double? = null,
        @field:Expose
        @field:SerializedName("paymentStatus") val paymentStatus: String? = null,
        @field:Expose
        @field:SerializedName("pickupDescription") val pickupDescription: String? = null
)
