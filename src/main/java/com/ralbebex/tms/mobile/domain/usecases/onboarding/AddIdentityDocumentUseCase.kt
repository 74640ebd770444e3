/*
 * Hands a FileEntity to the onboarding repository's add-identity-document call and returns its
 * Single. That Single carries a non-null Boolean and a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.onboarding

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.FileEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository

import io.reactivex.Single

class AddIdentityDocumentUseCase(private val repo: IOnboardingRepository) :
    SingleUseCaseWithParameter<Pair<Boolean, ErrorEntity?>, FileEntity> {

    /**
     * No validation of the FileEntity happens in this class.
     */
    override fun execute(parameter: FileEntity): Single<Pair<Boolean, ErrorEntity?>> {
        return repo.addIdentityDocument(parameter)
    }

}
