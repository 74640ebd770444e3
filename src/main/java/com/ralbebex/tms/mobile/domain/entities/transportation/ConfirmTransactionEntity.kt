/*
 * Holds a confirmation transaction id, close flag, object id and event; it is Serializable because
 * ConfirmationRequestEntity, also Serializable, embeds it.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.io.Serializable

class ConfirmTransactionEntity(var confirmationTrxId: String? = null,
                               var closeTransaction: Boolean? = null,
                               var objectId: String? = null,
                               var event: String? = null) : Serializable
