/*
 * Facility record for Gson: each field carries @Expose and a @SerializedName key, so JSON
 * "address" fills facilityAddress and "is_selected" fills isSelected, while other keys match the
 * property names. Every field is a nullable var, so an absent key leaves null.
 */
package com.ralbebex.tms.mobile.domain.entities.facility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FacilityEntity(
        @SerializedName("address")
        @Expose
        var facilityAddress: FacilityAddressEntity?,

        @SerializedName("companyCode")
        @Expose
        var companyCode: String?,

        @SerializedName("domain")
        @Expose
        var domain: String?,

        @SerializedName("facilityCode")
        @Expose
        var facilityCode: String?,

        @SerializedName("facilityDisplayCode")
        @Expose
        var facilityDisplayCode: String?,

        @SerializedName("facilityName")
        @Expose
        var facilityName: String?,

        @SerializedName("is_selected")
        @Expose
        var isSelected: Boolean?
)
