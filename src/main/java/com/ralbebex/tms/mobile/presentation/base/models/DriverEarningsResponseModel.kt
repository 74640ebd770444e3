/*
 * Earnings response pairing a page of results with a total amount, both defaulting to null.
 */
package com.ralbebex.tms.mobile.presentation.base.models

class DriverEarningsResponseModel(
    var data: DriverEarningsReultsModel? = null,
    var total: DriverEarningsAmountModel? = null
)
