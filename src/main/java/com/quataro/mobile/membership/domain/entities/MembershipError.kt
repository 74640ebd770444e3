/*
 * Pairs an error type with an optional message and a response code.
 */
package com.quataro.mobile.membership.domain.entities

import com.quataro.mobile.membership.domain.enums.MembershipErrorType

class MembershipError(var errorType : MembershipErrorType, var message: String?, var responseCode : Int)
