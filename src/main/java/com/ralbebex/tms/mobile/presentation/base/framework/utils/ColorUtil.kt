/*
 * Resolves a theme attribute to the resource id it refers to.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.utils

import android.content.res.Resources
import android.util.TypedValue

object ColorUtil {
    /**
     *Get color for specific theme
     */
    fun getColorForTheme(theme: Resources.Theme?, resid: Int): Int {
        val typedValue = TypedValue()
        theme?.resolveAttribute(resid, typedValue, true)
        // This returns a resource id, not a color value. A null theme or an unresolved attribute
        // gives 0.
        return typedValue.resourceId
    }
}
