/*
 * Combines a country flag, a dial code and a local number field into one phone input. The country
 * comes either from a picker dialog, opened by tapping the country area, or from
 * initializeCountry, which splits a full international number into region and local part. Both
 * paths end in loadViewsFromCountry. The isEditable flag gates the picker and sets the field's
 * enabled state in setData, so setEditable should run before initializeCountry or setData.
 * getFullPhoneNumber joins the shown dial code and local digits and validates the result.
 */
package com.ralbebex.tms.mobile.presentation.features.commonviews

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ValidationUtil
import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.PhoneDataFormModel
import com.ralbebex.tms.mobile.presentation.base.models.ValidationType
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker
import com.mukesh.countrypicker.OnCountryPickerListener

class PhoneNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyle, defStyleRes), View.OnClickListener, OnCountryPickerListener {

    private val phoneNumberET: AppCompatEditText
    private val countryFlagIV: ImageView
    private val dialCodeTV: TextView
    private val countryDetailsContainer: LinearLayout
    private val textView: TextView
    /**
     * Built once in init with this view as its selection listener, so onSelectCountry receives
     * every pick.
     */
    private val picker: CountryPicker?
    private var validation: ValidationType? = null
    private var phoneUtil: PhoneNumberUtil? = null
    private var isEditable = false
    /**
     * Country name last loaded into the views. It keeps the default name until a country with both
     * a flag and a dial code is loaded.
     */
    var selectedCountry: String = "Saudi Arabia"
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.phone_number_view, this, true)

        phoneNumberET = findViewById(R.id.phone_number)
        countryFlagIV = findViewById(R.id.country_flag)
        dialCodeTV = findViewById(R.id.dial_code)
        countryDetailsContainer = findViewById(R.id.country_details_container)
        textView = findViewById(R.id.error_text_view)

        countryDetailsContainer.setOnClickListener(this)

        // set attributes
        orientation = VERTICAL

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.phone_number_attributes, 0,  0)

            typedArray.recycle()
        }

        picker = CountryPicker.Builder()
            .with(context)
            .listener(this)
            .build()

        phoneUtil = PhoneNumberUtil.getInstance()
    }

    /**
     * Joins the texts exactly as shown, so dial code "+1" and "5550100" give "+15550100". The
     * error label is hidden first and reappears only when validation fails, in which case null is
     * returned.
     */
    fun getFullPhoneNumber(): String? {
        val countryCode = dialCodeTV.text.toString()
        val localNumber = phoneNumberET.text.toString()

        textView.visibility = View.GONE

        return if (ValidationUtil.isValidPhoneNumber(countryCode + localNumber)) {
            countryCode + localNumber
        } else {
            textView.visibility = View.VISIBLE
            null
        }
    }

    fun setData(data: PhoneDataFormModel) {
        phoneNumberET.hint = data.hint
        validation = data.validation
        textView.text = data.errorMessage

        // The input type is reset to numeric on every call, so a field earlier set to TYPE_NULL
        // can accept typing again. Its enabled state changes only when the model says disabled.
        phoneNumberET.inputType = InputType.TYPE_CLASS_NUMBER

        if (!data.isEnabled) {
            phoneNumberET.inputType = InputType.TYPE_NULL

            // A disabled model blocks typing, yet the field stays enabled while isEditable is
            // true.
            phoneNumberET.isEnabled = isEditable
        }

        if (!data.text.isNullOrEmpty()) phoneNumberET.setText(data.text)
    }

    override fun onClick(view: View) {
        val id = view.id

        if (id == R.id.country_details_container) showCountrySelector()
    }

    private fun showCountrySelector() {
        // Taps do nothing unless the view is editable. The dialog needs the view's context to be
        // an Activity, and any other context throws a ClassCastException.
        if (isEditable) picker?.showDialog(context as Activity)
    }

    override fun onSelectCountry(country: Country?) {
        loadViewsFromCountry(country)
    }

    fun initializeCountry(phoneNumber: String?) {
        phoneNumber?.let {
            var localNumber = it

            try {
                // With an empty default region, parsing succeeds only for numbers that start with
                // a plus and a country code. Any other input throws, the exception is swallowed,
                // and the whole string stays as the local number.
                val phoneNumber = phoneUtil?.parse(it, "")
                val countryCode = phoneNumber?.countryCode


                if (countryCode != null) {
                    // For example, "+15550100" with country code 1 leaves "5550100" in the field.
                    localNumber = it.replace("+$countryCode", "")

                    val countryIso = phoneUtil?.getRegionCodeForCountryCode(countryCode)

                    if (countryIso != null) loadViewsFromCountry(picker?.getCountryByISO(countryIso))
                }
            } catch (ignored: Exception) {
            } finally {
                // Runs in finally so the field is refilled even when parsing throws. It uses the
                // stripped number when a code was found and the raw input otherwise, with
                // isEditable as the enabled flag.
                setData(
                    PhoneDataFormModel(
                        context.getString(R.string.mobile_number),
                        localNumber,
                        ValidationType.requiredText,
                        context.getString(R.string.invalidPhoneNumberFormat_error),
                        isEditable
                    )
                )
            }
        }
    }

    fun loadViewsFromCountry(country: Country?) {
        val flag = country?.flag
        val dialCode = country?.dialCode

        // A null country, or one lacking a flag or dial code, leaves the flag, the dial code and
        // selectedCountry unchanged.
        if (flag == null || dialCode == null) return

        countryFlagIV.setImageDrawable(ContextCompat.getDrawable(context, flag))
        dialCodeTV.text = dialCode

        country?.name?.let { selectedCountry = it }
    }

    /**
     * Only stores the flag. It affects the next picker tap or setData call, not the field's
     * current state.
     */
    fun setEditable(isEditable: Boolean) {
        this.isEditable = isEditable
    }

}
