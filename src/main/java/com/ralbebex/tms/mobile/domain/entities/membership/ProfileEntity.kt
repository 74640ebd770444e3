/*
 * Builds a profile from raw role and status strings and exposes them as enums, falling back to
 * DRIVER and ACTIVE.
 */
package com.ralbebex.tms.mobile.domain.entities.membership

class ProfileEntity(
        var accountId: String?,
        var profileId: String?,
        var domain: String?,
        private var role: String?,
        private var status: String?,
        var accountEntity: AccountEntity?
) {
    var profileRole: ProfileRole = ProfileRole.DRIVER
        private set

    var profileStatus: ProfileStatus = ProfileStatus.ACTIVE
        private set

    init {
        // A null or unknown role throws before status is parsed, so role "X" with a valid status
        // still leaves both defaults.
        try {
            profileRole = ProfileRole.valueOf(role.orEmpty())
            profileStatus = ProfileStatus.valueOf(status.orEmpty())
        } catch (e: IllegalArgumentException) {
            // ignore
        }

    }

}
