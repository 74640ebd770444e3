package com.ralbebex.tms.mobile.domain.usecases.vehicle

import com.ralbebex.tms.mobile.data.remote.files.services.IAWSMobileClient

/**
 * Depends on the data-layer IAWSMobileClient directly, not a repository interface.
 */
class UpdateDriverLocationUseCase constructor(private val repo: IAWSMobileClient) {
    fun execute(message: String) {
    }
}
