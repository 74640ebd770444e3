/*
 * Tracks foreground and background state with a single flag. The first activity resume turns it on
 * and reports once, and a UI-hidden memory trim turns it off and reports once. It works only if
 * registered both for activity callbacks and for component callbacks, since each transition
 * arrives through a different one.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.base

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

/**
 * Tells the delegate when the first activity of the app starts (foreground) and when the UI is
 * hidden (background).
 */
class AppLifecycleHandler(private val lifeCycleDelegate: LifeCycleDelegate) : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Starts false, so the first resume always reports foreground. Later resumes while already in
     * the foreground report nothing.
     */
    private var appInForeground = false

    override fun onActivityResumed(activity: Activity) {
        if (!appInForeground) {
            appInForeground = true
            lifeCycleDelegate.onAppForegrounded()
        }
    }

    override fun onTrimMemory(level: Int) {
        // Other trim levels are ignored. The flag check keeps a second UI-hidden trim, while
        // already in the background, from reporting twice.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && appInForeground) {
            appInForeground = false
            lifeCycleDelegate.onAppBackgrounded()
        }
    }

    /**
     * The remaining callbacks are required by the two interfaces and do not touch the state.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}
}
