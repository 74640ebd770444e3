/*
 * Retrieves identity documents from the onboarding repository without any parameter. It emits a
 * Single of a nullable ArrayList of FileEntity paired with a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.onboarding

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.FileEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository

import io.reactivex.Single

import java.util.ArrayList

class FetchIdentityDocumentUseCase(private val repo: IOnboardingRepository) :
    SingleUseCase<Pair<ArrayList<FileEntity>?, ErrorEntity?>> {

    /**
     * Unlike the other onboarding use cases, this one takes no input, so it implements
     * SingleUseCase.
     */
    override fun execute(): Single<Pair<ArrayList<FileEntity>?, ErrorEntity?>> {
        return repo.getIdentityDocument()
    }

}
