/*
 * Serializable position with latitude, longitude, elevation and horizontal and vertical error,
 * every field nullable.
 */
package com.ralbebex.tms.mobile.domain.entities.driverlocation

import java.io.Serializable

class GeoLocationEntity(
        val latitude:Double?,
        val longitude:Double?,
        val elevation:Double?,
        val horizontalError:Double?,
        val verticalError:Double?):Serializable
