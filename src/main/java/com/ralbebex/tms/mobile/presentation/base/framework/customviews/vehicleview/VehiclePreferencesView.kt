/*
 * Provides an input row for one decimal value, with a title, a unit label, an error label and plus
 * and minus buttons. Each constructor inflates the layout and binds the child views, which
 * registers this view as their click listener and text watcher. The buttons step the current value
 * by measurementValue and write it back as text. Each text change re-reads the field, rounds it to
 * two decimals and reports it to the single listener.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.customviews.vehicleview

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.toDoubleWithLangCheck
import java.util.Locale

class VehiclePreferencesView : RelativeLayout, View.OnClickListener, TextWatcher {
    private var mContext: Context? = null
    /**
     * Step that the plus and minus buttons add or remove; it stays 0.1 until setMeasurementValue
     * changes it.
     */
    private var measurementValue = 0.1
    private lateinit var titleView: androidx.appcompat.widget.AppCompatTextView
    private lateinit var unitTextView: androidx.appcompat.widget.AppCompatTextView
    private lateinit var editText: androidx.appcompat.widget.AppCompatEditText
    private lateinit var editTextContainer: RelativeLayout
    private lateinit var errorTextView: AppCompatTextView
    private lateinit var plusAction: androidx.appcompat.widget.AppCompatButton
    private lateinit var minusAction: androidx.appcompat.widget.AppCompatButton
    private var listener: OnChanePreferencesValueListener? = null

    interface OnChanePreferencesValueListener {
        fun onChanePreferencesValue(value: Double)
    }

    constructor(context: Context) : super(context) {
        this.init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.init(context)
    }

    /**
     * Inflation must come before bindViews, because the lateinit child views are looked up in the
     * inflated layout; touching any of them before this runs throws.
     */
    private fun init(context: Context) {
        inflate(context, R.layout.vehicle_preferences_view, this)
        mContext = context
        bindViews()
    }

    private fun bindViews() {
        editText = findViewById(R.id.preferences_Edit_text)
        editTextContainer = findViewById(R.id.edit_text_container)
        unitTextView = findViewById(R.id.measurement_unit)
        errorTextView = findViewById(R.id.error_text_view)
        titleView = findViewById(R.id.measurement_title_view)
        plusAction = findViewById(R.id.plus_button_action)
        minusAction = findViewById(R.id.minus_button_action)
        plusAction.setOnClickListener(this)
        minusAction.setOnClickListener(this)
        editTextContainer.setOnClickListener(this)
        editText.addTextChangedListener(this)
    }
    fun setPlaceHolderAndUnit (placeHolder: String, unit: String) {
        titleView.text = placeHolder
        unitTextView.text = unit
    }

    /**
     * Replacing the text fires afterTextChanged, so each call here also reports the new value to
     * the listener.
     */
    fun setTitle(title: String) {
        editText.setText(String.format(Locale.ENGLISH, title))
    }

    fun getTitleValue(): Double {
        val value = editText.text.toString()
        // An empty field is read as 0.0, so callers get a number even for blank input.
        return (if(value.isEmpty()) "0.0" else value).toDoubleWithLangCheck()
    }

    fun isValidData(): Boolean {
        // The error label is hidden first, so a passing check clears an error shown by an earlier
        // call.
        errorTextView.visibility = View.GONE
        if (editText.text.isNullOrEmpty() || getTitleValue() == 0.0 ) {
            errorTextView.visibility = View.VISIBLE
            return false
        } else {
            return true
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.edit_text_container -> editTextContainerTapped()
            R.id.minus_button_action -> minusButtonTapped()
            R.id.plus_button_action -> plusButtonTapped()
        }
    }

    fun disableActionButtons() {
        // TYPE_NULL blocks soft keyboard input; together with the disabled container and buttons,
        // the value can no longer be changed from this view.
        editText.inputType = InputType.TYPE_NULL
        editText.isActivated = false
        editTextContainer.isEnabled = false
        plusAction.isEnabled = false
        minusAction.isEnabled = false

    }
    private fun editTextContainerTapped() {
        editText.requestFocus()
    }

    fun setMeasurementValue(value: Double) {
        measurementValue = value
    }

    private fun plusButtonTapped() {
        val decimalDigits = 2
        var value = getTitleValue()
        value += measurementValue
        val factor = Math.pow(10.0, decimalDigits.toDouble())
        // Rounding to hundredths drops tiny floating-point error: text "1.25" plus step 0.1 times
        // 100 rounds to 135, divided by 100 is 1.35, and the field then shows "1.35".
        value = Math.round(value * factor) / factor
        val newValue = String.format(Locale.ENGLISH, "%.2f", value).toDoubleWithLangCheck()
        setTitle(newValue.toString())
    }

    private fun minusButtonTapped() {
        val decimalDigits = 2
        var value = getTitleValue()
        // Nothing happens at zero or below, and a step that would reach zero or go negative is
        // dropped, so with step 0.1 a value of 0.1 stays 0.1 instead of becoming 0.0.
        if (value > 0.0) {
            value -= measurementValue
            val factor = Math.pow(10.0, decimalDigits.toDouble())
            value = Math.round(value * factor) / factor
            if (value > 0.0) {
                val newValue = String.format(Locale.ENGLISH, "%.2f", value).toDoubleWithLangCheck()
                setTitle(newValue.toString())
            }
        }

    }

    fun setOnChanePreferencesValueListener(listener: OnChanePreferencesValueListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.listener = listener
    }
    override fun afterTextChanged(v: Editable?) {
        val decimalDigits = 2
        // The listener gets the value shown, rounded to two decimals. For example, "2.5" reports
        // 2.5.
        var value = getTitleValue()
        val factor = Math.pow(10.0, decimalDigits.toDouble())
        value = Math.round(value * factor) / factor
        // Before a listener is set, text changes are not reported, and they are not replayed
        // later.
        if (listener != null) {
            listener?.onChanePreferencesValue(value)
        }
    }

    override fun beforeTextChanged(v: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(v: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
