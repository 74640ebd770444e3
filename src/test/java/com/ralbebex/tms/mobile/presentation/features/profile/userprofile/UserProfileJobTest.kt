/*
 * Checks that each row of the Profile menu opens its own screen. screenOf clicks a row, records
 * the class of the activity that opens, and goes back before the next row.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.userprofile

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.profile.accessorials.AccessorialsActivity
import com.ralbebex.tms.mobile.presentation.features.profile.identification.IdentificationActivity
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.profile.personalInformation.PersonalInformationActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** More -> Profile leads to the personal information, truck, accessorials and identity screens. */
class UserProfileJobTest : AppTest() {
    @Test
    fun driverProfileMenuOpensEachProfileScreen() {
        signIn().click("button_burger").click("Profile")
        assertEquals(PersonalInformationActivity::class.java, screenOf("Personal information"))
        assertEquals(TruckDetailsActivity::class.java, screenOf("Truck details"))
        assertEquals(AccessorialsActivity::class.java, screenOf("Accessorials"))
        assertEquals(IdentificationActivity::class.java, screenOf("Visa / Iqama"))
    }

    /**
     * Returns the class of the activity the click opened, then goes back so the next call starts
     * from the Profile menu again.
     */
    private fun screenOf(row: String): Class<*> = app.click(row).current.javaClass.also { app.back() }
}
