/*
 * Read access to remote configuration values by key, as a boolean or a string.
 */
package com.ralbebex.tms.mobile.common.external.firebase

interface IRemoteConfig {
    fun getBooleanValueForKey(key: String): Boolean
    fun getStringValueForKey(key: String): String
}
