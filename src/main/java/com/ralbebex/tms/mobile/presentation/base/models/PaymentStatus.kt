/*
 * Payment states: paid, unpaid or partially paid.
 */
package com.ralbebex.tms.mobile.presentation.base.models

enum class PaymentStatus {
    PAID,
    UNPAID,
    PARTIALLY_PAID
}
