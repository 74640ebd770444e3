/*
 * Checks that the truck screen routes by role. An admin who reaches it from a truck type on home
 * gets the list fragment. A driver who launches it directly lands on their own truck's details.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.maintruck

import android.content.Intent
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.trucklist.TruckListFragment
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainTruckJobTest : AppTest() {
    @Test
    fun theAdminOpensTheTrucksOfATypeFromHome() {
        // Signs in with the ADMIN credentials and clicks a truck-type entry shown on the admin
        // home.
        signIn(ADMIN).click("TL_10T_DRY1")
        val trucks = app.current as MainTruckActivity
        assertTrue(trucks.supportFragmentManager.fragments.single() is TruckListFragment)
        assertEquals("Isuzu NPR", app.text("truck_type_view"))
        assertEquals("Plate: ABC 1234", app.text("truck_license_plate_view"))
    }

    @Test
    fun aDriverOpensItsOwnTruck() {
        signIn()
        app.launch(Intent(app.app, MainTruckActivity::class.java))
        // The driver never sees the list: the launch ends on the details screen.
        assertTrue(app.current is TruckDetailsActivity)
        assertEquals("Isuzu NPR", app.text("truck_type_view"))
    }
}
