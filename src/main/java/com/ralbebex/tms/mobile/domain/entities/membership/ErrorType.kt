/*
 * Error kinds stored in ErrorEntity.errorType: Auth-prefixed failures, APIError and
 * ThrowableError.
 */
package com.ralbebex.tms.mobile.domain.entities.membership

enum class ErrorType {
    AuthUserNotFound, AuthInvalidParameter, AuthInvalidPassword, AuthInvalidResponse, AuthLimitExceeded, AuthUsernameExists,
    AuthUserNotConfirmed,AuthVerificationCodeMismatch,AuthVerificationCodeExpired, AuthUnknownError,APIError, ThrowableError
}
