/*
 * Dagger map key: putting @ViewModelKey(X::class) on an @IntoMap binding stores that binding under
 * the Class of X, which ViewModelFactory then looks up.
 */
package com.ralbebex.tms.mobile.presentation.base.di.viewmodel

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@MapKey
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.PROPERTY_GETTER
)
annotation class ViewModelKey(
    val value: KClass<out ViewModel>
)
