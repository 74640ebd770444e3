/*
 * Launches the app and checks that members injected into DriverApp, SignInActivity and
 * UserProfileActivity are not null. That shows the dependency graph reached the application and
 * the two screens. The second screen is opened by an explicit intent over the first, so both
 * screens' injection is checked in one test.
 */
package com.ralbebex.tms.mobile.presentation.base.di

import android.content.Intent
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.base.framework.base.DriverApp
import com.ralbebex.tms.mobile.presentation.features.profile.userprofile.UserProfileActivity
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivity
import org.junit.Assert.assertNotNull
import org.junit.Test

/** DaggerAppComponent injects DriverApp and the activities (fragments: HomeDriverFragment in MainJobTest). */
class AppGraphTest : AppTest() {
    @Test
    fun theApplicationGraphInjectsTheAppAndItsActivities() {
        app.launch()
        val driverApp = app.app as DriverApp
        listOf(driverApp.configManager, driverApp.appInitializer, driverApp.trackingManager, driverApp.serviceInjector).forEach(::assertNotNull)
        val signIn = app.current as SignInActivity // a view model from the ViewModelFactory
        listOf(signIn.getViewModelFactory(), signIn.localeHelper).forEach(::assertNotNull)
        // UserProfileActivity is opened straight from an intent with no sign-in, so only its
        // injection at creation is checked, not its content.
        val plain = app.launch(Intent(driverApp, UserProfileActivity::class.java)).current as UserProfileActivity
        listOf(plain.getViewModelFactory(), plain.localeHelper).forEach(::assertNotNull)
    }
}
