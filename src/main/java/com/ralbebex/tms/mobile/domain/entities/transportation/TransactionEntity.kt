/*
 * Holds one transaction record: two confirmation parties, statuses, event, creator and timestamps,
 * all nullable strings defaulting to null. It is Serializable for Java serialization.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.io.Serializable

class TransactionEntity(
    val confirmationParty1: String? = null,
    val confirmationParty2: String? = null,
    val confirmationStatus: String? = null,
    val createdBy: String? = null,
    val createdOn: String? = null,
    val event: String? = null,
    val lastModified: String? = null,
    val objectId: String? = null,
    val status: String? = null,
    val timeCreated: String? = null,
    val transactionId: String? = null
):Serializable
