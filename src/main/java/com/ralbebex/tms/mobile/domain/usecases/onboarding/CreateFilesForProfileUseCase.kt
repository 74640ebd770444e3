/*
 * Passes a String together with an ArrayList of FileEntity to the onboarding repository to create
 * files for a profile. It returns a Single with a non-null Boolean and a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.onboarding

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.FileEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository

import io.reactivex.Single

import java.util.ArrayList

class CreateFilesForProfileUseCase(private val repo: IOnboardingRepository) :
    SingleUseCaseWithParameter<Pair<Boolean, ErrorEntity?>, Pair<String, ArrayList<FileEntity>>> {

    /**
     * An empty list is forwarded unchanged, since nothing here inspects it.
     */
    override fun execute(parameter: Pair<String, ArrayList<FileEntity>>): Single<Pair<Boolean, ErrorEntity?>> {
        return repo.createFilesForProfile(parameter)
    }

}
