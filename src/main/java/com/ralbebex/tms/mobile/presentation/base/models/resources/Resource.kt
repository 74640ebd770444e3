/*
 * Wraps a result together with its status, optional data and optional error. The factories fix the
 * status: success and loading never carry an error, while error may still carry data.
 */
package com.ralbebex.tms.mobile.presentation.base.models.resources

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity

/**
 * The out variance lets a Resource of a subtype be used where a Resource of its supertype is
 * expected.
 */
open class Resource<out T> constructor(val status: ResourceStatus, val data: T?, val errorEntity: ErrorEntity?) {

    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(ResourceStatus.SUCCESS, data, null)
        }

        fun <T> error(error: ErrorEntity?, data: T? = null): Resource<T> {
            return Resource(ResourceStatus.ERROR, data, error)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(ResourceStatus.LOADING, data, null)
        }
    }
}
