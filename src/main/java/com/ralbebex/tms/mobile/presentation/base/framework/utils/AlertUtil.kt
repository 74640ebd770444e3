/*
 * Builds and shows modal dialogs and reports the user's choice through one callback interface,
 * AlertActionCallBack. Most helpers use the platform AlertDialog.Builder. The showCustomDialog
 * variants instead inflate custom_alert_dialog into a plain Dialog and wire its buttons by id.
 * Every method returns as soon as the dialog is shown, so the result reaches the caller only
 * later, through the callback.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ralbebex.tms.mobile.R

/**
 *@description util class to show alert view.
 *             Handle different senaria of alert view
 */

object AlertUtil {
    /**
     * All three methods have empty default bodies, so an implementer overrides only the ones it
     * needs. Only showAlertWithInput calls the String overload of doneButtonTapped. Every other
     * confirm button calls the no-argument one.
     */
    interface AlertActionCallBack {
        fun doneButtonTapped() {}
        fun doneButtonTapped(message: String) {}
        fun cancelTapped() {}
    }

    /**
     * The title is plain text, but the message is a string resource id.
     */
    fun showAlertWithInput(
        context: Context,
        title: String,
        message: Int,
        callback: AlertActionCallBack
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        // Set up the input
        val input = EditText(context)
        // Specify the type of input expected
        input.inputType = InputType.TYPE_CLASS_TEXT
        builder.setView(input)

        // Set up the buttons
        builder.setPositiveButton(R.string.dialog_ok) { dialog, _ ->
            val enteredText = input.text.toString()
            // Text made only of spaces is not empty, so it still goes to doneButtonTapped.
            // Pressing OK with an empty field is reported as cancelTapped instead.
            if (enteredText.isNotEmpty()) {
                callback.doneButtonTapped(enteredText)
            } else {
                callback.cancelTapped()
                dialog.cancel()
            }
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            callback.cancelTapped()
            dialog.cancel()
        }

        builder.show()
    }

    /**
     * The title and message are resource ids. The builder is left cancelable, so a back press or
     * an outside tap closes the dialog without calling either callback method, because no cancel
     * listener is set.
     */
    fun showAlertView(context: Context, title: Int, message: Int, callback: AlertActionCallBack) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.dialog_ok) { _, _ ->
            callback.doneButtonTapped()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            callback.cancelTapped()
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * This does the same as the resource-id overload, but with literal strings, and it has the
     * same silent back-press dismissal.
     */
    fun showAlertView(context: Context, title: String, message: String, callback: AlertActionCallBack) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.dialog_ok) { _, _ ->
            callback.doneButtonTapped()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            callback.cancelTapped()
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * Shows one button labelled by okTitle and no cancel button. A null callback makes the button
     * just close the dialog.
     */
    fun showAlertView(context: Context, title: String, message: String, okTitle: Int, callback: AlertActionCallBack? = null) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(okTitle) { _, _ ->
            callback?.doneButtonTapped()
        }
        builder.show()
    }

    fun showAlertViewWithButtonTexts(context: Context, title: Int, message: Int, callback: AlertActionCallBack, negativeButtonText: Int, positiveButtonText: Int) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        // The dialog is not cancelable, so back presses and outside taps are ignored, and closing
        // it goes through one of the two buttons.
        builder.setCancelable(false)
        builder.setPositiveButton(positiveButtonText) { _, _ ->
            callback.doneButtonTapped()
        }
        builder.setNegativeButton(negativeButtonText) { dialog, _ ->
            callback.cancelTapped()
            dialog.cancel()
        }
        builder.show()
    }

    fun showAlertViewWithButtonTexts(context: Context, title: String, message: String, callback: AlertActionCallBack, negativeButtonText: Int?, positiveButtonText: Int) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(positiveButtonText) { _, _ ->
            callback.doneButtonTapped()
        }
        // A null negativeButtonText adds no cancel button. Since the dialog is not cancelable, the
        // positive button is then the only way to close it.
        if (negativeButtonText != null) {
            builder.setNegativeButton(negativeButtonText) { dialog, _ ->
                callback.cancelTapped()
                dialog.cancel()
            }
        }
        builder.show()
    }

    /**
     * The custom layout must provide views with the ids title, message, done_action_button and
     * cancel_action_button. The dialog is not cancelable, so it closes only through those buttons.
     */
    fun showCustomDialog(
        context: Context,
        title: String?,
        message: String,
        callback: AlertActionCallBack
    ) {
        val alertView = Dialog(context)

        alertView.setContentView(R.layout.custom_alert_dialog)
        alertView.setCancelable(false)

        val titleTextView = alertView.findViewById<AppCompatTextView>(R.id.title)
        // The title is hidden first and shown only for non-empty text, so a null or "" title
        // leaves no blank space.
        titleTextView.setVisibility(View.GONE)
        if (title != null && title.isNotEmpty()) {
            titleTextView.setVisibility(View.VISIBLE)
            titleTextView.setText(title)
        }
        val messageTextView = alertView.findViewById<AppCompatTextView>(R.id.message)
        messageTextView.setText(message)

        val okButton = alertView.findViewById<AppCompatButton>(R.id.done_action_button)
        okButton.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback can open another
            // dialog.
            alertView.dismiss()
            callback.doneButtonTapped()
        }

        val cancelButton = alertView.findViewById<AppCompatButton>(R.id.cancel_action_button)
        cancelButton.setOnClickListener {
            alertView.dismiss()
            callback.cancelTapped()
        }
        alertView.show()
    }

    /**
     * This works like showCustomDialog, but the cancel button is hidden unless showCancelButton is
     * true. With the default false, OK is the only way to close the dialog.
     */
    fun showCustomDialog2(
        context: Context,
        title: String?,
        message: String,
        callback: AlertActionCallBack,
        showCancelButton: Boolean = false
    ) {
        val alertView = Dialog(context)

        alertView.setContentView(R.layout.custom_alert_dialog)
        alertView.setCancelable(false)

        val titleTextView = alertView.findViewById<AppCompatTextView>(R.id.title)
        titleTextView.setVisibility(View.GONE)
        if (title != null && title.isNotEmpty()) {
            titleTextView.setVisibility(View.VISIBLE)
            titleTextView.setText(title)
        }
        val messageTextView = alertView.findViewById<AppCompatTextView>(R.id.message)
        messageTextView.setText(message)

        val okButton = alertView.findViewById<AppCompatButton>(R.id.done_action_button)
        okButton.setOnClickListener {
            alertView.dismiss()
            callback.doneButtonTapped()
        }

        val cancelButton = alertView.findViewById<AppCompatButton>(R.id.cancel_action_button)
        cancelButton.setVisibility(View.GONE)
        // The cancel click listener is attached only in this branch, so a hidden cancel button
        // never reports cancelTapped.
        if (showCancelButton) {
            cancelButton.setVisibility(View.VISIBLE)
            cancelButton.setOnClickListener {
                alertView.dismiss()
                callback.cancelTapped()
            }
        }
        alertView.show()
    }
}
