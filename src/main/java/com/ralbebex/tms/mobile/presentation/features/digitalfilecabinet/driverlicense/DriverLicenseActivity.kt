/*
 * Shows a driver license screen with a single file picker, loads the stored license images for the
 * current profile and lets the user upload a new front image. In onCreate the view model gets the
 * profile id before downloadFile is called, because its download and upload calls do nothing while
 * that id is null. Fetched URLs arrive through documentFileLiveData and fill the picker. Upload
 * status arrives through uploadDocumentFileLiveData and drives a loading dialog, an error message
 * or, in the activation flow, the move to TruckDetailsActivity. Picker results only reach the view
 * through the forwarded onActivityResult.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.customviews.fileselectionview.FileSelectionView
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsActivity

class DriverLicenseActivity : BaseActivity(), View.OnClickListener {

    private lateinit var updateButton: AppCompatButton
    private lateinit var titleView: AppCompatTextView
    private lateinit var frontImage: FileSelectionView
    private lateinit var backButton: ImageButton
    private lateinit var titleDescription: AppCompatTextView
    private lateinit var driverLicenseViewModel: DriverLicenseViewModel
    /**
     * Read from the ACTIVATION_FLOW extra, false when absent; it changes the button label and
     * whether a successful upload opens the next screen.
     */
    private var isActivationFlow: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_files)

        frontImage = findViewById(R.id.front_document)
        titleView = findViewById(R.id.title_view)
        updateButton = findViewById(R.id.update_button)
        backButton = findViewById(R.id.button_back)
        titleDescription = findViewById(R.id.title_description_view)

        frontImage.setCustomImage(R.drawable.ic_document)
        updateButton.setOnClickListener(this)
        backButton.setOnClickListener(this)

        titleView.setText(R.string.fc_driver_license_header)
        titleDescription.setText(R.string.fc_driver_license_description)

        isActivationFlow = intent.getBooleanExtra("ACTIVATION_FLOW", false)
        frontImage.setActivity(this, isActivationFlow)
        driverLicenseViewModel = ViewModelProviders.of(this, viewModelFactory).get(DriverLicenseViewModel::class.java)
        // Must be set before downloadFile below, since downloadFile returns without fetching when
        // profileId is null.
        driverLicenseViewModel.profileId = profile?.profileId

        driverLicenseViewModel.documentFileLiveData.observe(this, Observer { onDocumentFileReceived(it) })
        driverLicenseViewModel.uploadDocumentFileLiveData.observe(this, Observer { onUploadDocumentCompleted(it) })

        // Both front and back types are requested; the view model keeps only fetched entities of
        // these types that have a URL.
        driverLicenseViewModel.downloadFile(
            listOf(
                DocumentType.DRIVER_LICENSE_FRONT,
                DocumentType.DRIVER_LICENSE_BACK
            )
        )

        if (isActivationFlow) {
            updateButton.setText(R.string.act_next_btn)
        }
    }

    /**
     * Any resource whose list is null or empty leaves the picker unchanged; otherwise the first
     * pair is shown, whichever type it is, so a list ordered [BACK, FRONT] shows the back image.
     */
    fun onDocumentFileReceived(data: Resource<List<Pair<DocumentType, String>>>) {
        if (data.data.isNullOrEmpty().not()) {
            val urls = data.data!!

            frontImage.setImageFromUrl(urls.first().second)

            if (urls.size > 1) {
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.update_button -> updateButtonTapped()
            R.id.button_back -> finish()
        }
    }

    /**
     * Forwarded so the FileSelectionView can take the picked file, which then appears as its
     * imageUri for updateButtonTapped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        frontImage.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only a newly picked local file is uploaded, always as DRIVER_LICENSE_FRONT; the early return
     * keeps the rest of the method from running after an upload starts.
     */
    private fun updateButtonTapped() {
        if (frontImage.imageUri != null) {
            driverLicenseViewModel.uploadFile(frontImage.imageUri!!, DocumentType.DRIVER_LICENSE_FRONT)
            return
        }

        if (frontImage.didHasImage) {

        }
    }

    fun onUploadDocumentCompleted(it: Resource<Boolean>?) {
        it?.let { resource ->

            hideLoadingDialog()

            when (resource.status) {
                ResourceStatus.LOADING -> {
                    showLoadingDialog(resources.getString(R.string.dialog_waiting))
                }
                ResourceStatus.SUCCESS -> {
                    showVehicleInsuranceActivity()
                }
                ResourceStatus.ERROR -> {
                    showErrorMessage(resource.errorEntity?.message, true)
                }
            }
        }
    }

    /**
     * In the activation flow it starts TruckDetailsActivity with the flag kept; outside it nothing
     * happens, and this activity is not finished in either case.
     */
    fun showVehicleInsuranceActivity() {
        if (isActivationFlow) {
            val intent = Intent(this, TruckDetailsActivity::class.java)
            intent.putExtra("ACTIVATION_FLOW", true)
            startActivity(intent)

            return
        }

        return
    }

}
