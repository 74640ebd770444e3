/*
 * Signs in as the admin and checks the home fragment's driver count and the number of trucks
 * listed for each truck type.
 */
package com.ralbebex.tms.mobile.presentation.features.homeadmin

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeAdminJobTest : AppTest() {
    @Test
    fun theAdminHomeCountsTheCompanysDriversAndItsTrucksByType() {
        signIn(ADMIN)
        assertTrue((app.current as MainActivity).supportFragmentManager.fragments.any { it is HomeAdminFragment })
        assertEquals("2", app.text("drivers_label"))
        // Only the rows the RecyclerView has laid out are read, through its children. Each row's
        // type label is mapped to its truck count, so a type outside those rows would be missing
        // and its assertion would see null.
        val rows = (app.view("drivers_recycler_view") as RecyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .associate { it.findViewById<TextView>(R.id.drivers_label).text.toString() to it.findViewById<TextView>(R.id.number_of_trucks_text_view).text.toString() }
        assertEquals("1", rows["TL_10T_DRY1"])
        // A type with no trucks still gets its own row, showing 0.
        assertEquals("0", rows["Sedan Truck"])
    }
}
