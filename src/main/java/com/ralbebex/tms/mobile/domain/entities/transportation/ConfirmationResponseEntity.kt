/*
 * Read-only confirmation result with a message and ids; successful and valid default to false
 * rather than null, so an instance built with defaults reports failure.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.io.Serializable

class ConfirmationResponseEntity(val message: String? = null,
                                 val proofId: String? = null,
                                 val requestId: String? = null,
                                 val successful: Boolean = false,
                                 val transactionId: String? = null,
                                 val valid: Boolean = false) : Serializable
