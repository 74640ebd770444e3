/*
 * Runs a form screen for a bank name, an IBAN and a bank statement file, plus business certificate
 * and VAT files in the activation flow, and saves them through BankInfoViewModel. onCreate picks
 * the mode from the ACTIVATION_FLOW extra, sets which views are visible, observes five view-model
 * streams and starts the first fetch. A tap on update checks the inputs and uploads each selected
 * file. A successful upload result calls updateBankInfo, which sends the name, the IBAN and the
 * profile domain. A successful update in the activation flow opens MainActivity on a cleared task.
 */
package com.ralbebex.tms.mobile.presentation.features.bank

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.membership.AccountEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.customviews.fileselectionview.FileSelectionView
import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.EditTextDataFormModel
import com.ralbebex.tms.mobile.presentation.base.models.ValidationType
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.features.commonviews.EditTextView
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity

import kotlin.Pair

/**
 * Acts as its own click and switch listener, so onClick routes by view id and onCheckedChanged
 * serves only the company-account switch.
 */
class BankInfoActivity : BaseActivity(),View.OnClickListener, CompoundButton.OnCheckedChangeListener {



    private lateinit var titleView: AppCompatTextView
    private lateinit var titleDescription: AppCompatTextView
    private lateinit var bankNameEditView: EditTextView
    private lateinit var ibanEditView: EditTextView
    private lateinit var backButton: ImageButton
    private lateinit var bankStatmentFile: FileSelectionView
    private lateinit var businessCertDocument: FileSelectionView
    private lateinit var businessVatDocument: FileSelectionView
    private lateinit var bankInfoViewModel: BankInfoViewModel
    private lateinit var updateButton: AppCompatButton
    private lateinit var scrollView: ScrollView
    private lateinit var companyAccountSwitch: Switch
    private lateinit var companyDocumentsContainer: LinearLayout
    private lateinit var switchContainer: LinearLayout
    private lateinit var activationUpdateButton: AppCompatButton

