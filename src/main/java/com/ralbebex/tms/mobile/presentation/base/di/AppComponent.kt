/*
 * Root Dagger graph for the app: it is built once from the Application instance, joins the
 * app-wide modules with the Android injector modules for activities, fragments and services, and
 * injects DriverApp.
 */
package com.ralbebex.tms.mobile.presentation.base.di

import android.app.Application

import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule
import com.ralbebex.tms.mobile.presentation.base.di.modules.AppModule
import com.ralbebex.tms.mobile.presentation.base.di.modules.ServicesModule
import com.ralbebex.tms.mobile.presentation.base.framework.base.DriverApp
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ActivityModule::class,
        FragmentModule::class,ServicesModule::class
    ]
)
interface AppComponent : AndroidInjector<DriverApp> {

    @Component.Builder
    interface Builder {
        /**
         * Puts the given Application into the graph, where AppModule.provideContext reads it;
         * Dagger's generated builder throws at build() if this was not called first.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    override fun inject(instance: DriverApp)
}
