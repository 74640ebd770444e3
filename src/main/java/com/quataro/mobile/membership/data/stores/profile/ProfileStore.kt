/*
 * Keeps the profile list and the current profile authorization in one lazily created shared
 * instance.
 */
package com.quataro.mobile.membership.data.stores.profile

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity
import java.util.Date

class ProfileStore private constructor() : IProfileStore {
    override var currentAuthorization: MembershipAuthorizedProfileEntity? = null
        private set
    /**
     * Assigning a list copies its elements into the existing list, so references already handed
     * out see the new contents.
     */
    override var profilesList = ArrayList<MembershipProfileEntity>()
        set(profiles) {
            field.clear()
            field.addAll(profiles)
        }

    override fun setCurrentAuthorization(membershipProfileEntity: MembershipProfileEntity, authorizationToken: String?) {
        // A null token clears the authorization; otherwise the current time is stored, and
        // isValidToken counts its four-hour window from it.
        currentAuthorization = if (authorizationToken == null){
            null
        } else {
            MembershipAuthorizedProfileEntity(membershipProfileEntity, authorizationToken, Date())
        }
    }

    override fun reset() {
        currentAuthorization = null
        profilesList.clear()
    }

    companion object{
        private var mInstance: ProfileStore? = null

        fun getSharedInstance(): ProfileStore {
            if (mInstance == null) {
                mInstance = ProfileStore()
            }

            return mInstance ?: throw NullPointerException()
        }
    }
}