    /**
     * Overwritten in onCreate from the intent extra, which defaults to false, so this initial true
     * value is never used for the layout decisions.
     */
    private var isActivationFlow = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_information)
        titleView = findViewById(R.id.title_view)
        titleDescription = findViewById(R.id.title_description_view)
        bankNameEditView = findViewById(R.id.bank_name_text_view)
        ibanEditView = findViewById(R.id.iban_text_view)
        bankStatmentFile = findViewById(R.id.bank_statment_file)
        companyAccountSwitch = findViewById(R.id.company_account_switch)
        businessCertDocument = findViewById(R.id.document_view_business_cert)
        businessVatDocument = findViewById(R.id.document_view_business_vat)
        companyDocumentsContainer = findViewById(R.id.company_documents_container)
        scrollView = findViewById(R.id.scrollView)
        switchContainer = findViewById(R.id.switch_container)
        backButton = findViewById(R.id.button_back)
        updateButton = findViewById(R.id.update_button)
        activationUpdateButton = findViewById(R.id.activation_update_button)
        backButton.setOnClickListener(this)
        updateButton.setOnClickListener(this)
        activationUpdateButton.setOnClickListener(this)
        businessCertDocument.setCustomImage(R.drawable.ic_document_back)
        businessVatDocument.setCustomImage(R.drawable.ic_document_back)
        bankStatmentFile.setCustomImage(R.drawable.ic_document_back)

        // Fills both fields with empty values and their validation rules before any fetch result
        // arrives; setData does not read isActivationFlow, so calling it before the extra is read
        // is harmless.
        setData(null)

        // Must be read before the setActivity calls below, since each file view receives the flag.
        isActivationFlow = intent.getBooleanExtra("ACTIVATION_FLOW",false)
        businessCertDocument.setActivity(this,isActivationFlow)
        businessVatDocument.setActivity(this,isActivationFlow)
        bankStatmentFile.setActivity(this,isActivationFlow)


        // Baseline is the edit layout: company controls hidden and only the plain update button
        // shown; the activation branch below overrides this.
        companyAccountSwitch.visibility = View.GONE
        titleDescription.visibility = View.GONE
        companyDocumentsContainer.visibility = View.GONE
        switchContainer.visibility = View.GONE

        updateButton.visibility = View.VISIBLE
        activationUpdateButton.visibility = View.GONE

        if (isActivationFlow){
            updateButton.visibility = View.GONE
            activationUpdateButton.visibility = View.VISIBLE
            switchContainer.visibility = View.VISIBLE
            // The listener is attached only in the activation flow, so the company documents
            // container stays hidden in edit mode.
            companyAccountSwitch.setOnCheckedChangeListener(this)
            titleDescription.visibility = View.VISIBLE
            companyAccountSwitch.visibility = View.VISIBLE
            updateButton.setText(R.string.act_next_btn)
        }
        bankInfoViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(BankInfoViewModel::class.java)

        // Observers are registered with this activity as lifecycle owner, so callbacks run only
        // while it is at least started.
        bankInfoViewModel.fetchBankInfoLiveData.observe(this) {
            onFetchBankInfoReceived(it)
        }
        bankInfoViewModel.addBankInfoLiveData.observe(this) {
            onAddedBankInfoReceived(it)
        }
        bankInfoViewModel.uploadDocumentFileLiveData.observe(this) {
            onUploadDocumentCompleted(it)
        }
        bankInfoViewModel.downloadDocumentFileLiveData.observe(this) {
            onDocumentFileReceived(it)
        }

        bankInfoViewModel.updateBankInfoLiveData.observe(this) {
            onUpdateBankInfoReceived(it)
        }

        // Set before any fetch or upload call so that the view model already has the profile id.
        bankInfoViewModel.profileId = profile?.profileId

        // The activation flow fetches user details. Otherwise, account info and the stored bank
        // statement are fetched only when an account id exists; with a null id the form stays
        // empty.
        val accountId = getProfile()?.accountId
        if (isActivationFlow){
            bankInfoViewModel.fetchUserDetails()
        }else if (accountId != null) {
            bankInfoViewModel.fetchAccountInfo(accountId)
            bankInfoViewModel.downloadFile(listOf(DocumentType.BANK_STATEMENT))
        }
    }

    override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        if (isChecked){
            companyDocumentsContainer.visibility = View.VISIBLE
        }else{
            companyDocumentsContainer.visibility = View.GONE
        }
    }

    /**
     * LOADING shows the wait dialog, and any other status hides it. SUCCESS with non-null data
     * refills the fields. Errors are shown only outside the activation flow, so a failed fetch
     * there leaves the empty form silently. SUCCESS with null data changes nothing.
     */
    private fun onFetchBankInfoReceived(resource: Resource<AccountEntity?>){
        if (resource.status == ResourceStatus.LOADING) {
            val message = resources.getString(R.string.dialog_waiting)
            showLoadingDialog(message)
        } else {
            hideLoadingDialog()
            if (resource.status == ResourceStatus.SUCCESS && resource.data != null) {

                setData(resource.data)
            }else if (resource.status == ResourceStatus.ERROR && !isActivationFlow){
                showErrorMessage(resource.errorEntity?.message,true)
            }
        }
    }

    /**
     * A null resource is ignored. The dialog is hidden first and shown again on LOADING. On
     * SUCCESS the account update starts, so bank details are sent only after an upload has
     * succeeded.
     */
    private fun onUploadDocumentCompleted(resource: Resource<Boolean>?){
        if (resource == null) return
        hideLoadingDialog()
        if (resource.status == ResourceStatus.LOADING) {
            val message = resources.getString(R.string.dialog_waiting)
            showLoadingDialog(message)
        } else if (resource.status == ResourceStatus.SUCCESS) {
            updateBankInfo()
        }else if (resource.status == ResourceStatus.ERROR) {
            showErrorMessage(resource.errorEntity?.message,true)
        }
    }

    /**
     * Same handling as the fetch result, except that errors are shown in both modes.
     */
    private fun onAddedBankInfoReceived(resource: Resource<AccountEntity?>){
        if (resource.status == ResourceStatus.LOADING) {
            val message = resources.getString(R.string.dialog_waiting)
            showLoadingDialog(message)
        } else {
            hideLoadingDialog()
            if (resource.status == ResourceStatus.SUCCESS && resource.data != null) {
                setData(resource.data)
            }else if (resource.status == ResourceStatus.ERROR) {
                showErrorMessage(resource.errorEntity?.message,true)
            }
        }
    }

    /**
     * Forwards picker results to the file views. The certificate and VAT views receive them only
     * in the activation flow, the only mode in which their container can be shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        bankStatmentFile.onActivityResult(requestCode,resultCode,data)
        if (isActivationFlow){
            businessCertDocument.onActivityResult(requestCode,resultCode,data)
            businessVatDocument.onActivityResult(requestCode,resultCode,data)
        }
    }

    /**
     * Builds one form model per field. With null data both values are null, giving empty inputs
     * that keep required-text and IBAN validation.
     */
    private fun setData(data: AccountEntity?){

        val bankNameTitle = getString(R.string.act_payment_bank)
        var bankNameValue = data?.bankName
        var validationType = ValidationType.requiredText
        var requiredError = getString(R.string.required_error)

        val bankNameModel = EditTextDataFormModel(bankNameTitle,bankNameValue,null,validationType,requiredError)

        val ibanTitle = getString(R.string.act_payment_iban_no)
        var ibanValue = data?.iban
        validationType = ValidationType.IBAN
        requiredError = getString(R.string.required_error)
        val ibanModel = EditTextDataFormModel(ibanTitle,ibanValue,null,validationType,requiredError)


        bankNameEditView.setData(bankNameModel)
        ibanEditView.setData(ibanModel)

    }

    /**
     * Both update buttons run the same handler; only one of them is visible in each mode.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_back -> {
                finish()
            }
            R.id.update_button -> {
                updateButtonTapped()
            }
            R.id.activation_update_button -> {
                updateButtonTapped()
            }
        }
    }

    /**
     * Sends nothing unless bank name and IBAN are non-null and a bank statement is selected. The
     * certificate and VAT files are also required only in the activation flow with the company
     * switch on. Example: activation flow, switch off, statement chosen, so the check passes. When
     * the check fails, the method returns without a message.
     */
    private fun updateButtonTapped(){

        val bankName = bankNameEditView.getValue()
        val iban = ibanEditView.getValue()

        var isDocumentsValid = bankStatmentFile.imageUri != null

        if (isActivationFlow){

            if (companyAccountSwitch.isChecked){
                val isBusinessCert = businessCertDocument.imageUri != null
                val isVatDocument = businessVatDocument.imageUri != null
                isDocumentsValid = isDocumentsValid && isBusinessCert && isVatDocument
            }
        }

        if (bankName != null && iban != null && isDocumentsValid){
            if (bankStatmentFile.imageUri != null){
                bankStatmentFile.imageUri?.let {
                    bankInfoViewModel.uploadFile(it,DocumentType.BANK_STATEMENT)
                }
            }

            // In the activation flow, a selected certificate or VAT file is uploaded even when the
            // switch is off, because only the check above reads the switch.
            if (isActivationFlow){
                if (businessCertDocument.imageUri != null){
                    businessCertDocument.imageUri?.let {
                        bankInfoViewModel.uploadFile(it,DocumentType.BUSINESS_CERT)
                    }
                }
                if (businessVatDocument.imageUri != null){
                    businessVatDocument.imageUri?.let {
                        bankInfoViewModel.uploadFile(it,DocumentType.VAT)
                    }
                }
            }

        }

    }

    /**
     * Reads the field values again at the time of the upload callback. partnerCode comes from the
     * profile domain, and if any of the three values is null no request is made.
     */
    private fun updateBankInfo(){

        val bankName = bankNameEditView.getValue()
        val iban = ibanEditView.getValue()
        val partnerCode = profile?.domain

        if (bankName != null && iban != null && partnerCode != null) {
            bankInfoViewModel.updateAccountInfo(bankName,iban,partnerCode)
        }
    }

    /**
     * Uses the URL string of the first pair only and ignores its DocumentType. This matches the
     * single BANK_STATEMENT request made in onCreate. A null or empty list leaves the statement
     * view unchanged.
     */
    private fun onDocumentFileReceived(resource: Resource<List<Pair<DocumentType, String>>>?){
        if (resource?.data?.isNotEmpty() == true){
            bankStatmentFile.setImageFromUrl(resource.data!!.first().second)
        }
    }

    /**
     * Outside the activation flow, a successful update only hides the dialog. Inside it,
     * navigation comes first and the profile authorization follows.
     */
    private fun onUpdateBankInfoReceived(resource: Resource<ProfileEntity?>){
        if (resource.status == ResourceStatus.LOADING) {
            val message = resources.getString(R.string.dialog_waiting)
            showLoadingDialog(message)
        } else {
            hideLoadingDialog()
            if (resource.status == ResourceStatus.SUCCESS && resource.data != null) {
                if (isActivationFlow){
                    showMainActivity()
                    // finish() inside showMainActivity only schedules the close, so this call
                    // still reaches the view model.
                    bankInfoViewModel.authorizeSelectedProfile(resource.data)
                }
            }else if (resource.status == ResourceStatus.ERROR) {
                showErrorMessage(resource.errorEntity?.message,true)
            }
        }
    }

    /**
     * The flags clear the existing task, so MainActivity starts as the only activity, and the EXIT
     * and COMPLETE_REGISTRATION extras go with it.
     */
    private fun showMainActivity() {
        if (isActivationFlow) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("EXIT", true)
            intent.putExtra("COMPLETE_REGISTRATION", true)
            startActivity(intent)
            finish()
        }
    }
}
