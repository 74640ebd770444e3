/*
 * Reports whether the device currently has a connected active network.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.utils

import android.content.Context
import android.net.ConnectivityManager

object DeviceUtil {

    fun isConnectedToInternet(context: Context?): Boolean {
        // A null context or a missing ConnectivityManager yields false instead of throwing. A null
        // active network also counts as offline.
        val connMgr = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return connMgr.activeNetworkInfo?.isConnected == true
    }
}
