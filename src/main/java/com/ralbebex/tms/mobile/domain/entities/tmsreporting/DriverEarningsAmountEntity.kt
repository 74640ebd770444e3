/*
 * Read-only money amount and currency code, either of which may be null.
 */
package com.ralbebex.tms.mobile.domain.entities.tmsreporting

class DriverEarningsAmountEntity(val amount: Double?, val currency: String?)
