/*
 * Holds a force-confirm flag and latitude and longitude as nullable doubles, all immutable.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class ConfirmLoadingMWRequestEntity (val forceConfirm:Boolean?,
                                     val latitude:Double?,
                                     val longitude:Double?) {
}
