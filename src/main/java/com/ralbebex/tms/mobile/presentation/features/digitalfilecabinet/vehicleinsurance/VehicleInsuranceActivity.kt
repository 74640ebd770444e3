/*
 * Shows the stored insurance document and lets the user pick and upload a new image of it.
 * onCreate sets up the views and asks the view model to download INSURANCE documents. It then
 * observes two LiveData streams: downloaded documents fill the image views, and upload status
 * drives a loading dialog, an error message or navigation. Picker results come back through
 * onActivityResult and are forwarded to both FileSelectionViews, which hold the chosen URI. Moving
 * on to vehicle registration happens only when the launching intent set ACTIVATION_FLOW to true.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.customviews.fileselectionview.FileSelectionView
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration.VehicleRegistrationActivity

class VehicleInsuranceActivity : BaseActivity(), View.OnClickListener {

    private lateinit var frontImage: FileSelectionView
    private lateinit var backImage: FileSelectionView
    private lateinit var updateButton: AppCompatButton
    private lateinit var titleView: AppCompatTextView
    private lateinit var titleDescription: AppCompatTextView
    private lateinit var backButton: ImageButton

    private lateinit var vehicleInsuranceViewModel: VehicleInsuranceViewModel
    /**
     * Read from the intent extra near the end of onCreate; it decides the button text and whether
     * finishing leads on to registration.
     */
    private var isActivationFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_files)

        frontImage = findViewById(R.id.front_document)
        backImage = findViewById(R.id.back_document)
        titleView = findViewById(R.id.title_view)
        updateButton = findViewById(R.id.update_button)
        backButton = findViewById(R.id.button_back)
        titleDescription = findViewById(R.id.title_description_view)
        updateButton.setOnClickListener(this)
        backButton.setOnClickListener(this)
        frontImage.setCustomImage(R.drawable.ic_document_back)
        backImage.setCustomImage(R.drawable.ic_document_back)
        // Only the front view is visible, but the back view can still receive an image if a
        // download returns two entries.
        backImage.visibility = View.GONE
        titleView.setText(R.string.act_insurance_header)
        titleDescription.setText(R.string.act_insurance_instruction)

        vehicleInsuranceViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(VehicleInsuranceViewModel::class.java)
        // Assigned before downloadFile is called below; if profile is null, profileId stays null.
        vehicleInsuranceViewModel.profileId = profile?.profileId
        vehicleInsuranceViewModel.documentFileLiveData.observe(this) {
            onDocumentFileReceived(it)
        }
        vehicleInsuranceViewModel.uploadDocumentFileLiveData.observe(this) {
            onUploadDocumentCompleted(it)
        }
        vehicleInsuranceViewModel.downloadFile(
            listOf(
                DocumentType.INSURANCE
            )
        )

        // The same flag is passed to both views and later checked in
        // showVehicleRegistrationActivity; a missing extra defaults to false.
        isActivationFlow = intent.getBooleanExtra("ACTIVATION_FLOW", false)
        backImage.setActivity(this, isActivationFlow)
        frontImage.setActivity(this, isActivationFlow)
        if (isActivationFlow) updateButton.setText(R.string.act_next_btn)
    }

    /**
     * Each pair holds a document type and a URL. The first URL goes to the front view and the
     * second, if present, to the hidden back view. Null or empty data leaves both views unchanged.
     */
    private fun onDocumentFileReceived(resource: Resource<List<Pair<DocumentType, String>>?>?) {
        resource?.data?.run {
            if(this.isNotEmpty()){
                frontImage.setImageFromUrl(this.first().second)
                if(this.size > 1)  backImage.setImageFromUrl(this[1].second)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.update_button -> {
                updateButtonTapped()
            }
            R.id.button_back -> {
                finish()
            }
        }
    }

    /**
     * Every result is passed to both views after super; which one reacts is decided inside
     * FileSelectionView.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        backImage.onActivityResult(requestCode, resultCode, data)
        frontImage.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Navigation depends only on didHasImage, so it can run right away whether or not an upload
     * was started. Example: a stored document is shown and a new image is picked, so the upload
     * starts and showVehicleRegistrationActivity is called now, then again on SUCCESS. With no new
     * image and no stored one, nothing happens.
     */
    private fun updateButtonTapped() {
        val imageUri = frontImage.imageUri
        // A newly picked image is uploaded; without one, only an already stored document lets the flow continue
        if (imageUri != null) {
            vehicleInsuranceViewModel.uploadFile(
                imageUri,
                DocumentType.INSURANCE
            )
        } else if (!frontImage.didHasImage) return
        if (frontImage.didHasImage)
            showVehicleRegistrationActivity()
    }

    fun onUploadDocumentCompleted(resource: Resource<Boolean?>?) {
        resource?.let {
            // Hiding on every status lets a new LOADING dialog replace the old one and lets
            // SUCCESS or ERROR clear it.
            hideLoadingDialog()
            when (it.status) {
                ResourceStatus.LOADING -> {
                    showLoadingDialog(resources.getString(R.string.dialog_waiting))
                }
                ResourceStatus.SUCCESS -> {
                    showVehicleRegistrationActivity()
                }
                ResourceStatus.ERROR -> {
                    showErrorMessage(it.errorEntity?.message, true)
                }
            }
        }
    }

    /**
     * Outside the activation flow this does nothing, so the screen stays open after a successful
     * upload.
     */
    fun showVehicleRegistrationActivity() {
        if (isActivationFlow) {
            val intent = Intent(this, VehicleRegistrationActivity::class.java)
            intent.putExtra("ACTIVATION_FLOW", true)
            startActivity(intent)
        }
    }
}
