package com.ralbebex.tms.mobile.presentation.base.framework.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Extension for LiveData to be able to observe with lambda.
 * You can write body code.
 * */

inline fun <T, reified L : LiveData<T>> LifecycleOwner.observe(
    liveData: L,
    crossinline body: (T?) -> Unit
) {
    // Observation is bound to this owner, so LiveData stops delivering and removes the observer
    // once the owner is destroyed.
    liveData.observe(
        this,
        Observer {
            body(it)
        }
    )
}

/**
 * Same as [LifecycleOwner.observe], with the owner passed as the first argument.
 */
@JvmName("observeWithOwner")
inline fun <T, reified L : LiveData<T>> observe(owner: LifecycleOwner, liveData: L, crossinline body: (T?) -> Unit) =
    owner.observe(liveData, body)
