/*
 * Mutable, serializable record of a proof-of-delivery document, filled through chained with*
 * setters that each return the same instance. The URI is held as a string and parsed back into a
 * Uri on each read. Identity for equals and hashCode rests only on shipment, trip, method and
 * profile.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import android.net.Uri
import com.ralbebex.tms.mobile.presentation.base.managers.ConfirmationMethod
import java.io.Serializable

class PODDocumentEntity : Serializable {
    var waybill: String? = null
    var tripId: String? = null
    var shipmentId: String? = null
    private var documentUri: String? = null
    var profile: String? = null
    private var documentName: String? = null
    var method: ConfirmationMethod? = null
    private var entity: ConfirmationRequestEntity? = null

    constructor()

    fun getDocumentName(): String? = documentName

    fun setDocumentName(documentName: String?) {
         this.documentName = documentName
    }

    fun getEntity(): ConfirmationRequestEntity? = entity

    fun setEntity(entity: ConfirmationRequestEntity?) {
        this.entity = entity
    }

    /**
     * Each with* method mutates this instance and returns it, so calls chain, e.g.
     * PODDocumentEntity().withWaybill(w).withTripId(t).
     */
    fun withWaybill(waybill: String) : PODDocumentEntity {
        this.waybill = waybill
        return this
    }

    fun withTripId(tripId: String) : PODDocumentEntity {
        this.tripId = tripId
        return this
    }

    fun withShipmentId(shipmentId: String) : PODDocumentEntity {
        this.shipmentId = shipmentId
        return this
    }

    fun withDocumentUri(uri: Uri) : PODDocumentEntity {
        this.documentUri = uri.toString()
        return this
    }

    fun withMethod(method: ConfirmationMethod) : PODDocumentEntity {
        this.method = method
        return this
    }

    fun withProfile(profile: String) : PODDocumentEntity {
        this.profile = profile
        return this
    }

    fun withDocumentName(name: String) : PODDocumentEntity {
        this.documentName = name
        return this
    }

    fun withConfirmationEntity(entity: ConfirmationRequestEntity) : PODDocumentEntity {
        this.entity = entity
        return this
    }

    /**
     * Parses the stored string on every call rather than caching a Uri.
     */
    fun getDocumentUri(): Uri {
        return Uri.parse(documentUri)
    }

    /**
     * Waybill, document URI, name and confirmation entity are ignored, so two documents for the
     * same shipment, trip, method and profile compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is PODDocumentEntity && shipmentId == other.shipmentId &&
        tripId == other.tripId && method == other.method && profile == other.profile
    }

    /**
     * Combines the same four fields as equals with the usual 31 multiplier; a null field
     * contributes 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = shipmentId.hashCode()
        result = 31 * result + tripId.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + profile.hashCode()
        return result
    }
}
