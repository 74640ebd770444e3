/*
 * Wraps one inflated button in a vertical LinearLayout, so callers set its label, background color
 * and click handler through a single setData call after construction.
 */
package com.ralbebex.tms.mobile.presentation.features.commonviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.ButtonDataFormModel

class ButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes:  Int = 0): LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val button: AppCompatButton

    init {
        LayoutInflater.from(context).inflate(R.layout.button_view, this, true)

        button = findViewById(R.id.action_button)

        // set attributes
        orientation = VERTICAL

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.button_view_attributes, 0,  0)

            typedArray.recycle()
        }
    }

    /**
     * A null listener removes any earlier click handler, because setOnClickListener replaces the
     * old one. The color is applied as a flat background color, which takes the place of the
     * button's current background drawable.
     */
    fun setData(data: ButtonDataFormModel, clickListener: OnClickListener? = null) {
        button.text = data.title
        button.setBackgroundColor(data.backgroundColor)
        button.setOnClickListener(clickListener)

    }

}
