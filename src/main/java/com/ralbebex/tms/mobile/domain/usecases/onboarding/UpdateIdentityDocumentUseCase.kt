/*
 * Forwards a String and a FileEntity to the onboarding repository's identity document update. It
 * returns a Single carrying a non-null Boolean and a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.onboarding

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.FileEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository

import io.reactivex.Single

class UpdateIdentityDocumentUseCase(private val repo: IOnboardingRepository) :
    SingleUseCaseWithParameter<Pair<Boolean, ErrorEntity?>, Pair<String, FileEntity>> {

    /**
     * Works like AddIdentityDocumentUseCase, except that the String is passed alongside the file.
     */
    override fun execute(parameter: Pair<String, FileEntity>): Single<Pair<Boolean, ErrorEntity?>> {
        return repo.updateIdentityDocument(parameter)
    }

}
