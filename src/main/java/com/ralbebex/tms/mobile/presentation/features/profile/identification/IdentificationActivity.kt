/*
 * Shows and saves one identity document, either a visa or an iqama, with its number, expiry date
 * and image. onCreate binds the views, observes four LiveData streams on IdentificationViewModel
 * and, outside the activation flow, fetches the stored documents. Fetch results are cached per
 * kind, and setData fills the form and requests the image. Tapping update either uploads a newly
 * picked image and then saves with the returned location, or saves directly with the stored
 * location. The isVisa flag is shared by every step and decides which cached model, type name and
 * download tag are used.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.identification

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType
import com.ralbebex.tms.mobile.domain.entities.onboarding.FileEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.customviews.fileselectionview.FileSelectionView
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DateUtil
import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.EditTextDataFormModel
import com.ralbebex.tms.mobile.presentation.base.models.ValidationType
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.IdentityDocumentType
import com.ralbebex.tms.mobile.presentation.features.commonviews.EditTextView
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import java.util.Calendar

/**
 * The activity is its own click listener for all five tappable views and its own date-set listener
 * for the expiry picker.
 */
class IdentificationActivity : BaseActivity(), View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Cached documents from the last fetch, one per kind. They stay null until
     * onIdentityDocumentReceived finds a matching entry.
     */
    private var otherDocumentModel: FileEntity? = null
    private var visaDocumentModel: FileEntity? = null
    /**
     * True selects the VISA model and type and false selects IQAMA. It is read by setData,
     * updateIdentityDocument and updateButtonTapped, and flipped only by the two kind buttons and
     * by fetch results.
     */
    private var isVisa = true
    /**
     * Set from the "ACTIVATION_FLOW" intent extra. It chooses add versus update, whether a
     * successful save opens MainActivity, and the button label.
     */
    private var isActivationFlow = false
    private lateinit var documentExpirationErrorView: AppCompatTextView
    private lateinit var documentExpiration: AppCompatTextView
    private lateinit var documentType: EditTextView
    private lateinit var backButton: ImageButton
    private lateinit var documentNumber: EditTextView
    private lateinit var documentView: FileSelectionView
    private lateinit var identificationViewModel: IdentificationViewModel
    private lateinit var updateButton: AppCompatButton
    private lateinit var iqamaButton: AppCompatButton
    private lateinit var otherIdButton: AppCompatButton

    /**
     * Holds the last picked expiry date and seeds the picker. It starts at the current moment.
     */
    private val myCalendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_identification)

        backButton = findViewById(R.id.button_back)
        documentType = findViewById(R.id.document_type)
        documentNumber = findViewById(R.id.document_number)
        documentExpiration = findViewById(R.id.document_expiration)
        updateButton = findViewById(R.id.update_button)
        documentView = findViewById(R.id.document_view)
        iqamaButton = findViewById(R.id.visa_iqama_identity)
        otherIdButton = findViewById(R.id.other_identity)
        documentExpirationErrorView = findViewById(R.id.error_text_view)

        documentExpiration.setOnClickListener(this)
        backButton.setOnClickListener(this)
        updateButton.setOnClickListener(this)
        iqamaButton.setOnClickListener(this)
        otherIdButton.setOnClickListener(this)

        identificationViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(IdentificationViewModel::class.java)
        // profileId is assigned before any fetch or upload is triggered below.
        identificationViewModel.profileId = getProfile()?.profileId

        // The observers are registered before initializeViewModel and fetchIdentityDocument, which
        // are the calls that start the loads they handle.
        identificationViewModel.downloadDocumentFileLiveData.observe(this, Observer { onDocumentFileReceived(it) })
        identificationViewModel.uploadDocumentFileLiveData.observe(this, Observer { onUploadDocumentCompleted(it) })
        identificationViewModel.identityDocumentLiveData.observe(this, Observer { onIdentityDocumentReceived(it) })
        identificationViewModel.updateIdentityDocumentFileLiveData.observe(this, Observer { onUpdateIdentityDocumentReceived(it) })

        // Both cached models are still null here, so the form shows empty fields, the visa button
        // is highlighted and no image download is requested.
        initializeViewModel()

        isActivationFlow = intent.getBooleanExtra("ACTIVATION_FLOW", false)
        documentView.setActivity(this, isActivationFlow)
        // In the activation flow nothing is fetched, so the form starts empty and the button reads
        // as a next step.
        if (isActivationFlow) {
            updateButton.setText(R.string.act_next_btn)
        } else {
            identificationViewModel.fetchIdentityDocument()
        }

    }

    /**
     * On success with data true, only the activation flow navigates on. Otherwise the screen stays
     * open with the loading dialog hidden. Success with false or null data does nothing further.
     */
    fun onUpdateIdentityDocumentReceived(it: Resource<Boolean>?) {
        if (it != null) {
            if (it.status == ResourceStatus.LOADING) {
                showLoadingDialog(getString(R.string.dialog_waiting))
            } else {
                hideLoadingDialog()
                if (it.status == ResourceStatus.SUCCESS && it.data == true) {
                    if (isActivationFlow) {
                        showMainActivity()
                    }
                } else if (it.status == ResourceStatus.ERROR) {
                    showErrorMessage(it.errorEntity?.message, true)
                }
            }
        }
    }

    /**
     * The list is split by type name and the first entry of each kind is kept. The iqama check
     * runs after the visa check, so a list holding [VISA, IQAMA] caches both and ends with isVisa
     * false, showing the iqama tab.
     */
    fun onIdentityDocumentReceived(it: Resource<out List<FileEntity>>?) {
        if (it != null) {
            if (it.status == ResourceStatus.LOADING) {
                showLoadingDialog(getString(R.string.dialog_waiting))
            } else {
                hideLoadingDialog()
                if (it.status == ResourceStatus.SUCCESS && it.data != null) {
                    val visaDocument = it.data?.filter { it.type == IdentityDocumentType.VISA.name }
                    val otherDocument = it.data?.filter { it.type == IdentityDocumentType.IQAMA.name }


                    if (visaDocument?.isNotEmpty() == true) {
                        isVisa = true
                        visaDocumentModel = visaDocument[0]
                    }

                    if (otherDocument?.isNotEmpty() == true) {
                        isVisa = false
                        otherDocumentModel = otherDocument[0]
                    }

                    setData()
                } else if (it.status == ResourceStatus.ERROR) {
                    showErrorMessage(it.errorEntity?.message, true)
                }
            }
        }
    }

    /**
     * Only the second element of the pair, the uploaded file's location, is used; it is passed to
     * updateIdentityDocument. A success without a location hides the dialog and stops.
     */
    fun onUploadDocumentCompleted(resource: Resource<out Pair<DocumentType, String>>?) {

        if (resource != null) {
            if (resource.status == ResourceStatus.LOADING) {
                showLoadingDialog(getString(R.string.dialog_waiting))
            } else if (resource.status == ResourceStatus.SUCCESS) {

                hideLoadingDialog()
                if (resource.data?.second != null) {
                    val url = resource.data!!.second
                    updateIdentityDocument(url)
                }
            } else if (resource.status == ResourceStatus.ERROR) {
                hideLoadingDialog()
                showErrorMessage(resource.errorEntity?.message, true)
            }
        }
    }

    /**
     * The entity is built from the current form. The expiry text is in the format set by
     * updateLabel, or whatever setData displayed, and is converted with DateUtil.formatToIso. For
     * a visa, issuedBy takes the document type field's value; for an iqama it is the literal IQAMA
     * name.
     */
    fun updateIdentityDocument(fileLocation: String) {

        val expirationDate = DateUtil.formatToIso(documentExpiration.text.toString())
        val documentNumber = documentNumber.getValue()
        val type = if (isVisa) {
            documentType.getValue()
        } else {
            IdentityDocumentType.IQAMA.name
        }
        val docType = if (isVisa) {
            IdentityDocumentType.VISA
        } else {
            IdentityDocumentType.IQAMA
        }
                val identityDocument = FileEntity(
                        type = docType.name,
                        expirationDate = expirationDate,
                        fileName = null,
                        fileLocation = fileLocation,
                        idNumber = documentNumber,
                        issuedBy = type
                )

        // The activation flow adds the document only when the profile has an accountId; otherwise
        // nothing is sent and nothing is shown. The other path always updates, using an empty
        // string when accountId is missing.
        if (isActivationFlow) {
            if (getProfile()?.accountId != null) {
                identificationViewModel.addIdentityDocument(identityDocument)
            }
        } else {
            val accountId = getProfile()?.accountId ?: ""
            identificationViewModel.updateIdentityDocument(accountId, identityDocument)
        }
    }

    /**
     * Only the data is checked, not the status. Each URL is set in turn, so with several entries
     * the last one stays shown.
     */
    private fun onDocumentFileReceived(resource: Resource<out List<Pair<DocumentType, String>>>?) {
        if (resource?.data != null) {
            for (document in resource.data) {
                val url = document.second
                documentView.setImageFromUrl(url)
            }
        }
    }

    private fun initializeViewModel() {
        setData()
    }

    /**
     * Picks the cached model for the current kind, highlights the matching button, requests its
     * image when a type is known and fills the fields. With no cached model, every field is
     * cleared.
     */
    fun setData() {
        val document = if (isVisa) {
            visaDocumentModel
        } else {
            otherDocumentModel
        }
        setSelectedButton(iqamaButton, isVisa)
        setSelectedButton(otherIdButton, !isVisa)
        if (document?.type != null) {
            // Any type name other than VISA is downloaded under the IQAMA tag.
            val type = if (document.type == IdentityDocumentType.VISA.name){
                DocumentType.VISA
            }else{
                DocumentType.IQAMA
            }
            identificationViewModel.downloadFile(listOf(type))
        }
        // The type field shows issuedBy for a visa but the type name for an iqama, which mirrors
        // how updateIdentityDocument fills issuedBy.
        val documentTypeModel = EditTextDataFormModel(
                resources.getString(R.string.document_type),
                if (isVisa) {
                    document?.issuedBy
                } else {
                    document?.type
                },
                null,
                validation = ValidationType.requiredText,
                errorMessage = resources.getString(R.string.required_error))
        val documentNumberModel = EditTextDataFormModel(
                resources.getString(R.string.document_number),
                document?.idNumber,
                null,
                validation = ValidationType.requiredText,
                errorMessage = resources.getString(R.string.required_error))

        documentType.setData(documentTypeModel)
        documentNumber.setData(documentNumberModel)
        documentExpiration.setText(document?.expirationDate)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_back -> {
                finish()
            }
            R.id.document_expiration -> {
                showDatePickerDialog()
            }
            R.id.update_button -> {
                updateButtonTapped()
            }
            R.id.visa_iqama_identity -> {
                // Reacts only to an actual switch, so tapping the already selected kind does not
                // refill the form or download again.
                if (!isVisa) {
                    isVisa = true
                    setData()
                }
            }
            R.id.other_identity -> {
                if (isVisa) {
                    isVisa = false
                    setData()
                }
            }
        }
    }

    /**
     * Saving needs a non-empty expiry, a non-null number and a non-null type.
     */
    private fun updateButtonTapped() {
        documentExpirationErrorView.visibility = View.GONE
        val document = if (isVisa) {
            visaDocumentModel
        } else {
            otherDocumentModel
        }
        val expireDate = documentExpiration.text
        val number: String? = documentNumber.getValue()
        val type = if (isVisa) {
            documentType.getValue()
        } else {
            IdentityDocumentType.IQAMA.name
        }
        if (!expireDate.isNullOrEmpty() && number != null && type != null) {
            // A newly picked image is uploaded first and the method returns; the save then happens
            // in onUploadDocumentCompleted. With no new image and no existing one, the method
            // returns silently.
            val imageUri = documentView.imageUri
            if (imageUri != null) {
                val documentViewTag = if (isVisa) DocumentType.VISA else DocumentType.IQAMA
                identificationViewModel.uploadFile(imageUri, documentViewTag)
                return
            } else {
                if (!documentView.didHasImage) {
                    return
                }
            }
            // With an existing image but no new pick, the stored fileLocation is reused. If that
            // location is null, nothing is saved.
            if (documentView.didHasImage && document?.fileLocation != null) {
                val fileLocation = document.fileLocation
                if (fileLocation != null) {
                    updateIdentityDocument(fileLocation)
                }
            }
        } else {
            // Only the expiry field gets an error text from this method; a missing number or type
            // shows nothing here.
            if (expireDate.isNullOrEmpty()) {
                documentExpirationErrorView.visibility = View.VISIBLE
                documentExpirationErrorView.setText(R.string.required_error)
            }
        }
    }

    private fun showMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // These flags clear the current task so that back navigation cannot return here. The EXIT
        // extra is passed to MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("EXIT", true)
        startActivity(intent)
        finish()
    }

    private fun showDatePickerDialog() {
        val datePickerDialog = DatePickerDialog(this,
                this, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH))
        // The minimum is one second before now, so today can be picked but earlier days cannot.
        datePickerDialog.datePicker.setMinDate(System.currentTimeMillis() - 1000)
        datePickerDialog.show()
    }

    /**
     * The picker's month is zero-based, as Calendar.MONTH is, so it is stored unchanged.
     */
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        myCalendar[Calendar.YEAR] = year
        myCalendar[Calendar.MONTH] = monthOfYear
        myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        updateLabel()
    }

    /**
     * The label uses DateUtil's yyyyMMdd pattern, and updateIdentityDocument later converts this
     * text to ISO.
     */
    private fun updateLabel() {
        val myFormat = DateUtil.DateFormate.yyyyMMdd

        val date = myCalendar.time
        val myDateString = DateUtil.formateDate(date, myFormat)
        documentExpiration.text = myDateString
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is forwarded to documentView, which was given this activity through
        // setActivity in onCreate.
        documentView.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The tag marks the selection state, 1 for selected and 0 for not, alongside swapped
     * background and text colours.
     */
    private fun setSelectedButton(button: AppCompatButton, isSelected: Boolean = false) {
        if (isSelected) {
            button.setBackgroundColor(ContextCompat.getColor(this, R.color.slate))
            button.tag = 1
            button.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            button.tag = 0
            button.setBackgroundColor(ContextCompat.getColor(this, R.color.veryLightPink))
            button.setTextColor(ContextCompat.getColor(this, R.color.slate))
        }
    }

}
