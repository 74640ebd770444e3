/*
 * Callback that receives a push token result, which may be null.
 */
package com.ralbebex.tms.mobile.domain.repositories.pushnotification

interface FCMTokenCallback {
    fun onTokenResult(token: String?)
}
