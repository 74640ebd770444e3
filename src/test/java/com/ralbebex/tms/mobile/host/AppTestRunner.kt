package com.ralbebex.tms.mobile.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host: like Android, it creates the manifest's content providers (Firebase's
 * init provider, Picasso's) before DriverApp.onCreate, which plain Robolectric leaves out.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        // the local server's address, fixed before the app reads its settings: a free port unless given
        if (System.getProperty("stubs.server.url") == null)
            System.setProperty("stubs.server.url", "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/")
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
