package com.ralbebex.tms.mobile.presentation.base.di.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * A scoping annotation to permit objects whose lifetime should conform to the life of the
 * activity to be memorized in the corresponding component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
