/*
 * Gives dagger.android its application injector by returning the component that each concrete
 * subclass builds in getAppComponent.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.base

import com.ralbebex.tms.mobile.presentation.base.di.AppComponent

import dagger.android.support.DaggerApplication

abstract class BaseApplication : DaggerApplication() {

    abstract fun getAppComponent(): AppComponent

    override fun applicationInjector(): AppComponent {
        return getAppComponent()
    }
}
