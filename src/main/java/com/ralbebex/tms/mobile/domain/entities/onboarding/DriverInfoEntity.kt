/*
 * Groups the driver details that DriverRegisterRequestEntity carries; every field is nullable and
 * can be reassigned.
 */
package com.ralbebex.tms.mobile.domain.entities.onboarding

import com.ralbebex.tms.mobile.domain.entities.transportation.CoordinateEntity
import java.util.ArrayList

class DriverInfoEntity(
    var base: CoordinateEntity?,
    var license: String?,
    var maxDistance: Double?,
    var tags: ArrayList<String>?
)
