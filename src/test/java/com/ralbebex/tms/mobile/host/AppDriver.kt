package com.ralbebex.tms.mobile.host

import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralbebex.tms.mobile.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import stubs.server.StubServer
import java.time.Duration

/**
 * The host's part of Android under Robolectric: starts the local server, launches the launcher activity,
 * and does what the activity manager does (starts the activities and services the app asks for, finishes them,
 * hands results back), what GPS and the push service do, so that every screen change comes from the app's own code.
 */
class AppDriver {
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int>>()
    private val services = LinkedHashMap<String, ServiceController<out Service>>()
    private var startId = 0
    val external = ArrayList<Intent>()
    val app get() = RuntimeEnvironment.getApplication()
    val current: Activity get() = stack.last().first.get()
    /** The task's activities, bottom first. */
    val activities: List<Activity> get() = stack.map { it.first.get() }
    val started get() = stack.isNotEmpty()
    private var hidden = false

    init { HostGeocoder.places.clear() }

    /** Starts the launcher activity (or [intent]), the app's permissions granted unless [grant] is false. */
    fun launch(intent: Intent? = null, grant: Boolean = true): AppDriver {
        if (grant) shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions)
        // a phone has a position: at first the seed's warehouse WH1, the first pickup
        if (locations.getLastKnownLocation(LocationManager.GPS_PROVIDER) == null) move(24.7136, 46.6753)
        val launcher = intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(launcher, -1)
        return settle()
    }

    private val locations get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The device drives to this place: a minute passes, then GPS reports it (the location stand-ins read Android's LocationManager). */
    fun move(latitude: Double, longitude: Double): AppDriver {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(locations).simulateLocation(location)
        return settle()
    }

    /** The push service delivers a message to the app's messaging service: its data as extras, from the sender the app knows. */
    fun push(data: Map<String, String>): AppDriver {
        val receiver = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single()
        val now = System.currentTimeMillis()
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").setClassName(app, receiver.serviceInfo.name)
            .putExtra("from", app.getString(R.string.fcm_sender_id)).putExtra("google.message_id", "0:$now").putExtra("google.sent_time", now)
        data.forEach { (key, value) -> message.putExtra(key, value) }
        app.startService(message)
        return settle()
    }

    /** The notifications the app shows in the status bar. */
    val notifications: List<Notification> get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** The user taps the notification with this title: it opens what its intent names. */
    fun tap(title: String): AppDriver {
        val shown = notifications.first { it.extras.getString(Notification.EXTRA_TITLE) == title }
        return launch(shadowOf(shown.contentIntent ?: error("the notification '$title' opens nothing")).savedIntent)
    }

    /** A finger stroke across the view, as on a signature pad. */
    fun draw(id: String): AppDriver {
        val pad = view(id)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 120f)
            .forEach { (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, x / 2, 0)) }
        return settle()
    }

    /** The Intent the host opens a screen with: the open trip's ITINERARY_MODEL, and an extra given as KEY=VALUE. */
    fun screenIntent(className: String, extra: String? = null): Intent = Intent().setClassName(app, className).apply {
        (current as? com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity)?.let { putExtra("ITINERARY_MODEL", it.multiStopItineraryModel) }
        extra?.split("=", limit = 2)?.let { (key, value) -> value.toBooleanStrictOrNull()?.let { putExtra(key, it) } ?: putExtra(key, value) }
    }

    /**
     * Runs the main looper and follows the activities until nothing has happened for a while: no task on the
     * main looper, no activity change, no thread of the app, its libraries or the local server at work or waiting out a delay.
     */
    fun settle(quietMillis: Long = 300, maxMillis: Long = 15000): AppDriver {
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMillis) {
            val looper = shadowOf(Looper.getMainLooper())
            val queued = !looper.isIdle
            looper.idle()
            if (follow() || queued || working()) quietSince = System.currentTimeMillis() else Thread.sleep(20)
        }
        return this
    }

    /**
     * A thread (not this one) running or blocked in the app's code, its libraries' or the local server's, or an
     * RxJava worker waiting out a delay it was given.
     */
    private fun working() = Thread.getAllStackTraces().any { (t, frames) ->
        t !== Thread.currentThread() && ((t.state == Thread.State.RUNNABLE || t.state == Thread.State.BLOCKED) &&
            frames.any { f -> WORK.any { f.className.startsWith(it) } } ||
            t.state == Thread.State.TIMED_WAITING && RX_WORKERS.any { t.name.startsWith(it) } && frames.any { it.className.endsWith("DelayedWorkQueue") })
    }

    private fun follow(): Boolean {
        if (runServices()) return true
        val top = stack.lastOrNull()?.first?.get() ?: return false
        val next = shadowOf(top).nextStartedActivityForResult
        if (next != null) {
            shadowOf(app).clearNextStartedActivities()
            start(next.intent, next.requestCode)
            return true
        }
        // activities finished below the top were stopped already
        val gone = stack.dropLast(1).filter { it.first.get().isFinishing }
        gone.forEach { destroy(it.first) }
        stack.removeAll(gone)
        if (top.isFinishing) {
            val (controller, requestCode) = stack.removeAt(stack.size - 1)
            destroy(controller.pause().stop())
            stack.lastOrNull()?.let { (below, _) ->
                if (requestCode >= 0) shadowOf(below.get()).receiveResult(
                    Intent().setComponent(top.componentName), shadowOf(top).resultCode, shadowOf(top).resultIntent)
                below.restart().resume()
            }
            return true
        }
        return gone.isNotEmpty()
    }

    /**
     * The activity manager's part for started services: one is created at its first start and gets each start
     * command; stopped, or stopping itself, it is destroyed. Robolectric lists starts and stops apart: the stops
     * go first, as the app's restart of a service (stop, then start) asks.
     */
    private fun runServices(): Boolean {
        val shadow = shadowOf(app)
        val stopped = generateSequence { shadow.nextStoppedService }.mapNotNull { it.component?.className }.toList()
        stopped.forEach { services.remove(it)?.destroy() }
        val started = generateSequence { shadow.nextStartedService }.filter { it.component?.packageName == app.packageName }.toList()
        started.forEach { intent ->
            val name = intent.component!!.className
            @Suppress("UNCHECKED_CAST")
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
                .get().onStartCommand(intent, 0, ++startId)
        }
        val selfStopped = services.filterValues { shadowOf(it.get()).isStoppedBySelf }.keys
        selfStopped.forEach { services.remove(it)!!.destroy() }
        return stopped.isNotEmpty() || started.isNotEmpty() || selfStopped.isNotEmpty()
    }

    /** What the activity manager tells of the app's process: in the foreground, or in the background. */
    private fun inForeground(foreground: Boolean) = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        .setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName, android.os.Process.myPid(), null).apply {
            importance = if (foreground) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))

    /** As Android does, the windows an activity leaves open (its dialogs) close with it. */
    private fun destroy(controller: ActivityController<out Activity>) {
        controller.destroy()
        WindowManagerGlobal.getInstance().closeAll(controller.get().activityToken, null, null)
    }

    private fun start(intent: Intent, requestCode: Int) {
        val info = intent.resolveActivityInfo(app.packageManager, 0)
        if (info == null || info.packageName != app.packageName && !info.name.startsWith("stubs.")) {
            external += intent; println("started outside the app: $intent"); return
        }
        if (hidden) inForeground(true) else stack.lastOrNull()?.first?.pause()?.stop()
        hidden = false
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) destroy(stack.removeAt(stack.size - 1).first)
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<Activity>
        stack += Robolectric.buildActivity(cls, intent).setup() to requestCode
    }

    /** The user closes the app's task and starts the app again from the launcher; the process lives on. */
    fun relaunch(): AppDriver {
        stack.removeLastOrNull()?.first?.let { destroy(it.pause().stop()) }
        while (stack.isNotEmpty()) destroy(stack.removeAt(stack.size - 1).first)
        return launch()
    }

    /** The user leaves the app (Home): the top activity stops and Android tells the app its UI is hidden. */
    fun background(): AppDriver {
        stack.last().first.pause().stop()
        hidden = true
        inForeground(false)
        app.onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        return settle()
    }

    /** The user comes back to the app. */
    fun foreground(): AppDriver { hidden = false; inForeground(true); stack.last().first.restart().resume(); return settle() }

    /** The user's answer in Android's permission dialog to the top activity's last request. */
    fun answerPermissions(allow: Boolean = true): AppDriver {
        val request = shadowOf(current).lastRequestedPermission ?: error("no permission request on ${current.javaClass.simpleName}")
        val asked = request.requestedPermissions
        if (allow) shadowOf(app).grantPermissions(*asked) else shadowOf(app).denyPermissions(*asked)
        current.onRequestPermissionsResult(request.requestCode, asked, IntArray(asked.size) { if (allow) 0 else -1 })
        return settle()
    }

    fun back(): AppDriver { current.onBackPressed(); return settle() }

    /** Clicks the view with this id name (the app's or Android's, e.g. button1 of a dialog), else the visible text. */
    fun click(target: String): AppDriver { (if (ids(target).isNotEmpty()) view(target) else withText(target)).performClick(); return settle() }

    fun type(id: String, text: String): AppDriver {
        val v = view(id)
        (if (v is TextView) v else (v as ViewGroup).findEditText() ?: error("no text field in '$id'")).setText(text)
        return settle()
    }

    private fun ViewGroup.findEditText(): TextView? {
        for (i in 0 until childCount) when (val c = getChildAt(i)) {
            is android.widget.EditText -> return c
            is ViewGroup -> c.findEditText()?.let { return it }
        }
        return null
    }

    /** The ids of this name: the app's (its libraries' among them) and Android's, e.g. `custom` of a framework dialog. */
    private fun ids(name: String) = listOf(app.packageName, "android").map { app.resources.getIdentifier(name, "id", it) }.filter { it != 0 }

    /** The view with this resource id name (the app's, else Android's), topmost window (dialogs) first. */
    fun view(name: String): View {
        val ids = ids(name)
        require(ids.isNotEmpty()) { "no id '$name'" }
        return roots().reversed().firstNotNullOfOrNull { root -> ids.firstNotNullOfOrNull { root.findViewById<View>(it)?.takeIf { v -> v.isShown } } }
            ?: error("no visible view '$name' on ${current.javaClass.simpleName}")
    }

    /** The clickable view showing this text (a list row, a button), topmost window first. */
    private fun withText(text: String): View {
        fun find(v: View): View? = if (!v.isShown) null else if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = roots().reversed().firstNotNullOfOrNull { find(it) } ?: error("no visible '$text' on ${current.javaClass.simpleName}")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    fun text(name: String) = (view(name) as TextView).text.toString()

    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val field = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(global) as List<View>).filter { it.isShown }
    }

    /** Every visible text on screen, for asserting what the user sees. */
    fun screenTexts(): List<String> = ArrayList<String>().also { out -> roots().forEach { collect(it, out) } }

    private fun collect(v: View, out: MutableList<String>) {
        if (!v.isShown) return
        (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { out += it.toString() }
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    fun dump(): String = buildString {
        append("activity ").append(current.javaClass.name).append('\n')
        (current as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { append("fragment ").append(it.javaClass.name).append('\n') }
        roots().forEach { dump(it, 0, this) }
        notifications.forEach { append("notification \"${it.extras.getString(Notification.EXTRA_TITLE)}\" \"${it.extras.getCharSequence(Notification.EXTRA_TEXT) ?: ""}\"\n") }
    }

    private fun dump(v: View, depth: Int, out: StringBuilder) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        out.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(id?.let { " #$it" } ?: "").append(text).append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, out)
    }

    companion object {
        private val WORK = listOf("com.ralbebex.", "com.quataro.", "com.evratec.", "com.amazonaws.", "stubs.",
            "okhttp3.", "retrofit2.", "io.reactivex.")
        private val RX_WORKERS = listOf("RxCachedThreadScheduler", "RxComputationThreadPool")

        /** The local server from stubs/ on this machine, started in this JVM unless one already answers. */
        fun server(): String {
            val url = System.getProperty("stubs.server.url")
            val running = runCatching { java.net.URL(url).openConnection().apply { connectTimeout = 300 }.connect() }.isSuccess
            if (!running) StubServer.start(java.net.URI(url).port)
            return url
        }
    }
}
