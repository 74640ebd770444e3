/*
 * Registers injector subcomponents for two services and a broadcast receiver, so they can get
 * their fields from the app graph when they ask to be injected.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules

import com.ralbebex.tms.mobile.device.geofence.GeofenceBroadcastReceiver
import com.ralbebex.tms.mobile.device.locale.DocumentService
import com.ralbebex.tms.mobile.device.location.LocationTrackingService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServicesModule {

    /**
     * Unlike the activity entries, these have no scope annotation, so their subcomponents share no
     * scoped instances.
     */
    @ContributesAndroidInjector
    abstract fun documentService(): DocumentService

    @ContributesAndroidInjector
    abstract fun locationTrackingService(): LocationTrackingService

    /**
     * Broadcast receivers are registered in the same way as services.
     */
    @ContributesAndroidInjector
    abstract fun geofenceBroadcastReceiver(): GeofenceBroadcastReceiver
}
