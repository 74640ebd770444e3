package com.ralbebex.tms.mobile.presentation.base.framework.customviews.loadmore

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Spinner shown under a list while its next page loads.
 */
class LoadMoreIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs)
