/*
 * A nullable latitude and longitude pair, Serializable so it can travel in Intent or Bundle
 * extras.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import java.io.Serializable

class CoordinateModel(val latitude: Double?, val longitude: Double?) : Serializable
