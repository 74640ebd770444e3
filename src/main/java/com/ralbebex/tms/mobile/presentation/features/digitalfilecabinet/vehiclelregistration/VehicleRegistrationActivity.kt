/*
 * Shows the front and back images of a vehicle registration document, loads any stored copies on
 * start, and uploads newly picked images when the update button is tapped. onCreate binds the
 * views, connects the view model's download and upload LiveData to this screen, and then requests
 * both document types. Picked images come back through onActivityResult to each FileSelectionView.
 * Moving on to TruckDetailsActivity happens only when the screen was opened with the
 * ACTIVATION_FLOW extra.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration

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

import kotlin.Pair

class VehicleRegistrationActivity : BaseActivity(),
    View.OnClickListener {

    // Variable
    lateinit private var frontImage: FileSelectionView
    lateinit private var backImage: FileSelectionView
    lateinit private var updateButton: AppCompatButton
    lateinit private var titleView: AppCompatTextView
    lateinit private var titleDescription: AppCompatTextView
    lateinit private var backButton: ImageButton

    lateinit private var vehicleRegistrationViewModel: VehicleRegistrationViewModel

    /**
     * Read from the intent in onCreate. It changes the button label, is passed to both selection
     * views, and gates navigation in showTruckDetailsActivity.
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

        titleView.setText(R.string.fc_vehicle_registration_header)
        titleDescription.setText(R.string.fc_vehicle_registration_description)

        // View Model
        vehicleRegistrationViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(
            VehicleRegistrationViewModel::class.java
        )
        // Set before the first downloadFile call below, so the view model already has it for every
        // request it makes.
        vehicleRegistrationViewModel.profileId = getProfile()?.profileId
        // The non-null assertion means every value posted here must be a Resource, never null.
        vehicleRegistrationViewModel.documentFileLiveData.observe(this, Observer {
            onDocumentFileReceived(it!!)
        })
        vehicleRegistrationViewModel.uploadDocumentFileLiveData.observe(this, Observer {
            onUploadDocumentCompleted(it!!)
        })
        // onDocumentFileReceived assigns the results by position, not by DocumentType: the first
        // goes to the front view and the second to the back view.
        vehicleRegistrationViewModel.downloadFile(
            listOf(
                DocumentType.VEHICLE_REGISTRATION_FRONT,
                DocumentType.VEHICLE_REGISTRATION_BACK
            )
        )

        // Verified when activation flow by intent param
        isActivationFlow = intent.getBooleanExtra("ACTIVATION_FLOW", false)

        backImage.setActivity(this, isActivationFlow)
        frontImage.setActivity(this, isActivationFlow)

        if (isActivationFlow) {
            updateButton.setText(R.string.act_next_btn)
        }
    }

    /**
     * Only data is used and status is ignored. For example, a one-element list fills only the
     * front image, while null data or an empty list leaves both views unchanged. The second value
     * of each pair is passed on as the image URL.
     */
    private fun onDocumentFileReceived(it: Resource<List<Pair<DocumentType, String>>>) {
        it.data?.let { documents: List<Pair<DocumentType, String>> ->
            if (documents.isNotEmpty()) {
                frontImage.setImageFromUrl(documents.first().second)
            }
            if (documents.size > 1) {
                backImage.setImageFromUrl(documents.get(1).second)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_back -> finish()
            R.id.update_button -> updateButtonTapped()
        }
    }

    /**
     * Both selection views receive every result, because the activity does not check the request
     * code itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        backImage.onActivityResult(requestCode, resultCode, data)
        frontImage.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * For each side, a newly picked uri is uploaded. If there is no uri and the view has no image,
     * the method returns early, so a missing front image also stops the back from being
     * considered. A side with an image but no new uri is skipped.
     */
    private fun updateButtonTapped() {
        // Upload image front
        frontImage.imageUri?.let {
            vehicleRegistrationViewModel.uploadFile(it, DocumentType.VEHICLE_REGISTRATION_FRONT)
        } ?: run {
            if (frontImage.didHasImage == false) return
        }

        // Upload image back
        backImage.imageUri?.let {
            vehicleRegistrationViewModel.uploadFile(it, DocumentType.VEHICLE_REGISTRATION_BACK)
        } ?: run {
            if (backImage.didHasImage == false) return
        }

        // This check runs right after the upload calls are issued, so it does not wait for their
        // outcome.
        if (frontImage.didHasImage && backImage.didHasImage) {
            showTruckDetailsActivity()
        }
    }

    fun onUploadDocumentCompleted(varRes: Resource<Boolean>?) {
        // A null resource does nothing. The dialog is hidden first on every status, so a new
        // LOADING dialog replaces any earlier one, and SUCCESS or ERROR close it.
        varRes?.let {
            hideLoadingDialog();
            when {
                varRes.status == ResourceStatus.LOADING -> {
                    val title = resources.getString(R.string.dialog_waiting)
                    showLoadingDialog(title)
                }
                varRes.status == ResourceStatus.SUCCESS -> showTruckDetailsActivity()
                varRes.status == ResourceStatus.ERROR -> {
                    showErrorMessage(varRes?.errorEntity?.message, true)
                }
            }
        }
    }

    fun showTruckDetailsActivity() {
        // Outside the activation flow this does nothing, and the screen stays open.
        if (isActivationFlow) {

            // Go to truck details
            val intent = Intent(this, TruckDetailsActivity::class.java)
            intent.putExtra("ACTIVATION_FLOW", true)
            startActivity(intent)

        }
    }
}
