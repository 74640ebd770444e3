/*
 * Serializable confirmation preference whose identity rests solely on confirmationMethod.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.io.Serializable
import java.util.HashMap

class PreferenceEntity(
    val event: String?,
    val confirmationMethod: String?,
    val confirmationTime: ConfirmationTimeEntity?,
    val requiredLevel: String?,
    val priority: Int?
) : Serializable {
    /**
     * Equal only when both confirmationMethod values match and are non-null, so two preferences
     * with a null method never compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is PreferenceEntity && confirmationMethod == other.confirmationMethod && confirmationMethod != null
    }

    override fun hashCode(): Int {
        // Uses only confirmationMethod, matching the field equals compares; null gives 0.
        return confirmationMethod.hashCode()
    }

    /**
     * Exact, case-sensitive match against "REQUIRED"; null or any other level returns false.
     */
    fun isRequired() = requiredLevel == "REQUIRED"

    fun toHashMAP(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("event", event ?: "N/A")
            put("confirmationMethod", confirmationMethod ?: "N/A")
            put("confirmationTime", confirmationTime?.toHashMAP() ?: "N/A")
            put("requiredLevel", requiredLevel ?: "N/A")
            put("priority", priority ?: "N/A")
        }
    }
}
