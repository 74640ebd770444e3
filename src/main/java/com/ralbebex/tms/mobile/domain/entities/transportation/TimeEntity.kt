/*
 * Wraps one nullable seconds value, and it can be serialized.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.io.Serializable

class TimeEntity(
    val seconds: Double?
):Serializable
