/*
 * Bundles a nested transaction, object id, coordinates, comment, OTP settings and proof data, all
 * defaulting to null. Because it is Serializable, every nested type it holds must also be
 * serializable for the object to be written out.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.io.Serializable

class ConfirmationRequestEntity(var confirmTransaction: ConfirmTransactionEntity?=null,
                                var objectId: String? = null,
                                var latitude: Double? = null,
                                var longitude: Double? = null,
                                var comment: String? = null,
                                var otpDeliveryType: ArrayList<String>? = null,
                                var otpType: String? = null,
                                var proofData: ProofDataEntity? = null) : Serializable
