/*
 * Shows a vertical list of document-cabinet entries and opens a separate screen for whichever one
 * is tapped. onCreate builds the RecyclerView and an adapter that holds the same itemsModels list,
 * reads the admin flag from the launching Intent, and then fills that list. reloadMoreItemData has
 * to run last because it uses both the adapter and the flag. Admin accounts get two business
 * entries and other accounts get three driver and vehicle entries. Taps come back through
 * onMoreItemTapped, which starts the activity matching the item type, and the back button closes
 * this screen.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.digitalfilecabinet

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
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate.BusinessCertificateActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat.BusinessVatActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance.VehicleInsuranceActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration.VehicleRegistrationActivity

import java.util.ArrayList

class DigitalFileCabinetActivity : BaseActivity(), DigitalFileCabinetAdapter.MoreAdapterListener, View.OnClickListener {
    private lateinit var dataListVR: RecyclerView
    private lateinit var backButton: ImageButton
    private lateinit var listRecyclerAdapter: DigitalFileCabinetAdapter
    /**
     * The adapter holds this same list instance, so rows added here are what it displays once it
     * is notified.
     */
    private lateinit var itemsModels: ArrayList<ItemModel>
    /**
     * Stays false unless the launching Intent sets the extra read in onCreate.
     */
    private var isAdminAccount: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain the recycler_view_items_list and button_back ids looked up
        // below.
        setContentView(R.layout.activity_user_profile)

        dataListVR = findViewById(R.id.recycler_view_items_list)
        backButton = findViewById(R.id.button_back)
        dataListVR.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        itemsModels = ArrayList()
        // The list is still empty here, and this activity is passed in as the tap listener.
        listRecyclerAdapter = DigitalFileCabinetAdapter(this, itemsModels, this)
        dataListVR.adapter = listRecyclerAdapter

        // When the extra is absent, the default false selects the non-admin entries.
        isAdminAccount = intent.getBooleanExtra("ACCOUNT_ADMIN", false)

        backButton.setOnClickListener(this)

        // Called after the adapter and the admin flag are set, since it needs both.
        reloadMoreItemData()
    }

    /**
     * Fill the list with the file cabinet entries for the account type.
     *
     */
    private fun reloadMoreItemData() {
        // Example: with the flag true the list gets two rows, VAT then certificate; with false it
        // gets three rows, driver license, insurance and registration. Nothing clears the list
        // first, so calling this a second time would append duplicate rows.
        if (isAdminAccount) {
            itemsModels.add(
                ItemModel(
                    ItemType.BUSINESS_VAT,
                    resources.getString(R.string.business_vat),
                    ""
                )
            )
            itemsModels.add(
                ItemModel(
                    ItemType.BUSINESS_CERT,
                    resources.getString(R.string.business_certificate),
                    ""
                )
            )
        } else {
            itemsModels.add(
                ItemModel(
                    ItemType.DRIVER_LICENSE,
                    resources.getString(R.string.fc_driver_license_header),
                    ""
                )
            )
            itemsModels.add(
                ItemModel(
                    ItemType.VEHICLE_INSURANCE,
                    resources.getString(R.string.fc_insurance_header),
                    ""
                )
            )
            itemsModels.add(
                ItemModel(
                    ItemType.VEHICLE_REGISTRATION,
                    resources.getString(R.string.fc_vehicle_registration_header),
                    ""
                )
            )
        }
        // Tells the adapter the whole data set changed, so the rows added above are drawn.
        listRecyclerAdapter.reloadData()
    }

    /**
     * View click listener
     *
     * @param v
     */
    override fun onClick(v: View) {
        // Only the back button is registered with this listener in onCreate.
        when (v.id) {
            R.id.button_back -> finish()
        }
    }

    /**
     * Adapter View Listener
     * Handle for view item type.
     *
     * @param selectedItem
     */
    override fun onMoreItemTapped(selectedItem: ItemModel) {
        // Any item type without a branch here, such as LOGOUT, falls to else and does nothing.
        when (selectedItem.itemType) {
            ItemType.DRIVER_LICENSE -> {
                openDriverLicenseActivity()
            }
            ItemType.VEHICLE_INSURANCE -> {
                openVehicleInsuranceActivity()
            }
            ItemType.VEHICLE_REGISTRATION -> {
                openVehicleRegistrationActivity()
            }
            ItemType.BUSINESS_VAT -> {
                showBusinessVatActivity()
            }
            ItemType.BUSINESS_CERT -> {
                showBusinessCertificateActivity()
            }
            else -> {}
        }
    }

    /**
     * Show business certificate activity
     *
     */
    private fun showBusinessCertificateActivity() {
        // Each of these launchers starts its screen with no extras and expects no result back.
        val businessCertificateActivity = Intent(this, BusinessCertificateActivity::class.java)
        startActivity(businessCertificateActivity)
    }

    /**
     * Show business vat activity
     *
     */
    private fun showBusinessVatActivity() {
        val businessVatActivity = Intent(this, BusinessVatActivity::class.java)
        startActivity(businessVatActivity)
    }

    /**
     * Flow open driver license activity.
     *
     */
    private fun openDriverLicenseActivity() {
        val driverLicenseActivity = Intent(this, DriverLicenseActivity::class.java)
        startActivity(driverLicenseActivity)
    }

    /**
     * Flow open Vehicle Registration activity
     *
     */
    private fun openVehicleRegistrationActivity() {
        val vehicleRegistrationActivity = Intent(this, VehicleRegistrationActivity::class.java)
        startActivity(vehicleRegistrationActivity)
    }

    /**
     * Flow open Vehicle Insurance activity.
     *
     */
    private fun openVehicleInsuranceActivity() {
        val vehicleInsuranceActivity = Intent(this, VehicleInsuranceActivity::class.java)
        startActivity(vehicleInsuranceActivity)
    }


}
