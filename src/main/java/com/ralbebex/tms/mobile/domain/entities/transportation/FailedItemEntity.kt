/*
 * Holds one item identifier with its result message and success flag, all nullable.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class FailedItemEntity (
    val item: String?,
    val message: String?,
    val success: Boolean?
)
