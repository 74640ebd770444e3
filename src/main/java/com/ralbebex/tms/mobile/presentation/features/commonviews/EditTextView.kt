/*
 * Combines an edit field and an error label in a vertical layout. setData fills the hint, text,
 * input type and validation rule from a form model, and getValue later checks the typed text
 * against that rule, showing the label on failure. Once a change listener is registered, the view
 * acts as its own TextWatcher. It then keeps the field to an integer no larger than the listener's
 * maximum, restoring the last accepted text or writing "1" into an emptied field.
 */
package com.ralbebex.tms.mobile.presentation.features.commonviews

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ValidationUtil
import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.EditTextDataFormModel
import com.ralbebex.tms.mobile.presentation.base.models.ValidationType

class EditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyle, defStyleRes), TextWatcher {

    private val editText: AppCompatEditText
    private val textView: TextView
    private var validation: ValidationType? = null
    private var listener: OnTextChangedListener? = null
    /**
     * Last text that passed the integer check in onTextChanged, restored when new input is
     * rejected. It starts as "1", matching the value written into an emptied field.
     */
    private var lastValue: String

    init {
        LayoutInflater.from(context).inflate(R.layout.edit_text_view, this, true)

        editText = findViewById(R.id.edit_text_view)
        textView = findViewById(R.id.error_text_view)

        // set attributes
        orientation = VERTICAL

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.edit_text_attributes, 0,  0)

            typedArray.recycle()
        }

        lastValue = "1"
    }

    fun setData(data: EditTextDataFormModel) {
        textView.visibility = View.GONE

        editText.hint = data.hint
        editText.setText(data.title)
        editText.inputType = data.type

        // TYPE_NULL is treated as read-only and also disables the field. Nothing here sets
        // isEnabled back to true, so a later call with another type leaves the field disabled.
        if (data.type == InputType.TYPE_NULL) editText.isEnabled = false

        if (data.editListener != null)
            editText.setOnFocusChangeListener(data.editListener)

        textView.text = data.errorMessage
        validation = data.validation

        if (data.clickListener != null)
            editText.setOnClickListener(data.clickListener)
    }

    fun showError(error: String) {
        textView.visibility = View.VISIBLE
        textView.text = error
    }

    fun getValue(): String? {
        val requiredValue = editText.text.toString()
        // Throws if setData(EditTextDataFormModel) has not supplied a validation rule first.
        val validation = validation!!

        textView.visibility = View.GONE

        return if (ValidationUtil.isValidFormat(validation, requiredValue)) {
            requiredValue
        } else {
            textView.visibility = View.VISIBLE
            null
        }
    }

    /**
     * Call this once. Each call adds this view as another watcher, so a second call makes every
     * edit run onTextChanged twice.
     */
    fun setOnChangeListener(listener: OnTextChangedListener) {
        editText.addTextChangedListener(this)
        this.listener = listener
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        var value = text.length

        if (value > 0) {
            val maxCount = listener?.getMaxCount() ?: 0

            val currentValue = editText.text.toString()

            // Text that does not parse as an Int is rejected like a value above maxCount.
            val integerValue = currentValue.toIntOrNull()

            // The value is accepted only if it parses and does not exceed the listener's maximum.
            // For example, with getMaxCount() returning 10, "7" is stored and reported, while "12"
            // or "abc" is replaced by lastValue.
            if (integerValue != null && maxCount >= integerValue) {
                lastValue = currentValue

                listener?.onTextChanged(currentValue)
            } else {
                // The watcher is detached around setText so the rewrite does not re-enter
                // onTextChanged and loop.
                editText.removeTextChangedListener(this@EditTextView)

                if (currentValue.isNotEmpty()) {
                    // Restoring the previous value does not notify the listener.
                    editText.setText(lastValue)
                } else {
                    editText.setText("1")

                    listener?.onTextChanged("1")
                }

                editText.addTextChangedListener(this@EditTextView)
            }
        } else {
            // An emptied field is refilled with "1" and the listener is told, so a watched field
            // never stays blank.
            editText.removeTextChangedListener(this@EditTextView)

            editText.setText("1")

            listener?.onTextChanged("1")

            editText.addTextChangedListener(this@EditTextView)
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

    /**
     * Only replaces the error label's text. It neither shows the label nor touches the edit field.
     */
    fun setData(text: String) {
        textView.text = text
    }

    fun setHint(text: String) {
        editText.hint = text
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    interface OnTextChangedListener {
        fun onTextChanged(text: String)

        fun getMaxCount(): Int
    }

}
