/*
 * Verification code request; username and delivery type are both required.
 */
package com.ralbebex.tms.mobile.domain.entities.membership

class VerifyUserNameRequestEntity(
        val username: String,
        val deliveryType: String
)
