/*
 * Application class that builds the Dagger component, installs multidex and registers a lifecycle
 * handler. It reacts to app-wide background and foreground changes by stopping or starting the
 * tracking session. DaggerApplication obtains the component through applicationInjector, which
 * getAppComponent builds lazily, and fills the @Inject fields here from it during super.onCreate.
 * It also provides the service injector and a logout that returns the user to sign-in.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.base

import android.app.Service
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.multidex.MultiDex

import com.ralbebex.tms.mobile.common.analytics.ITrackingManager
import com.ralbebex.tms.mobile.common.analytics.SessionReason
import com.ralbebex.tms.mobile.common.config.ConfigManager
import com.ralbebex.tms.mobile.presentation.base.di.AppComponent
import com.ralbebex.tms.mobile.presentation.base.di.DaggerAppComponent
import com.ralbebex.tms.mobile.presentation.base.models.pushnotification.PushNotificationModel
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivity

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasServiceInjector

import javax.inject.Inject

class DriverApp: BaseApplication(), LifeCycleDelegate, HasServiceInjector {

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var appInitializer: AppInitializer

    @Inject
    lateinit var trackingManager: ITrackingManager

    @Inject
    lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    var notificationModel: PushNotificationModel? = null

    /**
     * Built once, on first access, so repeated getAppComponent calls return the same component.
     */
    private val lazyAppComponent by lazy {
        DaggerAppComponent.builder()
            .application(this)
            .build()
    }

    override fun getAppComponent(): AppComponent {
        return lazyAppComponent
    }

    override fun onCreate() {
        super.onCreate()
        // One handler, constructed with this app, receives both the activity lifecycle callbacks
        // and the component callbacks.
        registerLifecycleHandler(AppLifecycleHandler(this))
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed here, in attachBaseContext, so it is in place before code from
        // secondary dex files is loaded.
        MultiDex.install(this)
    }

    override fun serviceInjector(): DispatchingAndroidInjector<Service> {
        return serviceInjector
    }

    private fun registerLifecycleHandler(lifeCycleHandler: AppLifecycleHandler) {
        registerActivityLifecycleCallbacks(lifeCycleHandler)
        registerComponentCallbacks(lifeCycleHandler)
    }

    override fun onAppBackgrounded() {
        Log.d("Presentation", "onAppBackgrounded")
        // The session is stopped before pending records are submitted.
        trackingManager.stopSession(SessionReason.Background)
        trackingManager.submitAllRecords()
    }

    override fun onAppForegrounded() {
        Log.d("Presentation", "onAppForegrounded")
        trackingManager.startSession(SessionReason.Foreground)
    }

    fun performLogoutFromApp() {
        val intent = Intent(this, SignInActivity::class.java)
        // These flags clear the whole task so SignInActivity becomes the only screen; the EXIT
        // extra is passed along to it.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("EXIT", true)
        startActivity(intent)
    }
}
