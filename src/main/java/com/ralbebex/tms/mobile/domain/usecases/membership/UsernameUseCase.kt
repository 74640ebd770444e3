/*
 * Reads the username synchronously from the profile management repository and returns what it
 * gives, which may be null.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository

class UsernameUseCase(private val repo: IProfileManagementRepository) {

    fun getUsername(): String? {
        return repo.getUsername()
    }
}
