/*
 * Carries the latest confirmation transaction's id, closed flag, event, OTP attempt count and
 * outstanding proofs; ConfirmationSummaryEntity filters those proofs while the transaction is
 * open.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.io.Serializable

class LatestConfirmationTrxEntity(
    val trxId: String?,
    val closeTransaction: Boolean?,
    val event: String?,
    val otpAttempts: Int?,
    val remainingProof: ArrayList<PreferenceEntity>? = null
): Serializable {

    fun toHashMAP(): HashMap<String,Any> {
        val hmap = HashMap<String, Any>()

        hmap["trxId"] = trxId?: "N/A"
        hmap["closeTransaction"] = closeTransaction?: "N/A"
        hmap["event"] = event?: "N/A"
        hmap["otpAttempts"] = otpAttempts?: "N/A"

        // Each remaining proof becomes its own map. A null remainingProof serializes as an empty
        // list rather than "N/A".
        val remainingList = ArrayList<Any>()
        remainingProof?.forEach {
            remainingList.add(it.toHashMAP())
        }

        hmap["remainingProof"] = remainingList

        return hmap
    }
}
