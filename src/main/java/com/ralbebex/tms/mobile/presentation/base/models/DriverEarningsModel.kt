/*
 * One earnings entry: a shipment id, a waybill, an amount model and a time string.
 */
package com.ralbebex.tms.mobile.presentation.base.models

class DriverEarningsModel(
    val shipmentId: String?,
    val waybill: String?,
    val amount: DriverEarningsAmountModel?,
    val time: String?
)
