/*
 * Lets callers register the listener that receives internet reachability state changes.
 */
package com.ralbebex.tms.mobile.common.config.network

interface INetworkReachability {

    fun setListener(listener: NetworkReachabilityManager.NetworkReachabilityListener)
}
