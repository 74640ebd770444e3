/*
 * Describes a numeric range whose ends may each be absent or excluded.
 */
package com.ralbebex.tms.mobile.domain.entities.onboarding

class DoubleRangeEntity(
    var minimum: Double?,
    var maximum: Double?,
    var excludeMin: Boolean?,
    var excludeMax: Boolean?
)
