package com.ralbebex.tms.mobile.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Robolectric as the app's host: like Android, it creates the manifest's content providers (Firebase's
 * init provider, Picasso's) before DriverApp.onCreate, which plain Robolectric leaves out; and as each test
 * is a fresh process, the singletons the app and its libraries keep in static fields start empty (Robolectric
 * keeps one class loader for many tests).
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
        val loader = sandbox.robolectricClassLoader
        SINGLETONS.map { Class.forName(it, false, loader) }.forEach { c ->
            c.declaredFields.filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) && !it.type.isPrimitive }
                .forEach { it.isAccessible = true; it.set(null, null) }
        }
        RESETS.forEach { Class.forName(it, true, loader).getMethod("clearInstancesForTest").invoke(null) }
        // FileProvider keeps each authority's roots (this test's own directories) in a static map
        (Class.forName("androidx.core.content.FileProvider", true, loader).getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        private val SINGLETONS = listOf("com.quataro.mobile.membership.MembershipManager",
            "com.quataro.mobile.membership.data.services.authentication.AWSCognitoClient",
            "com.quataro.mobile.membership.data.stores.authentication.AuthenticationStore",
            "com.quataro.mobile.membership.data.stores.profile.ProfileStore",
            "com.quataro.mobile.membership.data.repositories.AuthenticationRepository",
            "com.quataro.mobile.membership.data.repositories.ProfileRepository",
            "com.quataro.mobile.membership.data.repositories.UserRepository",
            "com.quataro.mobile.membership.data.repositories.PushNotificationRepository",
            "com.ralbebex.tms.mobile.common.locale.LocaleManager", "com.evratec.mobile.networking.NetworkClientsManager",
            "com.google.firebase.messaging.FirebaseMessaging", "com.amazonaws.mobile.client.AWSMobileClient")
        private val RESETS = listOf("com.google.firebase.FirebaseApp", "com.google.firebase.remoteconfig.internal.ConfigCacheClient",
            "com.google.firebase.remoteconfig.internal.ConfigStorageClient")
    }
}
