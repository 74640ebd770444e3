/*
 * Lists the trip actions a driver can perform on a trip.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

enum class TripAction  {
    startTrip,
    arrivePickup,
    arriveDropoff,
    startLoading,
    startUnloading;
}
