/*
 * Mutable, all-nullable start, end and cursor values for requesting driver earnings.
 */
package com.ralbebex.tms.mobile.domain.entities.tmsreporting

class DriverEarningsRequestEntity(
    var start:String?=null,
    var end:String?=null,
    var cursor:String?=null
)
