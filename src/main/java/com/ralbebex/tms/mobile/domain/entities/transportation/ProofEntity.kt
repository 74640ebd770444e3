/*
 * Holds one proof record as nullable strings plus a position, all defaulting to null. Java
 * serialization also needs CoordinateEntity to be Serializable, or writing an instance fails.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.io.Serializable

class ProofEntity(
    val comment: String? = null,
    val createdBy: String? = null,
    val createdOn: String? = null,
    val lastModified: String? = null,
    val objectId: String? = null,
    val position: CoordinateEntity? = null,
    val proofId: String? = null,
    val status: String? = null,
    val timeCreated: String? = null,
    val transactionId: String? = null,
    val type: String? = null,
    val validity: String? = null
):Serializable
