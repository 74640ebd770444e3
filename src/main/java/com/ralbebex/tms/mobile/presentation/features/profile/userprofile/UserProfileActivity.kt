/*
 * Screen that lists profile sections and opens the matching screen when a row is tapped. onCreate
 * wires the RecyclerView to a ProfileAdapter that shares the itemsModels list, fills that list and
 * asks the adapter to redraw. The activity is both the adapter's tap listener and the back
 * button's click handler. Taps go through onMoreItemTapped, which maps an item type to an explicit
 * Intent; the driving schedule and driving preferences rows have no mapping, so tapping them does
 * nothing.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.userprofile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.models.ItemModel
import com.ralbebex.tms.mobile.presentation.base.models.ItemType
import com.ralbebex.tms.mobile.presentation.features.profile.accessorials.AccessorialsActivity
import com.ralbebex.tms.mobile.presentation.features.profile.identification.IdentificationActivity
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.profile.personalInformation.PersonalInformationActivity

class UserProfileActivity : BaseActivity(), ProfileAdapter.MoreAdapterListener, View.OnClickListener {

    /**
     * The lateinit views and list are all assigned in onCreate, before anything reads them.
     */
    private lateinit var dataListVR: RecyclerView
    private lateinit var listRecyclerAdapter: ProfileAdapter
    /**
     * The same list object is held by the adapter, so adding items here changes what the adapter
     * shows once it redraws.
     */
    private lateinit var itemsModels: ArrayList<ItemModel>

    private lateinit var backButton: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)

        dataListVR = findViewById(R.id.recycler_view_items_list)
        backButton = findViewById(R.id.button_back)

        // Set up recycler view
        dataListVR.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The list must exist before the adapter is built because the adapter keeps this reference
        // instead of copying items.
        itemsModels = ArrayList<ItemModel>()
        listRecyclerAdapter = ProfileAdapter(this, itemsModels, this)
        dataListVR.adapter = listRecyclerAdapter

        backButton.setOnClickListener(this)

        // Runs only after the adapter is attached, since it ends by calling the adapter's
        // reloadData.
        reloadMoreItemData()
    }

    /**
     * Appends six rows in display order; the last one added, VISA_IQAMA, becomes the row with no
     * separator. The list is not cleared first, so each extra call would add six more rows.
     */
    private fun reloadMoreItemData() {
        itemsModels.add(
            ItemModel(
                ItemType.PERSONAL_INFORMATION,
                resources.getString(R.string.personal_info),
                ""
            )
        )
        itemsModels.add(ItemModel(ItemType.DRIVING_SCHEDULE, resources.getString(R.string.driving_schedule),
            resources.getString(R.string.comming_soon)))
        itemsModels.add(ItemModel(ItemType.DRIVING_PREFERENCES, resources.getString(R.string.driving_preferences),
            resources.getString(R.string.comming_soon)))
        itemsModels.add(ItemModel(ItemType.TRUCK_DETAILS, resources.getString(R.string.truck_details), ""))
        itemsModels.add(ItemModel(ItemType.ACCESSORIALS, resources.getString(R.string.accessorials), ""))
        itemsModels.add(ItemModel(ItemType.VISA_IQAMA, resources.getString(R.string.visa_iqama), ""))

        listRecyclerAdapter.reloadData()
    }

    /**
     * Only the back button is handled, and finish closes this screen.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_back -> finish()
            else -> {}
        }
    }

    /**
     * Opens a screen only for the four mapped item types; any other type falls through to the
     * empty branch.
     */
    override fun onMoreItemTapped(selectedItem: ItemModel) {
        when (selectedItem.itemType) {
            ItemType.PERSONAL_INFORMATION -> openPersonalInformationActivity()
            ItemType.TRUCK_DETAILS -> openMainTruckActivity()
            ItemType.ACCESSORIALS -> openAccessorialsActivity()
            ItemType.VISA_IQAMA -> openIdentificationActivity()
            else -> {}
        }
    }

    /**
     * Each open method starts a new activity on top of this one, so this screen stays in the back
     * stack.
     */
    private fun openPersonalInformationActivity() {
        val intent = Intent(this, PersonalInformationActivity::class.java)
        startActivity(intent)
    }

    // Truck

    private fun openMainTruckActivity() {
        val intent = Intent(this, TruckDetailsActivity::class.java)
        startActivity(intent)
    }

    private fun openAccessorialsActivity() {
        val intent = Intent(this, AccessorialsActivity::class.java)
        startActivity(intent)
    }

    private fun openIdentificationActivity() {
        val intent = Intent(this, IdentificationActivity::class.java)
        startActivity(intent)
    }

}
