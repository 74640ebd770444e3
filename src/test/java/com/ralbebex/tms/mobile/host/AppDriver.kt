package com.ralbebex.tms.mobile.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer

/**
 * The host's part of Android under Robolectric: starts the local server, launches the launcher activity,
 * and does what the activity manager does (starts the activities the app asks for, finishes them,
 * hands results back), so that every screen change comes from the app's own code.
 */
class AppDriver {
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int>>()
    val external = ArrayList<Intent>()
    val app get() = RuntimeEnvironment.getApplication()
    val current: Activity get() = stack.last().first.get()
    val started get() = stack.isNotEmpty()

    fun launch(intent: Intent? = null): AppDriver {
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions)
        val launcher = intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(launcher, -1)
        return settle()
    }

    /** Runs the main looper and the app's background work until nothing changes for a while. */
    fun settle(quietMillis: Long = 600, maxMillis: Long = 15000): AppDriver {
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMillis) {
            shadowOf(Looper.getMainLooper()).idle()
            if (follow()) quietSince = System.currentTimeMillis() else Thread.sleep(25)
        }
        return this
    }

    private fun follow(): Boolean {
        val top = stack.lastOrNull()?.first?.get() ?: return false
        val next = shadowOf(top).nextStartedActivityForResult
        if (next != null) {
            shadowOf(app).clearNextStartedActivities()
            start(next.intent, next.requestCode)
            return true
        }
        // activities finished below the top were stopped already
        val gone = stack.dropLast(1).filter { it.first.get().isFinishing }
        gone.forEach { it.first.destroy() }
        stack.removeAll(gone)
        if (top.isFinishing) {
            val (controller, requestCode) = stack.removeAt(stack.size - 1)
            controller.pause().stop().destroy()
            stack.lastOrNull()?.let { (below, _) ->
                if (requestCode >= 0) shadowOf(below.get()).receiveResult(
                    Intent().setComponent(top.componentName), shadowOf(top).resultCode, shadowOf(top).resultIntent)
                below.restart().resume()
            }
            return true
        }
        return gone.isNotEmpty()
    }

    private fun start(intent: Intent, requestCode: Int) {
        val info = intent.resolveActivityInfo(app.packageManager, 0)
        if (info == null || info.packageName != app.packageName && !info.name.startsWith("stubs.")) {
            external += intent; println("started outside the app: $intent"); return
        }
        stack.lastOrNull()?.first?.pause()?.stop()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).first.destroy()
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<Activity>
        stack += Robolectric.buildActivity(cls, intent).setup() to requestCode
    }

    fun back(): AppDriver { current.onBackPressed(); return settle() }

    fun click(id: String): AppDriver { view(id).performClick(); return settle() }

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

    /** The view with this resource id name, topmost window (dialogs) first. */
    fun view(name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        require(id != 0) { "no id '$name'" }
        return roots().reversed().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
            ?: error("no visible view '$name' on ${current.javaClass.simpleName}")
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
    }

    private fun dump(v: View, depth: Int, out: StringBuilder) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        out.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(id?.let { " #$it" } ?: "").append(text).append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, out)
    }

    companion object {
        /** The local server from stubs/ on this machine, started in this JVM unless one already answers. */
        fun server(): String {
            val url = System.getProperty("stubs.server.url")
            val running = runCatching { java.net.URL(url).openConnection().apply { connectTimeout = 300 }.connect() }.isSuccess
            if (!running) StubServer.start(java.net.URI(url).port)
            return url
        }
    }
}
