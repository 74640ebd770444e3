/*
 * Builds ViewModels for ViewModelProvider from an injected map of Class keys to providers, which
 * the @IntoMap bindings in ViewModelModule fill. create looks up the exact requested class first,
 * then falls back to a subtype match, and throws IllegalArgumentException when neither exists.
 */
package com.ralbebex.tms.mobile.presentation.base.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // Fallback: take the first entry, in the map's iteration order, whose bound class is a
            // subtype of the requested one.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException(
                "Unknown ViewModel class $modelClass"
            )
        }
        return try {
            @Suppress("UNCHECKED_CAST")
            creator.get() as T
        } catch (exception: Exception) {
            throw RuntimeException(exception)
        }
    }
}
