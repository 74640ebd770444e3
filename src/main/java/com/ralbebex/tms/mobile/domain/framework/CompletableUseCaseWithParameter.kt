package com.ralbebex.tms.mobile.domain.framework

import io.reactivex.Completable

/**
 * Base Interface for the Use Cases with Completable and given argument
 */
interface CompletableUseCaseWithParameter<P> {

    /**
     * Execute with no return value.
     * @return Completable
     */
    fun execute(parameter: P): Completable

}
