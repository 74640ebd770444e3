/*
 * Contract for user identity, profile properties and event tracking. MixpanelManager implements
 * it, and MembershipUserPropertyHandler forwards identity updates to it.
 */
package com.ralbebex.tms.mobile.common.external.mixpanel

interface IMixpanelManager {
    fun registerUserId(userId: String)
    fun updateUser(
        email: String?,
        phone: String?,
        name: String?,
        companyCode: String?,
        companyName: String?
    )

    fun setCustomUserProperty(key: String, value: String)
    fun logMessage(message: String)
    fun logEvent(name: String, params: Map<String, Any>)
}
