package com.ralbebex.tms.mobile.domain.framework

import io.reactivex.Completable

/**
 * Base Interface for the Use Cases with Completable
 */
interface CompletableUseCase {

    /**
     * Execute with no return value.
     * @return Completable
     */
    fun execute(): Completable

}
