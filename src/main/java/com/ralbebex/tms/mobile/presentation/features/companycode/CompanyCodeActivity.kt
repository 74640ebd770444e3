/*
 * Shows the company code fetched by CompanyCodeViewModel and lets the user share it. onCreate
 * binds the views and click listeners, then initializeViewModel gets the view model, observes its
 * LiveData and starts the fetch. Each Resource update goes through processCompanyCodeResult, which
 * toggles the loading dialog and then fills the label or shows an error. Tapping the card shares
 * the label's current text, and the burger button closes the screen.
 */
package com.ralbebex.tms.mobile.presentation.features.companycode

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus

class CompanyCodeActivity : BaseActivity(), View.OnClickListener {
    private lateinit var companyCodeViewModel: CompanyCodeViewModel

    private lateinit var accountCodeTextView: AppCompatTextView

    private lateinit var cardView: CardView
    private lateinit var burgerButton: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_code)

        accountCodeTextView = findViewById(R.id.account_code_label)
        cardView = findViewById(R.id.account_code_card)
        burgerButton = findViewById(R.id.button_burger)

        cardView.setOnClickListener(this)
        burgerButton.setOnClickListener(this)

        // Runs after the views are bound because the observer it registers writes into
        // accountCodeTextView.
        initializeViewModel()
    }

    private fun initializeViewModel() {
        companyCodeViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(CompanyCodeViewModel::class.java)

        companyCodeViewModel.getCompanyCodeLiveData.observe(this, Observer {
            processCompanyCodeResult(it)
        })

        // Called on every onCreate, so a recreated activity fetches again even though the provider
        // hands back the same view model.
        companyCodeViewModel.getCompanyCode()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_burger -> finish()
            R.id.account_code_card -> companyCodeCardTapped()
        }
    }

    fun companyCodeCardTapped() {
        // Shares whatever the label shows at tap time; before a successful load that is the
        // layout's initial text.
        val code = accountCodeTextView.text.toString()
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, code)
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * A null resource has a null status, so it only hides the loading dialog and changes nothing
     * else.
     */
    fun processCompanyCodeResult(it: Resource<String>?) {
        if (it?.status == ResourceStatus.LOADING) {
            showLoadingDialog(resources.getString(R.string.dialog_waiting))
        } else {
            hideLoadingDialog()

            if (it?.status == ResourceStatus.SUCCESS) {
                accountCodeTextView.text = it.data
            } else if (it?.status == ResourceStatus.ERROR) {
                showErrorMessage(it.errorEntity?.message, true)
            }
        }
    }
}
