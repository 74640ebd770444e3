package com.quataro.mobile.membership.domain.entities

/**
 * Answer to a verification code request.
 */
class MembershipVerifyUserNameResponseEntity(
    val code: String?,
    val message: String?,
    val proofId: String?,
    val requestId: String?,
    val successful: Boolean?,
    val transactionId: String?
)
