/*
 * Shared base for fragments. It receives the injected factory, logging and tracking managers,
 * creates the typed view model once the host activity exists, and offers error and loading
 * dialogs. onAttach stores the context, host activity and app, and onDetach clears them, so the
 * helpers that use mContext only work while the fragment is attached. Subclasses supply the view
 * model class and set up their observers right after the view model is created.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.common.analytics.ITrackingManager
import com.ralbebex.tms.mobile.common.logging.ILoggingManager
import com.ralbebex.tms.mobile.presentation.base.framework.customviews.errorviews.BaseErrorView
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DeviceUtil

import dagger.android.support.DaggerFragment

import javax.inject.Inject

abstract class BaseFragment<VM : BaseViewModel> : DaggerFragment() {

    protected lateinit var app: DriverApp

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingManager: ILoggingManager

    @Inject
    lateinit var trackingManager: ITrackingManager

    protected lateinit var viewModel: VM

    private var currentActivity: Activity? = null

    protected var mContext: Context? = null

    protected var errorView: BaseErrorView? = null

    protected var loadingDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment and exists before setupViewModelObservation
        // runs; any subclass code that reads viewModel earlier hits an uninitialized lateinit.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModelClass())
        setupViewModelObservation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Assumes the host is an Activity whose application is DriverApp; any other host makes the
        // cast or the !! fail.
        currentActivity = context as Activity?
        this.app = currentActivity!!.application as DriverApp
    }

    /**
     * Drops the references to the host so the fragment does not keep them after detaching.
     */
    override fun onDetach() {
        mContext = null
        currentActivity = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    abstract fun getViewModelClass(): Class<VM>

    abstract fun setupViewModelObservation()

    override fun onResume() {
        super.onResume()
    }

    protected fun hideErrorView(animated: Boolean) {
        if (errorView != null)
            errorView!!.hideErrorView(animated)
    }

    /**
     * Unlike the activity version, this shows the message both in errorView, if one is set, and in
     * a dialog. A null or empty message becomes the general error text, and being offline replaces
     * any message with the network failure text.
     */
    protected fun showErrorMessage(message: String?, animated: Boolean) {
        var message = message
        val general_message = mContext!!.resources.getString(R.string.general_error_message)

        if (message == null || message.isEmpty())
            message = general_message

        if (!DeviceUtil.isConnectedToInternet(mContext)) {
            message = mContext!!.resources.getString(R.string.network_failed_internet_message)
        }

        if (errorView != null) {
            errorView!!.setErrorInfo(message)
            errorView!!.showErrorView(animated)
        }

        showErrorAsDialog(message)
    }

    /**
     * Unlike the activity's error dialog, this one can be cancelled, and OK just cancels it.
     */
    private fun showErrorAsDialog(defaultMessage: String?) {
        val builder = AlertDialog.Builder(mContext!!)
        builder.setTitle(resources.getString(R.string.error_dailog_title))
        builder.setMessage(defaultMessage)
        builder.setCancelable(true)
        builder.setNeutralButton(resources.getString(R.string.dialog_ok)) { dialog, id -> dialog.cancel() }
        builder.show()
    }

    protected fun hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()//hiding old dialog
            loadingDialog = null
        }
    }

    /**
     * Always replaces any current loading dialog, so a second call shows the new message.
     */
    protected fun showLoadingDialog(message: String) {
        hideLoadingDialog()
        loadingDialog = createProgressDialog(message)
        loadingDialog?.show()
    }

    private fun createProgressDialog(message: String): ProgressDialog {
        // Shows an indeterminate spinner immediately, with left-aligned text, and the dialog
        // cannot be cancelled, so a back press does not close it.
        val progressDialog = ProgressDialog.show(mContext, null, message, true)
        val textView = progressDialog.findViewById<View>(android.R.id.message) as TextView
        textView.gravity = Gravity.START
        progressDialog.setCancelable(false)
        return progressDialog
    }
}
