/*
 * Base for a banner-style error view: the subclass picks the layout, the message goes into its
 * text_errorMessage view, and the banner slides in from above and back out upward. Every
 * constructor runs init, which inflates the layout into this RelativeLayout and then calls the
 * subclass bindViews hook. The animated flag from the last showErrorView call is kept so
 * subclasses can hide the banner the same way.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.customviews.errorviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView

import com.ralbebex.tms.mobile.R

abstract class BaseErrorView : RelativeLayout {
    protected var isViewAnimated: Boolean = false
    protected lateinit var mContext: Context
    protected lateinit var errorMessageTextView: AppCompatTextView

    protected lateinit var errorViewInterface: ErrorViewInterface

    constructor(context: Context) : super(context) { init(context) }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init(context) }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        // Inflation must come first, because the findViewById calls here and in bindViews only
        // find children once the layout is attached to this view.
        inflate(context, getViewLayoutId(), this)

        mContext = context

        errorMessageTextView = findViewById(R.id.text_errorMessage)

        isViewAnimated = false

        bindViews()
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
    }

    fun setViewInterface(errorViewInterface: ErrorViewInterface) {
        this.errorViewInterface = errorViewInterface
    }

    fun setErrorInfo(message: String?) {
        errorMessageTextView.text = message
    }

    fun showErrorView(animated: Boolean) {
        isViewAnimated = animated

        visibility = View.VISIBLE

        // Y moves from -1 to 0 of the view's own height, so the banner slides down from just above
        // its final spot into place while X stays fixed.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
            0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f            )
        animation.duration = ANIMATION_DURATION

        if (animated) {
            startAnimation(animation)
        }
    }

    fun hideErrorView(animated: Boolean) {
        // A banner that is already gone or invisible is left alone, so a repeated hide does not
        // replay the slide-up.
        if (visibility != View.VISIBLE) {
            return
        }

        if (animated) {
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f)
            animation.duration = ANIMATION_DURATION
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationRepeat(animation: Animation) {}

                // GONE is set only once the slide-up ends, so the banner stays visible for the
                // whole 300 ms animation.
                override fun onAnimationEnd(animation: Animation) {
                    visibility = View.GONE
                }
            })

            startAnimation(animation)
        } else {
            this.visibility = View.GONE
        }
    }

    @LayoutRes
    protected abstract fun getViewLayoutId(): Int

    protected abstract fun bindViews()
}
