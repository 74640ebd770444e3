/*
 * Polls connectivity on the main looper every ten seconds and reports a state to the registered
 * listener. Construction starts the loop, and each pass checks the active network. When a network
 * is connected, a background HTTP probe runs and its result comes back on the main thread. With no
 * network, the listener gets DISCONNECTED directly, and while no listener is set nothing is
 * reported.
 */
package com.ralbebex.tms.mobile.common.config.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.ralbebex.tms.mobile.ConstantsConfig
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class NetworkReachabilityManager(private val application: Application) : INetworkReachability {
    private var listener: NetworkReachabilityListener? = null

    private var slowInternetCounter = 0

    private var internetState = InternetStates.CONNECTED
    private var oldInternetState = InternetStates.CONNECTED

    private fun observeInternetConnectivity() {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(object : Runnable {
            override fun run() {
                val connMgr: ConnectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connMgr.activeNetworkInfo
                // activeNetworkInfo is null when no network is active, so both null and
                // not-connected fall into the DISCONNECTED branch.
                if (networkInfo != null && networkInfo.isConnected) {
                    try {
                        if (listener != null) {
                            // The task captures the listener current at this moment, so its result
                            // still goes to that listener if setListener replaces it before the
                            // probe finishes.
                            CheckConnectionAsyncTask(listener!!).execute(slowInternetCounter)
                        }
                    } catch (ioException: IOException) {
                        if (listener != null) {
                            listener!!.onReachabilityChanged(InternetStates.SLOW_INTERNET)
                        }
                    }
                } else {
                    if (listener != null) {
                        listener!!.onReachabilityChanged(InternetStates.DISCONNECTED)
                    }
                }
                // Re-check every 10 seconds
                mainHandler.postDelayed(this, 10000)
            }
        })
    }

    override fun setListener(listener: NetworkReachabilityListener) {
        this.listener = listener
    }

    enum class ConnectionType(val value: String) {
        CONNECTION_TYPE_MOBILE("mobile"),
        CONNECTION_TYPE_WIFI("wifi")
    }

    /**
     * The first check is posted rather than run here. If the manager is built on the main thread,
     * a setListener call made in the same step is therefore in place before that check.
     */
    init {
        // Start the periodic connectivity check
        observeInternetConnectivity()
    }

    class CheckConnectionAsyncTask(val listener: NetworkReachabilityListener) : AsyncTask<Int?, Void?, InternetStates>() {

        var slowInternetCounter = 0

        override fun doInBackground(vararg count: Int?): InternetStates {
            slowInternetCounter = count[0] ?: 0
            var urlc: HttpURLConnection? = null
            return try{
                urlc = URL(ConstantsConfig.baseUrl + "generate_204")
                    .openConnection() as HttpURLConnection
                urlc.connectTimeout = 5000
                urlc.readTimeout = 5000
                urlc.connect()
                // Only a 204 counts as CONNECTED; any other code, such as 200, yields
                // SLOW_INTERNET. Any exception, including a connect or read timeout after 5000 ms,
                // also yields SLOW_INTERNET.
                if (urlc.responseCode == 204)  InternetStates.CONNECTED
                else  InternetStates.SLOW_INTERNET
            } catch (e: Exception) {
                InternetStates.SLOW_INTERNET
            } finally {
                // urlc is still null if building the URL or opening the connection throws, hence
                // the safe call.
                urlc?.disconnect()
            }
        }

        /**
         * AsyncTask runs this on the main thread, so probe results reach the listener there.
         */
        override fun onPostExecute(result: InternetStates) {
            Log.d(TAG, "on check connection Execute: $result")
            listener.onReachabilityChanged(result)
        }

        companion object{
            val TAG = CheckConnectionAsyncTask::class.java.simpleName
        }
    }

    /**
     * Is called when a new internet state is detected.
     */
    interface NetworkReachabilityListener {
        fun onReachabilityChanged(states: InternetStates?)
    }

    enum class InternetStates {
        CONNECTED, SLOW_INTERNET, DISCONNECTED
    }

}
