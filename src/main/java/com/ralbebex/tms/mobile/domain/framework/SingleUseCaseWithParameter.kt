package com.ralbebex.tms.mobile.domain.framework

import io.reactivex.Single

/**
 * Base Interface for the Use Cases with a given argument.
 */
interface SingleUseCaseWithParameter<R, in P> {

    /**
     * The actual business logic
     */
    fun execute(parameter: P): Single<R>
}
