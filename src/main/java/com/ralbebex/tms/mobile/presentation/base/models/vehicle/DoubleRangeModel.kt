/*
 * Describes a numeric range whose bounds and exclusion flags may each be null.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import java.io.Serializable

class DoubleRangeModel(
    var minimum: Double?,
    var maximum: Double?,
    var excludeMin: Boolean?,
    var excludeMax: Boolean?,
) : Serializable
