/*
 * Holds one address as nullable strings, with its coordinates kept as text, and is Serializable so
 * it can be passed as a whole object. equals and hashCode both use all eleven fields, so two
 * instances with the same content match as set members or map keys. toHashMAP flattens the same
 * fields into a map keyed by field name.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import java.io.Serializable

class AddressModel(
    var line1: String?,
    var line2: String?,
    var city: String?,
    var country: String?,
    var zipCode: String?,
    var attentionTo: String?,
    var phone: String?,
    var longitude: String?,
    var latitude: String?,
    var displayName: String?,
    val destination: String?,
) : Serializable {

    /**
     * Equal only to another AddressModel whose eleven fields all match by value. A null field
     * matches only a null field.
     */
    override fun equals(other: Any?): Boolean {
        val otherModel = other as? AddressModel ?: return false
        return otherModel.line1 == this.line1 &&
                otherModel.line2 == this.line2 &&
                otherModel.city == this.city &&
                otherModel.country == this.country &&
                otherModel.zipCode == this.zipCode &&
                otherModel.attentionTo == this.attentionTo &&
                otherModel.longitude == this.longitude &&
                otherModel.latitude == this.latitude &&
                otherModel.displayName == this.displayName &&
                otherModel.phone == this.phone &&
                otherModel.destination == this.destination
    }

    /**
     * Folds the same eleven fields as equals with the usual multiply-by-31 scheme, and a null
     * field counts as 0. Equal addresses therefore always hash alike, even though phone sits at a
     * different place in this order than in equals.
     */
    override fun hashCode(): Int {
        var result = line1?.hashCode() ?: 0
        result = 31 * result + (line2?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (attentionTo?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (destination?.hashCode() ?: 0)
        return result
    }

    /**
     * Every key is always present. A null field becomes the text N/A, so in the result a field
     * that really holds N/A cannot be told apart from a null one.
     */
    fun toHashMAP(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["line1"] = line1 ?: "N/A"
        hashMap["line2"] = line2 ?: "N/A"
        hashMap["city"] = city ?: "N/A"
        hashMap["country"] = country ?: "N/A"
        hashMap["zipCode"] = zipCode ?: "N/A"
        hashMap["attentionTo"] = attentionTo ?: "N/A"
        hashMap["phone"] = phone ?: "N/A"
        hashMap["longitude"] = longitude ?: "N/A"
        hashMap["latitude"] = latitude ?: "N/A"
        hashMap["displayName"] = displayName ?: "N/A"
        hashMap["destination"] = destination ?: "N/A"
        return hashMap
    }
}
