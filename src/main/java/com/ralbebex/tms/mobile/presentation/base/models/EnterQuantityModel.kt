/*
 * Mutable pair of a maximum quantity and a current quantity, both non-null Doubles.
 */
package com.ralbebex.tms.mobile.presentation.base.models

class EnterQuantityModel(
    var maxCount: Double,
    var currentCount: Double
)
