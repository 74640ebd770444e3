/*
 * Pins the profile token's lifetime: a token stored one minute short of four hours ago is still
 * valid, while one stored exactly four hours ago is not.
 */
package com.quataro.mobile.membership.domain.entities

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class MembershipAuthorizedProfileEntityTest {
    @Test
    fun aProfileTokenIsValidForFourHoursFromWhenItWasStored() {
        val profile = MembershipProfileEntity("acc-acme", "TMS", "prf-drv-1", "DRIVER", "ACTIVE", null)
        // 4 × 3,600,000 ms = 14,400,000 ms, which is four hours.
        val fourHoursAgo = System.currentTimeMillis() - 4 * 3_600_000L
        assertTrue(MembershipAuthorizedProfileEntity(profile, "ptk", Date(fourHoursAgo + 60_000)).isValidToken())
        assertFalse(MembershipAuthorizedProfileEntity(profile, "ptk", Date(fourHoursAgo)).isValidToken())
    }
}
