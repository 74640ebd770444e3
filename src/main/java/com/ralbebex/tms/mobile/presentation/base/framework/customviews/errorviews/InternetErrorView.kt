/*
 * Connection-status banner that switches between no-internet, slow-internet and connected states,
 * each with its own theme color and message. The show methods return true only when the banner
 * goes from hidden to shown, judged by isVisible rather than the View's visibility.
 * showInternetView acts only while the banner is up and starts a 3-second timer that hides it.
 * showNoInternetView cancels that timer so a pending auto-hide cannot dismiss a new outage.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.customviews.errorviews

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil

class InternetErrorView : BaseErrorView, View.OnClickListener {

    private var slownessCount = 0

    var isVisible : Boolean = false

    private var closeButton: AppCompatButton? = null
    private var backgroundContainer : RelativeLayout? = null
    private var hideTimer: CountDownTimer? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun bindViews(){
        closeButton = findViewById(R.id.close_button)
        backgroundContainer = findViewById(R.id.background_container)
        closeButton?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_button -> hideErrorView()
        }
    }

    override fun getViewLayoutId(): Int {
        return R.layout.internet_error_view
    }

    fun hideErrorView() {
        isVisible = false
        this.slownessCount = 0
        // This reuses the animated flag from the last show, and this class always shows with true.
        this.hideErrorView(isViewAnimated)
    }

    fun showNoInternetView(): Boolean {
        hideTimer?.cancel()
        setViewTheme(R.attr.themeColor3)
        closeButton?.visibility = View.VISIBLE
        val noInternetConnection = context.getString(R.string.no_internet_connection)
        setErrorInfo(noInternetConnection)

        if (!isVisible) {
            isVisible = true
            this.slownessCount = 0
            this.showErrorView(true)
            return true
        }

        return false
    }

    fun showSlowInternetView(): Boolean {
        // The slow-connection banner only appears after more than five consecutive slow reports
        if (this.slownessCount > 5) {
            setViewTheme(R.attr.themeFlamingo)
            closeButton?.visibility = View.VISIBLE
            val slowInternetMessage = context.getString(R.string.slow_internet_connection)
            setErrorInfo(slowInternetMessage)

            if (!isVisible) {
                isVisible = true
                this.slownessCount = 0
                this.showErrorView(true)
                return true
            }

            return false
        }

        // Example: from 0, six calls raise the count to 6 and return false, and the seventh sees 6
        // > 5 and shows the banner. While the banner is already visible the count is not reset, so
        // later calls only refresh the theme and text.
        this.slownessCount += 1
        return false
    }

    fun showInternetView() {
        if (isVisible) {
            setViewTheme(R.attr.themeMantis)
            val connectedMessage = context.getString(R.string.connected)
            setErrorInfo(connectedMessage)
            closeButton?.visibility = View.GONE

            hideTimer?.cancel()
            // The timer runs 3000 ms with 1000 ms ticks that do nothing, and each new call
            // restarts it, pushing the hide back another 3 s.
            hideTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    this@InternetErrorView.slownessCount = 0
                    this@InternetErrorView.isVisible = false
                    this@InternetErrorView.hideErrorView(true)
                }
            }.start()
        }
    }

    private fun setViewTheme(id: Int) {
        // ColorUtil resolves the theme attribute to a color resource, which is applied to both the
        // background and the close button text.
        backgroundContainer?.setBackgroundColor(mContext.resources?.getColor(ColorUtil.getColorForTheme(mContext.theme, id))!!)
        closeButton?.setTextColor(mContext.resources?.getColor(ColorUtil.getColorForTheme(mContext.theme, id))!!)
        // Every caller here calls setErrorInfo again right after this, so its own message replaces
        // this one.
        setErrorInfo(context.getString(R.string.connected))
    }
}
