/*
 * Signs the user out through the sign-in repository, exposed as a parameterless Completable use
 * case.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.framework.CompletableUseCase
import com.ralbebex.tms.mobile.domain.repositories.membership.ISignInRepository

import io.reactivex.Completable

class SignOutUseCase(private val repo: ISignInRepository) : CompletableUseCase {

    override fun execute(): Completable = repo.performSignOut()

}
