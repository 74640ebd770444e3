/*
 * Carries an unload reply's message and success flag, both possibly null.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class UnloadMWResponseEntity (
    val message: String?,
    val success: Boolean?
)
