/*
 * Supplies the app-wide bindings: the application Context and one AppInitializer built from the
 * crash reporting, AWS, Firebase, network and analytics managers. The included modules pull the
 * network, repository, common, use case and view model bindings into the same root graph.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules

import android.app.Application
import android.content.Context

import com.ralbebex.tms.mobile.common.config.network.INetworkReachability
import com.ralbebex.tms.mobile.common.di.modules.CommonModule
import com.ralbebex.tms.mobile.common.external.aws.AWSMobileClientManager
import com.ralbebex.tms.mobile.common.external.crashlytics.CrashlyticsManager
import com.ralbebex.tms.mobile.common.external.firebase.FirebaseManager
import com.ralbebex.tms.mobile.common.external.mixpanel.IMixpanelManager
import com.ralbebex.tms.mobile.common.external.sentry.SentryManager
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule
import com.ralbebex.tms.mobile.data.di.modules.RepoModule
import com.ralbebex.tms.mobile.presentation.base.di.viewmodel.ViewModelModule
import com.ralbebex.tms.mobile.presentation.base.framework.base.AppInitializer

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(
    includes = [NetworkModule::class, RepoModule::class, CommonModule::class, UseCaseModule::class, ViewModelModule::class]
)
class AppModule {

    /**
     * Returns the application context rather than an activity, so singletons holding it do not
     * keep screens alive; the Application comes from AppComponent's builder.
     */
    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application.applicationContext

    /**
     * Dagger must find a binding for each of the six managers elsewhere in the graph or
     * compilation fails; they are passed to AppInitializer in the same order.
     */
    @Provides
    @Singleton
    fun provideAppInitializer(crashlyticsManager: CrashlyticsManager, sentryManager: SentryManager,awsMobileClientManager: AWSMobileClientManager, mFirebaseManager: FirebaseManager, networkReachabilityManager: INetworkReachability, mixpanelManager: IMixpanelManager) =
        AppInitializer(crashlyticsManager, sentryManager,awsMobileClientManager, mFirebaseManager, networkReachabilityManager ,mixpanelManager)

}
