/*
 * Lists error categories for membership operations; ten entries carry the Auth prefix and a single
 * APIError stands beside them.
 */
package com.quataro.mobile.membership.domain.enums

enum class MembershipErrorType {
    AuthUserNotFound,
    AuthInvalidParameter,
    AuthInvalidPassword,
    AuthInvalidResponse,
    AuthLimitExceeded,
    AuthUsernameExists,
    AuthUserNotConfirmed,
    AuthVerificationCodeMismatch,
    AuthVerificationCodeExpired,
    AuthUnknownError,
    APIError
}
