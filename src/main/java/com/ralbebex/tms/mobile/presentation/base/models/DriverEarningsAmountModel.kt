/*
 * Holds an earnings amount and its currency, either of which may be null.
 */
package com.ralbebex.tms.mobile.presentation.base.models

class DriverEarningsAmountModel(
    val amount: Double?,
    val currency: String?
)
