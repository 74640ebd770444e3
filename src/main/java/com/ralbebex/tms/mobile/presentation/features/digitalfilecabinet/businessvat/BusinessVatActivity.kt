/*
 * Shows and replaces the business VAT document on the shared files layout, using only the front
 * picker and hiding the back one. onCreate binds the views, then creates the view model and sets
 * its profileId before the initial download. Results come back through two observers: one puts the
 * first fetched file URL into the picker, the other drives the loading dialog and error message
 * for uploads. If profile is null, the view model's download and upload calls do nothing, so no
 * image loads and tapping update shows no dialog.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat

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
import kotlin.Pair

class BusinessVatActivity : BaseActivity(), View.OnClickListener {

    private lateinit var titleView: AppCompatTextView
    private lateinit var frontImage: FileSelectionView
    private lateinit var backImage: FileSelectionView
    private lateinit var updateButton: AppCompatButton
    private lateinit var backButton: ImageButton
    private lateinit var titleDescription: AppCompatTextView

    private lateinit var businessVatViewModel: BusinessVatViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_files)

        frontImage = findViewById(R.id.front_document);
        backImage = findViewById(R.id.back_document)
        titleView = findViewById(R.id.title_view)
        updateButton = findViewById(R.id.update_button)
        backButton = findViewById(R.id.button_back)
        titleDescription = findViewById(R.id.title_description_view)

        updateButton.setOnClickListener(this)
        backButton.setOnClickListener(this)

        frontImage.setCustomImage(R.drawable.ic_document_back)
        frontImage.setActivity(this, false)

        backImage.visibility = View.GONE

        titleView.setText(R.string.business_vat)

        businessVatViewModel = ViewModelProviders.of(this, viewModelFactory).get(BusinessVatViewModel::class.java)
        businessVatViewModel.profileId = profile?.profileId


        // Both observers are registered before the download starts, so the loading and result
        // values posted by the view model reach this screen.
        businessVatViewModel.documentFileLiveData.observe(this, Observer { resource ->

            onDocumentFileReceived(resource)

        })

        businessVatViewModel.uploadDocumentFileLiveData.observe(this, Observer { resource ->

            onUploadDocumentCompleted(resource)

        })

        businessVatViewModel.downloadFile(listOf(DocumentType.VAT))


    }

    /**
     * The view model posts loading and error resources with null data, so only a successful list
     * gets past the let; an empty list leaves the picker unchanged.
     */
    private fun onDocumentFileReceived(resource: Resource<List<Pair<DocumentType, String>>>?) {

        resource?.data?.let { documentFiles ->

            if (documentFiles.isNotEmpty()) {
                // Only VAT was requested, so every entry is a VAT pair and the first one found in
                // the fetched order wins.
                val (_, fileUrl) = documentFiles.first()

                frontImage.setImageFromUrl(fileUrl)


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
     * Each picker's onActivityResult receives the same result, including the hidden back picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        backImage.onActivityResult(requestCode, resultCode, data)
        frontImage.onActivityResult(requestCode, resultCode, data)
    }

    private fun updateButtonTapped() {

        // Uploads only when the front picker has an image URI; the view model then posts LOADING,
        // which opens the dialog.
        if (frontImage.imageUri != null) {
            businessVatViewModel.uploadFile(frontImage.imageUri!!, DocumentType.VAT)
        } else {
            frontImage.didHasImage
        }

    }

    /**
     * Runs for every upload state. Hiding first means LOADING shows a single fresh dialog, and
     * SUCCESS or ERROR closes it.
     */
    fun onUploadDocumentCompleted(resource: Resource<Boolean>?) {

        resource?.let {

            hideLoadingDialog()

            if (resource.status == ResourceStatus.LOADING) {
                val loadingText = resources.getString(R.string.dialog_waiting)
                showLoadingDialog(loadingText)
            } else if (resource.status == ResourceStatus.SUCCESS) {

            } else if (resource.status == ResourceStatus.ERROR) {
                // The message comes from the error entity and can be null.
                showErrorMessage(resource.errorEntity?.message, true)
            }

        }
    }

}
