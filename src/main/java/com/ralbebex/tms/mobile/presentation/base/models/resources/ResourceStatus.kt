/*
 * Names the states that the Resource factories give each result.
 */
package com.ralbebex.tms.mobile.presentation.base.models.resources

enum class ResourceStatus {
    LOADING,
    SUCCESS,
    ERROR
}
