package com.ralbebex.tms.mobile.presentation.base.models.CommonModels

import android.text.InputType
import android.view.View
import com.ralbebex.tms.mobile.presentation.base.models.ValidationType

/**
 * This class defines the model for a view with EditText which is used often.
 * @param hint This is the hint of the editText
 * @param title This is the title of the desired view (Optional)
 * @param subTitle This is the subTitle of the desired view (Optional)
 * @param validation This is the [ValidationType] type of the desired view
 * @param errorMessage This is the desired [errorMessage] to show when the view data is incorrect
 * @param type This is the [InputType] of the desired editText
 */
class EditTextDataFormModel(
        val hint: String?,
        val title: String? = null,
        val subTitle: String? = null,
        val validation: ValidationType,
        val errorMessage: String,
        val type: Int = InputType.TYPE_CLASS_TEXT
) {
    /**
     * Stays null until assigned, either directly or through setOnClickListener.
     */
    var clickListener: View.OnClickListener? = null
    /**
     * Has no setter method like the click listener; it is set by assigning the property.
     */
    var editListener: View.OnFocusChangeListener? = null

    /**
     * Takes only a non-null listener; to clear it, assign null to clickListener directly.
     */
    fun setOnClickListener(listener: View.OnClickListener) {
        this.clickListener = listener
    }
}
