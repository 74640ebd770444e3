/*
 * Refreshes the AWS mobile client through its interface and can report back through a callback,
 * which defaults to null.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.data.remote.files.services.IAWSMobileClient

class RefreshAWSClientUseCase(private val repo: IAWSMobileClient) {

    fun refreshAWSMobileClient(callback: IAWSMobileClient.OnRefreshAWSMobileClientCallback? = null) {
        return repo.refreshAWSMobileClient(callback)
    }

}
