/*
 * Holds one process-wide RetrofitNetworkClient built from the configuration and header provider
 * given on the first getSharedInstance call. The private constructor forces creation through the
 * companion, and the client is created as soon as the manager is.
 */
package com.evratec.mobile.networking

import com.evratec.mobile.networking.retrofit.RetrofitNetworkClient

class NetworkClientsManager private constructor(
    networkClientConfiguration: INetworkClientConfiguration,
    networkHeaderProvider: INetworkHeaderProvider
) {
    val retrofitNetworkClient: RetrofitNetworkClient =
        RetrofitNetworkClient(networkClientConfiguration, networkHeaderProvider)

    companion object {
        // Unset until the first getSharedInstance call; lateinit lets isInitialized detect that
        // state.
        private lateinit var mInstance: NetworkClientsManager

        // Created once; later calls return the first instance and ignore their arguments.
        fun getSharedInstance(
            networkClientConfiguration: INetworkClientConfiguration,
            networkHeaderProvider: INetworkHeaderProvider
        ): NetworkClientsManager {
            if (!::mInstance.isInitialized) {
                mInstance =
                    NetworkClientsManager(networkClientConfiguration, networkHeaderProvider)
            }
            return mInstance
        }
    }

}
