/*
 * Outcome of a single manifest request: a success flag and a message.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class ManifestResponseEntity(
    val message: String?,
    val successful: Boolean?
)
