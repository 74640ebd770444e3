/*
 * Read-only answer to a verification request; every field is nullable, including the successful
 * flag.
 */
package com.ralbebex.tms.mobile.domain.entities.membership

class VerifyUserNameResponseEntity(
        val code: String?,
        val message: String?,
        val proofId: String?,
        val requestId: String?,
        val successful: Boolean?,
        val transactionId: String?
)
