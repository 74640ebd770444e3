/*
 * A Dagger module that declares, through ContributesAndroidInjector, one generated subcomponent
 * for each listed fragment so that dagger.android can inject its members. Each subcomponent
 * carries FragmentScope, so objects bound in that scope are created once per injected fragment. A
 * fragment class with no method here gets no injector. To add a screen, add an abstract method
 * that returns its type and carries the same two annotations.
 */
package com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules

import com.ralbebex.tms.mobile.presentation.base.di.scopes.FragmentScope
import com.ralbebex.tms.mobile.presentation.features.PackageNumberSelector.PackageNumberSelectorFragment
import com.ralbebex.tms.mobile.presentation.features.collectcash.MethodSelectionFragment
import com.ralbebex.tms.mobile.presentation.features.homeadmin.HomeAdminFragment
import com.ralbebex.tms.mobile.presentation.features.homedriver.HomeDriverFragment
import com.ralbebex.tms.mobile.presentation.features.otp.OTPFragment
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.trucklist.TruckListFragment
import com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection.VehiclesSelectionFragment
import com.ralbebex.tms.mobile.presentation.features.profileselection.ProfileSelectionFragment
import com.ralbebex.tms.mobile.presentation.features.shipmentdetails.ShipmentDetailsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class is abstract and has no bodies because Dagger's annotation processor generates the
 * implementations. The module takes effect only when a component includes it.
 */
@Module
abstract class FragmentModule {
    /* Authentication */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun homeDriverFragment(): HomeDriverFragment

    /**
     * Dagger reads only the return type, and the method names are never called.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun homeAdminFragment(): HomeAdminFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun otpFragment(): OTPFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun profileSelectionFragment(): ProfileSelectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun vehiclesSelectionFragment(): VehiclesSelectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun truckListFragment(): TruckListFragment

    /* Shipment Details */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun shipmentDetailsFragment(): ShipmentDetailsFragment

    /* Collect Cash */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun methodSelectionFragment(): MethodSelectionFragment

    /* Package Number Selector */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun packageNumberSelectorFragment(): PackageNumberSelectorFragment
}
