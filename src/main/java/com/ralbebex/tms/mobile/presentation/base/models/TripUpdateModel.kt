/*
 * A mutable pair of an optional trip status and an optional success flag.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status

class TripUpdateModel(
        var status: Status?,
        var success: Boolean?
)
