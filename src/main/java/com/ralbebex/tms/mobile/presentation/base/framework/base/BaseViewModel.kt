/*
 * Collects the subscriptions that subclasses pass to addDisposable in one CompositeDisposable and
 * clears it when the ViewModel is cleared, ending those streams with the screen's scope.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.base

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel: ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    private fun clearDisposables() {
        compositeDisposable.clear()
    }

    override fun onCleared() {
        clearDisposables()
    }
}
