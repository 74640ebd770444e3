package com.ralbebex.tms.mobile.domain.entities.membership

/**
 * message may be null. errorType and responseCode are always set.
 */
class ErrorEntity(
        var errorType: ErrorType,
        var message:String?,
        var responseCode:Int
)
