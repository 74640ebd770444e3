/*
 * Lays out a ProgressBar and a TextView side by side, centred vertically. There are 24dp of
 * padding around the row and 24dp between the spinner and the text. setTextViewMessage changes
 * only the text.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.customviews

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Content of the upload dialog: a spinner and the progress message next to it.
 */
class UploadProgressBar(context: Context) : LinearLayout(context) {

    private val textView = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        // 24dp converted to pixels and truncated by toInt(), e.g. 24 × 3.0 = 72 px on a
        // density-3.0 screen.
        val padding = (24 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(ProgressBar(context))
        textView.setPadding(padding, 0, 0, 0)
        addView(textView)
    }

    fun setTextViewMessage(message: String) {
        textView.text = message
    }
}
