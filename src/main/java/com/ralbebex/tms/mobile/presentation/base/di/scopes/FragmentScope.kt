/*
 * Dagger scope annotation: bindings marked with it get one instance per component that carries the
 * same scope.
 */
package com.ralbebex.tms.mobile.presentation.base.di.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
