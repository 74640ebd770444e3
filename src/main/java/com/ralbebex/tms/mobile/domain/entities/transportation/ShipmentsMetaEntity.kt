/*
 * Carries one shipment's data within a stop and can flatten itself into a string-keyed map.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class ShipmentsMetaEntity(
    val id: String?,
    var status: String?,
    val waybill: String?,
    val load: LoadEntity?,
    val accessorials: Map<String, Any>?,
    var message: String?,
    val confirmationSummary: ConfirmationSummaryEntity?,
    var groupId: String?,
    var phone: String?,
    var attentionTo: String?,
    var manifestShipmentType: String?,
    var manifestType: String?,
    var manifests: ArrayList<ManifestSummaryEntity>?,
    val isReturnItem: Boolean?,
    val paidTransactionId: String?,
    val paidAmount: Double?,
    val paymentStatus: String?,
    val pickupDescription: String?
) {
    /**
     * Builds a new HashMap with a fixed key for every field. Missing id, status, waybill, load and
     * accessorials become "N/A", and other missing fields become an empty string. Present values
     * keep their own type, so a key can hold different types depending on nullness.
     */
    fun toHashMAP(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["id"] = id ?: "N/A"
        map["status"] = status ?: "N/A"
        map["waybill"] = waybill ?: "N/A"
        // The load is flattened to a map and then to its string form, so this entry is text and
        // not a nested map.
        map["load"] = load?.toHashMAP()?.toString() ?: "N/A"
        map["accessorials"] = accessorials?.toString() ?: "N/A"
        map["message"] = message ?: ""
        // Unlike load, the summary stays a nested map when present.
        map["confirmationSummary"] = confirmationSummary?.toHashMAP() ?: ""
        map["groupId"] = groupId ?: ""
        map["phone"] = phone ?: ""
        map["attentionTo"] = attentionTo ?: ""
        map["manifestShipmentType"] = manifestShipmentType ?: ""
        map["manifestType"] = manifestType ?: ""
        // Manifests are always stored as a list; a null manifests list gives an empty list rather
        // than a placeholder string.
        val list = ArrayList<Any>()
        manifests?.map {
            list.add(it.toHashMAP())
        }
        map["manifests"] = list
        map["isReturnItem"] = isReturnItem ?: ""
        map["paidTransactionId"] = paidTransactionId ?: ""
        // A null amount becomes "" instead of a Double, for example null gives "" and 12.5 gives
        // 12.5.
        map["paidAmount"] = paidAmount ?: ""
        map["paymentStatus"] = paymentStatus ?: ""
        map["pickupDescription"] = pickupDescription ?: ""
        return map
    }

}
