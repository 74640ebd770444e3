package com.ralbebex.tms.mobile.domain.entities.membership

/**
 * message may be null. errorType is always set; responseCode defaults to 0, the code of local
 * (throwable) errors.
 */
class ErrorEntity(
        var errorType: ErrorType,
        var message:String?,
        var responseCode:Int = 0
)
