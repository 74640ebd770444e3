/*
 * Holds one earnings entry: shipment, waybill, amount and time, all optional.
 */
package com.ralbebex.tms.mobile.domain.entities.tmsreporting

class DriverEarningsEntity(val shipmentId:String?=null, val waybill:String?=null, val amount:DriverEarningsAmountEntity?=null,val time:String?=null) {
}
