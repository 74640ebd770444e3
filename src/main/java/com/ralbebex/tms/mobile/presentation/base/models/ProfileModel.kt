/*
 * A mutable profile record that implements Serializable, with every constructor field nullable.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import com.ralbebex.tms.mobile.domain.entities.membership.AccountEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileRole
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileStatus
import java.io.Serializable

class ProfileModel(
        var accountId: String?,
        var profileId: String?,
        var domain: String?,
        var role: ProfileRole?,
        var status: ProfileStatus?,
        var accountModel: AccountEntity?): Serializable {
    /**
     * This flag is not a constructor parameter, so each new instance starts unselected until the
     * flag is set.
     */
    var isSelected: Boolean = false
}
