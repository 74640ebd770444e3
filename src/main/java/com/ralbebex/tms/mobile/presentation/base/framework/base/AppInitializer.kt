/*
 * Groups six manager dependencies behind one constructor marked @Inject, so a Dagger graph that
 * supplies this holder must also build each of those managers. DriverApp receives one instance of
 * it through field injection. The properties are mutable vars.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.base

import com.ralbebex.tms.mobile.common.config.network.INetworkReachability
import com.ralbebex.tms.mobile.common.external.aws.AWSMobileClientManager
import com.ralbebex.tms.mobile.common.external.crashlytics.CrashlyticsManager
import com.ralbebex.tms.mobile.common.external.firebase.FirebaseManager
import com.ralbebex.tms.mobile.common.external.mixpanel.IMixpanelManager
import com.ralbebex.tms.mobile.common.external.sentry.SentryManager

import javax.inject.Inject

class AppInitializer @Inject constructor(
    var crashlyticsManager: CrashlyticsManager,
    var sentryManager: SentryManager,
    var awsMobileClientManager: AWSMobileClientManager,
    var mFirebaseManager: FirebaseManager,
    var networkReachabilityManager: INetworkReachability,
    var mixpanelManager: IMixpanelManager
)
