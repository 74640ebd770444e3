/*
 * Holds a driver's name, phone and raw profile status text.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import com.ralbebex.tms.mobile.domain.entities.membership.ProfileStatus

class DriverModel(
    val name: String?,
    val phone: String?,
    val profileStatus: String?
) {
    /**
     * Computed on each read by exact, case-sensitive enum name. Unknown or null text gives null,
     * e.g. "active" does not match a constant named ACTIVE.
     */
    val status: ProfileStatus?
        get() = ProfileStatus.values().firstOrNull { it.name == profileStatus }
}
