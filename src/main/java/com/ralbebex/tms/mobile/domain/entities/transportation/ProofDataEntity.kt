/*
 * Serializable proof-of-delivery details; every field defaults to null, so any may be omitted.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.io.Serializable
import java.util.ArrayList

class ProofDataEntity(
    val recipientName: String? = null,
    val signatureUrl: String? = null,
    val photosUrl: ArrayList<String>? = null
) : Serializable
