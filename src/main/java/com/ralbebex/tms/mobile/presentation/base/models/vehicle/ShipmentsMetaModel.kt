/*
 * Wraps one shipment's metadata as a Serializable model and works out several flags once, in init:
 * the status string becomes a Status, the accessorials map gives cash-on-delivery and currency,
 * and markers in the message set the exception flags. The getters and checks below read those
 * fields and the latest confirmation on each call. They drive decisions about proof, payment and
 * which shipments to skip. Equality and hashing depend on id alone.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationSummaryEntity
import com.ralbebex.tms.mobile.presentation.base.models.ManifestShipmentType
import com.ralbebex.tms.mobile.presentation.base.models.ManifestSummaryModel
import com.ralbebex.tms.mobile.presentation.base.models.ManifestType
import com.ralbebex.tms.mobile.presentation.base.models.PaymentStatus
import java.io.Serializable

class ShipmentsMetaModel(
    val id: String?,
    statusString: String?,
    val waybill: String?,
    val message: String?,
    val load: LoadModel?,
    val accessorials: Map<String, Any>?,
    val confirmationSummary: ConfirmationSummaryEntity?,
    val groupId: String?,
    val phone: String?,
    val attentionTo: String?,
    val manifestShipmentType : ManifestShipmentType?,
    val manifestType : ManifestType?,
    val manifests : ArrayList<ManifestSummaryModel>?,
    val isReturnItem : Boolean?,
    val paidTransactionId : String?,
    val paidAmount : Double?,
    val paymentStatus : PaymentStatus?,
    val pickupDescription : String?
    ) : Serializable {

    var status: Status? = null
    var cashOnDelivery: Double? = null
    var isCashOnDelivery: Boolean = false
    var currencyCode: String? = null

    var isPickupException: Boolean = false
    var isDropOffException: Boolean = false
    private var isDamageException: Boolean = false

    init {
        try {
            // A null statusString, or a name that matches no constant, leaves status null.
            status = statusString?.let { Status.valueOf(it) }
        } catch (e: IllegalArgumentException) {
            // Unknown status values leave status unset
        }

        // With accessorials null or empty, all three fields keep their defaults (null, false,
        // null), even when load carries a currency.
        if (!accessorials.isNullOrEmpty()) {
            // The safe cast gives null for a COD value that is not a Double, such as one stored as
            // an Int, and that also makes isCashOnDelivery false.
            cashOnDelivery = accessorials["COD"] as? Double
            // Cash on delivery is flagged only when the payment status is not PAID and the amount
            // is positive: COD 25.0 gives true, while COD 0.0 or a PAID status gives false.
            isCashOnDelivery = paymentStatus != PaymentStatus.PAID && cashOnDelivery != null && cashOnDelivery!! > 0.0
            // The elvis chain stops at the first non-null entry, so a currencyCode stored as a
            // number fails the cast and gives null instead of falling back to currency or
            // load.currency.
            currencyCode = (accessorials["currencyCode"] ?: accessorials["currency"] ?: load?.currency) as? String
        }

        // Each marker is matched as a case-insensitive substring anywhere in the message, so one
        // message can set several flags.
        if(message != null && message.isNotEmpty()) {
            isPickupException = message.contains("PICKUP:", ignoreCase = true)
            // RUN_SHEET: counts as a drop-off exception only when status is EXCEPTION, which is
            // why status must be parsed above before this block runs.
            isDropOffException = message.contains("DROPOFF:", ignoreCase = true) || (message.contains("RUN_SHEET:", ignoreCase = true) && status == Status.EXCEPTION)
            isDamageException = message.contains("DAMAGE:", ignoreCase = true)
        }

    }

    /**
     * The constructor and init never set this, so it stays null until something outside assigns
     * it.
     */
    var addressModel : AddressModel?= null

    override fun equals(other: Any?): Boolean {
        if (other !is ShipmentsMetaModel)
            return false

        // When id is null, equals returns false for every argument, so such models never match in
        // collections that rely on equals.
        return this.id == other.id && this.id != null
    }

    /**
     * The trxId is returned only while closeTransaction is explicitly false; a true or null
     * closeTransaction gives null.
     */
    val lastTransactionId: String? get() {
        val trxId = confirmationSummary?.latestConfirmation?.trxId;
        return if ( confirmationSummary?.latestConfirmation?.closeTransaction == false ) trxId else null
    }

    /**
     * True once the latest confirmation is closed or carries any trxId, so an open confirmation
     * that has a trxId already counts.
     */
    val isProofUploaded: Boolean get() {
        val trxId = confirmationSummary?.latestConfirmation?.trxId;
        return confirmationSummary?.latestConfirmation?.closeTransaction == true || trxId != null;
    }

    fun getNumberOfOTPProof(): Int {
        return confirmationSummary?.latestConfirmation?.otpAttempts ?: 0
    }

    fun isManifestOrLineHaul(): Boolean {
        return (manifestShipmentType == ManifestShipmentType.MASTER || manifestType == ManifestType.MANIFEST || manifestType == ManifestType.LINEHAUL)
    }

    /**
     * Sums numberOfPackages over every item and counts a null count as 0, which gives the same
     * result as the overload below with type null.
     */
    fun totalPackages() : Double {
        var total = 0.0

        load?.items?.forEach {
            total += (it.numberOfPackages ?: 0).toDouble()
        }

        return total
    }

    fun totalPackages(type : String? = null) : Double {
        var total = 0.0

        // With a type, only items whose type matches it exactly are summed: items of type A with 2
        // packages and B with 3 give 2.0 for A and 5.0 for null.
        load?.items?.filter { if(type == null) true else it.type == type}?.forEach {
            total += (it.numberOfPackages ?: 0).toDouble()
        }

        return total
    }

    /**
     * Only a pickup-only exception is ignored: status EXCEPTION with a PICKUP: message gives true,
     * but adding DROPOFF: or DAMAGE: to the message gives false.
     */
    fun shouldIgnoreShipment(): Boolean {
        return status == Status.EXCEPTION && isPickupException && !isDropOffException && !isDamageException
    }

    /**
     * The list is built on each call; a null status is in none of these lists, so it gives false
     * here and in the two checks below.
     */
    val isPickupStatus: Boolean get() {
        val mandatoryPickupStatuses = listOf(
            Status.ORDERED,
            Status.CONFIRMED,
            Status.DISPATCHED,
            Status.UNASSIGNED
        )
        return status in mandatoryPickupStatuses
    }

    fun isDeliveryStatus(): Boolean {
        val mandatoryDeliveryStatuses = listOf(
            Status.LOADING,
            Status.IN_ROUTE,
            Status.UNLOADING
        )
        return status in mandatoryDeliveryStatuses
    }

    fun canShowPayment(): Boolean {
        val paymentStatuses = listOf(
            Status.LOADING,
            Status.IN_ROUTE
        )
        return status in paymentStatuses
    }

    /**
     * Returns true when there is no confirmation summary; otherwise the latest event must be
     * SHIPMENT_DELIVERY and no delivery proofs may be listed.
     */
    val isHasProof : Boolean get() {
        val summary = confirmationSummary ?: return true
        val proofStatus = !isRequiredDeliveryProof()
        return summary.latestConfirmation?.event == "SHIPMENT_DELIVERY" && proofStatus
    }

    fun isRequiredDeliveryProof() : Boolean {
        // Gives false when confirmationSummary is null, because the safe call then yields null and
        // isNullOrEmpty is true.
        return !confirmationSummary?.getDeliveryProofs().isNullOrEmpty()
    }

    /**
     * Missing fields become N/A except confirmationSummary, which becomes an empty string; status
     * is stored as the enum value itself, not its name.
     */
    fun toHashMAP(): HashMap<String, Any> {
        return hashMapOf(
            "id" to (id ?: "N/A"),
            "status" to (status ?: "N/A"),
            "waybill" to (waybill ?: "N/A"),
            "load" to (load?.toHashMAP() ?: "N/A"),
            "confirmationSummary" to (confirmationSummary?.toHashMAP() ?: "")
        )
    }

    /**
     * Follows equals: only the id is hashed, so models that are equal share a hash.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

}
