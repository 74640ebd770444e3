/*
 * Nullable latitude and longitude, Serializable so it can be put in a Bundle or Intent.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.io.Serializable

class CoordinateEntity(val latitude: Double?, val longitude: Double?) : Serializable
