/*
 * Reports a success flag and an optional list of failed items.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class ConfirmLoadingMWResponseEntity(val successful:Boolean?,
                                     val failedItems:ArrayList<FailedItemEntity>?) {
}
