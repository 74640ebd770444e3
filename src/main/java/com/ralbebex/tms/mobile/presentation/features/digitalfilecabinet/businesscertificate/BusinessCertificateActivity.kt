/*
 * Shows a single business certificate image and lets the user replace it. On creation it binds the
 * views, hides the second file picker, passes the profile id to the view model and asks it to load
 * the stored certificate. Two LiveData observers then react: the loaded URL goes into the front
 * picker, and upload progress becomes a loading dialog or an error message. Picker results come
 * back through onActivityResult and are forwarded to the views, and the update button starts an
 * upload of whatever the front picker holds.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate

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

class BusinessCertificateActivity : BaseActivity(), View.OnClickListener {

    private lateinit var businessCertificateViewModel: BusinessCertificateViewModel

    private lateinit var frontImage: FileSelectionView
    /**
     * Present in the shared layout, but hidden below and never used for an upload.
     */
    private lateinit var backImage: FileSelectionView
    private lateinit var titleView: AppCompatTextView
    private lateinit var updateButton: AppCompatButton
    private lateinit var backButton: ImageButton
    private lateinit var titleDescription: AppCompatTextView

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
        frontImage.setActivity(this, false)

        // Only the front picker is shown for this document.
        backImage.visibility = View.GONE
        titleView.setText(R.string.business_certificate)

        businessCertificateViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(BusinessCertificateViewModel::class.java)

        // This must run before downloadFile and uploadFile. If getProfile() yields null, both view
        // model calls return without doing anything, so the screen stays empty.
        businessCertificateViewModel.profileId = getProfile()?.profileId

        businessCertificateViewModel.documentFileLiveData.observe(this, androidx.lifecycle.Observer {
            onDocumentFileReceived(it)
        })

        businessCertificateViewModel.uploadDocumentFileLiveData.observe(this, androidx.lifecycle.Observer {
            onUploadDocumentCompleted(it)
        })

        // Only business certificate entries survive the view model's filtering.
        businessCertificateViewModel.downloadFile(listOf(DocumentType.BUSINESS_CERT))
    }

    /**
     * The loading and error states posted by the view model carry null data, so they leave the
     * picker untouched. For success [(BUSINESS_CERT, "u")], the picker loads "u". An empty success
     * list is also ignored.
     */
    private fun onDocumentFileReceived(it: Resource<List<Pair<DocumentType, String>>>) {
        val data = it.data
        if (data == null || data.isEmpty()) {
            return
        }
        frontImage.setImageFromUrl(data.first().second)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_back -> finish()
            R.id.update_button -> updateButtonTapped()
        }
    }

    /**
     * Every result goes to both views, and each FileSelectionView decides for itself whether the
     * request code is its own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        backImage.onActivityResult(requestCode, resultCode, data)
        frontImage.onActivityResult(requestCode, resultCode, data)
    }

    private fun updateButtonTapped() {
        // An upload starts only when the front picker holds an image URI.
        if (frontImage.imageUri != null) {
            businessCertificateViewModel.uploadFile(frontImage.imageUri!!, DocumentType.BUSINESS_CERT)
        } else {
            frontImage.didHasImage
        }
    }

    /**
     * The dialog is hidden first so that each new status replaces the previous one. SUCCESS just
     * leaves it hidden, and a null resource is ignored.
     */
    fun onUploadDocumentCompleted(resource: Resource<Boolean>?) {
        if (resource == null) return
        hideLoadingDialog()
        if (resource.status == ResourceStatus.LOADING) {
            val loadingMessage = resources.getString(R.string.dialog_waiting)
            showLoadingDialog(loadingMessage)
        } else if (resource.status == ResourceStatus.ERROR) {
            showErrorMessage(resource.errorEntity?.message, true)
        }
    }
}
