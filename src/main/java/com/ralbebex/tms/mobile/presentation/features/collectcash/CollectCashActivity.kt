/*
 * Screen where the user confirms the cash-on-delivery amount for one shipment. onCreate reads the
 * amount, currency and shipment id from intent extras, shows them and opens the keyboard. It
 * closes the screen at once when the amount is 0.0. Collect succeeds only when the typed text
 * parses to exactly the expected amount, and it returns RESULT_OK with the shipment id, status
 * "UNLOADING" and the amount. Cancel also returns RESULT_OK but carries only the shipment id, so
 * the caller tells the two apart by the extras. Both paths hide the keyboard before finishing.
 */
package com.ralbebex.tms.mobile.presentation.features.collectcash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity

class CollectCashActivity : BaseActivity(),
    View.OnClickListener {

    private lateinit var titleTextView: AppCompatTextView
    private lateinit var cashValueEditText: AppCompatEditText
    private lateinit var currencyTextView: AppCompatTextView
    private lateinit var collectButton: AppCompatButton
    private lateinit var cancelButton: AppCompatButton

    /**
     * These three values are filled from the launching intent in onCreate and read by the button
     * handlers.
     */
    var shipmentId: String? = null
    var cashOnDelivery: Double? = null
    var currencyCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collect_cash)

        titleTextView = findViewById(R.id.text_view_title)
        collectButton = findViewById(R.id.button_collect_action)
        cancelButton = findViewById(R.id.button_exception_action)

        cashValueEditText = findViewById(R.id.cash_edit_text)
        currencyTextView = findViewById(R.id.currency_text_view)

        collectButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)

        // A missing extra defaults to 0.0, which the check below treats as nothing to collect.
        cashOnDelivery = intent?.getDoubleExtra("CASH_ON_DELIVERY", 0.0)
        currencyCode = intent?.getStringExtra("CURRENCY_CODE")
        shipmentId = intent?.getStringExtra("SHIPMENT_ID")

        currencyTextView.text = currencyCode
        cashValueEditText.requestFocus()

        // The "SAR" fallback applies only to the title; for example, with no CURRENCY_CODE and an
        // amount of 150.0 the title gets "SAR 150.0" while currencyTextView stays empty.
        titleTextView.text =
            resources.getString(
                R.string.collect_cash_title,
                "${currencyCode ?: "SAR"} $cashOnDelivery"
            )

        val imm: InputMethodManager? =
            getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Forces the keyboard open so the focused amount field can be typed into immediately.
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        // Finishes without setResult, so the caller receives the default RESULT_CANCELED with no
        // data.
        if (cashOnDelivery == 0.0) {
            finishAndCloseKeyboard()
        }
    }

    override fun onClick(clickedView: View) {
        when (clickedView.id) {
            R.id.button_collect_action -> collectActionTapped()
            R.id.button_exception_action -> cancelActionTapped()
        }
    }

    private fun cancelActionTapped() {
        // Without a shipment id, Cancel does nothing and the screen stays open.
        shipmentId?.let {
            val intent = Intent()
            intent.putExtra("SHIPMENT_ID", it)
            setResult(RESULT_OK, intent)
            finishAndCloseKeyboard()
        }
    }

    private fun finishAndCloseKeyboard() {
        hideKeyboard()
        finish()
    }

    private fun hideKeyboard() {
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(cashValueEditText.windowToken, 0)
    }

    private fun collectActionTapped() {
        val _shipmentId = shipmentId
        // Exact Double equality: "150" and "150.00" both parse to 150.0 and match an expected
        // 150.0, while "149.99", text that is not a number, or empty text shows the error.
        if (cashValueEditText.text?.length ?: 0 > 0 && cashValueEditText.text.toString()
                .toDoubleOrNull() == cashOnDelivery
        ) {
            // A matching amount with no shipment id neither finishes nor shows an error.
            _shipmentId?.let {
                val intent = Intent()

                intent.putExtra("SHIPMENT_ID", it)
                intent.putExtra("STATUS", "UNLOADING")
                // The -1.0 fallback is used only if the amount was never read from an intent.
                intent.putExtra("CASH_ON_DELIVERY", cashOnDelivery ?: -1.0)
                setResult(RESULT_OK, intent)
                finishAndCloseKeyboard()
            }
        } else {
            showErrorMessage(getString(R.string.cash_collection_error), true)
        }
    }
}
