/*
 * Shows a quantity in an editable field between decrease and increase buttons, and keeps an
 * EnterQuantityModel's currentCount in step with both. A call to init or initOrUpdate installs a
 * range filter, rebinds a text watcher that carries the callback, and stores the model. Taps and
 * long presses change currentCount in place and rewrite the text. Rewriting the text runs the
 * watcher, which reports the value to the callback. The watcher then refreshes the buttons'
 * enabled state without writing the text again.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.customviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.models.EnterQuantityModel
import java.util.Locale

class ProcessEnterQuantityView : RelativeLayout, View.OnClickListener, View.OnLongClickListener,
    SeekBar.OnSeekBarChangeListener {
    /**
     * Shared model, mutated in place by the buttons, the watcher and the seek bar handler.
     */
    private var data: EnterQuantityModel? = null
    private lateinit var descreseButton: AppCompatButton
    private lateinit var increaseButton: AppCompatButton
    private var mContext: Context? = null
    /**
     * Only the first initOrUpdate writes the model's count into the field; later calls leave the
     * text as it is.
     */
    private var shouldInitText = true
    private var isForReceived = true
    private var customId = ""
    /**
     * Kept so that each bindViews can remove the previous watcher first; otherwise every init
     * would stack another watcher that also fires the callback.
     */
    private var textWatcher: TextWatcher? = null

    lateinit var countEditText: AppCompatEditText
    /**
     * Lower bound for the decrease button, and the value used when the field is empty.
     */
    private var minValue = 1.0

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        View.inflate(context, R.layout.process_enter_quantity_view, this)
        mContext = context
        bindViews()
    }

    private fun bindViews(callback: QuantitySelectionCallback? = null) {
        countEditText = findViewById(R.id.count_text_view)
        increaseButton = findViewById(R.id.increase_button)
        descreseButton = findViewById(R.id.decrease_button)
        increaseButton.setOnClickListener(this)
        descreseButton.setOnClickListener(this)


        increaseButton.setOnLongClickListener(this)
        descreseButton.setOnLongClickListener(this)
        textWatcher?.let { countEditText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            var result = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                result = s!!.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                // A lone "." cannot be parsed as a Double, so it is mapped to 0.0.
                if (result == ".") {
                    result = "0.0"
                }
                data?.currentCount = if (result.isEmpty()) minValue else result.toDouble()
                callback?.onQuantitySelected(
                    data?.currentCount ?: minValue,
                    isForReceived,
                    customId
                )
                // Passing false skips setText, which would run this watcher again; only the button
                // states are refreshed.
                setData(data, false)
            }
        }
        textWatcher = watcher
        countEditText.addTextChangedListener(watcher)
    }

    fun initOrUpdate(
        data: EnterQuantityModel?,
        isForReceived: Boolean,
        customId: String,
        minValue: Double = 1.0,
        callback: QuantitySelectionCallback? = null
    ) {
        // The text written by this init call already reaches the callback before isForReceived and
        // customId are stored below.
        init(
            data,
            shouldInitText,
            minValue,
            callback
        )
        shouldInitText = false
        this.isForReceived = isForReceived
        this.customId = customId
    }

    fun init(
        data: EnterQuantityModel?,
        updateText: Boolean = true,
        minValue: Double = 1.0,
        callback: QuantitySelectionCallback? = null
    ) {
        this.minValue = minValue
        // If the model is null, the upper bound falls back to 0.0, and the filter then allows
        // 0..minValue.
        countEditText.filters = arrayOf(
            MinMaxInputFilter(
                minValue,
                data?.maxCount ?: 0.0
            )
        )
        // Finds the views again and replaces the watcher with one that carries this callback.
        bindViews(callback)
        setData(data, updateText)
    }

    private fun setData(data: EnterQuantityModel?, updateText: Boolean = true) {
        this.data = data
        if (data != null && updateText) {
            countEditText.setText(String.format(Locale.ENGLISH, "%.2f", data.currentCount))
        }
        updateButtonStatus()
    }

    fun getCurrentQuantity(): Double? {
        return data?.currentCount
    }

    /**
     * Enables both buttons, then dims whichever bound is reached. With maxCount 5 and currentCount
     * 5, increase is disabled; a count at or below minValue disables decrease.
     */
    private fun updateButtonStatus() {
        if (data != null) {
            increaseButton.isEnabled = true
            increaseButton.alpha = 1f
            descreseButton.isEnabled = true
            descreseButton.alpha = 1f
            data?.let {
                if (it.currentCount >= it.maxCount) {
                    increaseButton.isEnabled = false
                    increaseButton.alpha = 0.5f
                }

                if (it.currentCount <= minValue) {
                    descreseButton.isEnabled = false
                    descreseButton.alpha = 0.5f
                }
            }

        }
    }

    private fun increaseButtonTapped() {
        // Steps by 1.0, clamped to maxCount. The button is also disabled at maxCount.
        data?.currentCount = minOf(data!!.currentCount + 1.0, data!!.maxCount)
        setData(data, true)
    }

    private fun decreaseButtonTapped() {
        // Clamped at minValue, so 1.5 with a minimum of 1.0 becomes 1.0 rather than 0.5.
        data?.currentCount = maxOf(data!!.currentCount - 1.0, minValue)
        setData(data, true)
    }

    /**
     * A long press jumps straight to maxCount; decreaseLongTapped below jumps to minValue.
     */
    private fun increaseLongTapped() {
        data?.currentCount = data!!.maxCount
        setData(data, true)
    }

    private fun decreaseLongTapped() {
        data?.currentCount = minValue
        setData(data, true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.increase_button -> increaseButtonTapped()
            R.id.decrease_button -> decreaseButtonTapped()
            else -> {
            }
        }
    }

    override fun onLongClick(v: View?): Boolean {
        when (v?.id) {
            R.id.increase_button -> increaseLongTapped()
            R.id.decrease_button -> decreaseLongTapped()
            else -> {
            }
        }
        // Returning true consumes the long press, so onClick does not also step the value.
        return true
    }

    /**
     * Receives every value the watcher reads, together with the isForReceived and customId that
     * were last stored.
     */
    interface QuantitySelectionCallback {
        fun onQuantitySelected(quantity: Double, isForReceived: Boolean, customId: String)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress 0 or 1 becomes 1.0, and any higher progress is used as is. Neither minValue nor
        // maxCount is applied here, and the text is not rewritten.
        data?.currentCount = (if (progress <= 1) {
            1
        } // minimum will be one
        else {
            progress
        }).toDouble()
        setData(data, false)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

}
