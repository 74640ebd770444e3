package com.ralbebex.tms.mobile.presentation.base.models.resources

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity

/**
 * Data may come with a loading or error status too; only error() sets errorEntity.
 */
open class Resource<T> constructor(val status: ResourceStatus, val data: T?, val errorEntity: ErrorEntity?) {

    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(ResourceStatus.SUCCESS, data, null)
        }

        fun <T> error(errorEntity: ErrorEntity?, data: T?): Resource<T> {
            return Resource(ResourceStatus.ERROR, data, errorEntity)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(ResourceStatus.LOADING, data, null)
        }
    }
}
