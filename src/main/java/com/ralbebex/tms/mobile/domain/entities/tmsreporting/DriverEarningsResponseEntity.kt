/*
 * Pairs an earnings result page with a total amount, both optional.
 */
package com.ralbebex.tms.mobile.domain.entities.tmsreporting

class DriverEarningsResponseEntity(
    var data: DriverEarningsResultsEntity?=null,
    var total:DriverEarningsAmountEntity?=null
)
