/*
 * Receives user identity callbacks from the membership module and passes them on to Firebase
 * Analytics and Mixpanel. Each forwarded call goes to the Firebase manager first and the Mixpanel
 * manager second, with the same arguments. Email registration and unidentified-user callbacks are
 * accepted without being forwarded.
 */
package com.ralbebex.tms.mobile.common.internal

import com.quataro.mobile.membership.IMembershipUserDetailsHandler
import com.ralbebex.tms.mobile.common.external.firebase.FirebaseManager
import com.ralbebex.tms.mobile.common.external.mixpanel.IMixpanelManager

import javax.inject.Singleton

@Singleton
class MembershipUserPropertyHandler(
    private val firebaseManager: FirebaseManager,
    private val mixpanelManager: IMixpanelManager
) : IMembershipUserDetailsHandler {

    override fun registerUserId(userId: String) {
        firebaseManager.registerUserId(userId)
        mixpanelManager.registerUserId(userId)
    }

    override fun registerUserEmail(email: String) {

    }

    override fun registerUnidentifiedUser() {
    }

    override fun updateUser(
        email: String?,
        phone: String?,
        name: String?,
        companyCode: String?,
        companyName: String?
    ) {
        // Both managers get all five fields. Firebase stores each one, while Mixpanel keeps only
        // name and phone.
        firebaseManager.updateUser(email, phone, name, companyCode, companyName)
        mixpanelManager.updateUser(email, phone, name, companyCode, companyName)
    }

}
