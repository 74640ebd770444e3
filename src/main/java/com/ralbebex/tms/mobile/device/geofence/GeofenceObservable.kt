/*
 * Process-wide java.util.Observable singleton that pushes a Boolean to its observers, marking
 * itself changed first because notifyObservers otherwise does nothing.
 */
package com.ralbebex.tms.mobile.device.geofence

import java.util.Observable

class GeofenceObservable private constructor() : Observable() {


        companion object {
            private val instance = GeofenceObservable()

            fun getInstance(): GeofenceObservable {

                return instance
            }


        }
        fun updateValue(data: Boolean) {
            synchronized(this) {
                setChanged()
                notifyObservers(data)
            }
        }


}
