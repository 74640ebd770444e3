/*
 * Contract for keeping the profile list and the currently authorized profile; callers can read the
 * authorization but change it only through setCurrentAuthorization, and reset clears both.
 */
package com.quataro.mobile.membership.data.stores.profile

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity

interface IProfileStore {
    val currentAuthorization: MembershipAuthorizedProfileEntity?
    var profilesList: ArrayList<MembershipProfileEntity>
    fun setCurrentAuthorization(membershipProfileEntity: MembershipProfileEntity, authorizationToken: String?)
    fun reset()
}
