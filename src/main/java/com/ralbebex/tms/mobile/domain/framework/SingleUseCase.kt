package com.ralbebex.tms.mobile.domain.framework

import io.reactivex.Single

/**
 * Base Interface for the Use Cases.
 */
interface SingleUseCase<T> {

    /**
     * Execute the given function.
     *
     * @return the type of the reactive structure specified generically here in the type parameter
     */
    fun execute(): Single<T>

}
