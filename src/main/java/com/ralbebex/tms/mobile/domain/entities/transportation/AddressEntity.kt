/*
 * Holds an address with contact and coordinate fields, all nullable strings, and flattens them
 * into a map; destination is read-only while the rest are mutable.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class AddressEntity(
    var line1: String?,
    var line2: String?,
    var city: String?,
    var country: String?,
    var zipCode: String?,
    var attentionTo: String?,
    var phone: String?,
    var longitude: String?,
    var latitude: String?,
    var displayName:String?,
    val destination: String?) {
    /**
     * Each field is stored under its property name and null becomes "N/A", so the result always
     * has eleven entries with no null values.
     */
    fun toHashMAP():HashMap<String,Any>
    {
        val map=HashMap<String,Any>()
        map["line1"] = line1 ?: "N/A"
        map["line2"] = line2 ?: "N/A"
        map["city"] = city ?: "N/A"
        map["country"] = country ?: "N/A"
        map["zipCode"] = zipCode ?: "N/A"
        map["attentionTo"] = attentionTo ?: "N/A"
        map["phone"] = phone ?: "N/A"
        map["longitude"] = longitude ?: "N/A"
        map["latitude"] = latitude ?: "N/A"
        map["displayName"] = displayName ?: "N/A"
        map["destination"] = destination ?: "N/A"
        return map
    }
}
