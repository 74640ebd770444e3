/*
 * Gets or creates a ViewModel of type T scoped to the activity with the given factory, runs body
 * on it, and returns it.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

inline fun<reified T: ViewModel> FragmentActivity.viewModel(factory: ViewModelProvider.Factory, body: T.() -> Unit): T {
    val vm = ViewModelProviders.of(this, factory)[T::class.java]
    vm.body()
    return vm
}
