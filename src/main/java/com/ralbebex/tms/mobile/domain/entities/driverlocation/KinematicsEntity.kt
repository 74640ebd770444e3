/*
 * Serializable motion sample: speed and bearing are Float, pitch and the three error values are
 * Double, and each may be null.
 */
package com.ralbebex.tms.mobile.domain.entities.driverlocation

import java.io.Serializable

class KinematicsEntity(
        val speed:Float?,
        val speedError:Double?,
        val bearing:Float?,
        val bearingError:Double?,
        val pitch:Double?,
        val pitchError:Double?): Serializable
