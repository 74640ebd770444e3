/*
 * Carries a failed authentication call's exception together with the type, status and message
 * passed upward.
 */
package com.quataro.mobile.membership.data.models

import com.quataro.mobile.membership.domain.enums.MembershipErrorType

class AuthenticationError(
    var exception: Exception,
    var errorType: MembershipErrorType,
    var statusCode: Int,
    var errorMessage: String
)
