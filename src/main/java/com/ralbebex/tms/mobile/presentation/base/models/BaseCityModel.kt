/*
 * Holds a city's name together with its coordinates as immutable values.
 */
package com.ralbebex.tms.mobile.presentation.base.models

class BaseCityModel(
    val latitude: Double,
    val longitude: Double,
    val cityName: String
)
