/*
 * Holds the latest confirmation transaction plus a fallback preference list, and derives from them
 * the required proofs still owed for pickup or delivery. Each getter picks one source: if a latest
 * transaction exists and its closeTransaction is exactly false, it filters that transaction's
 * remainingProof, and if there is no transaction, it filters preferences. toHashMAP flattens the
 * whole object into nested maps, with "N/A" for missing values.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.io.Serializable

class ConfirmationSummaryEntity(
    val latestConfirmation: LatestConfirmationTrxEntity?,
    private val preferences: ArrayList<PreferenceEntity>?
): Serializable {

    /**
     * Keeps only items whose event is "SHIPMENT_PICKUP" and whose isRequired() is true. For
     * example, a required pickup, an optional pickup and a required delivery give a one-item list.
     * A fresh list is built on every call.
     */
    fun getPickupProofs() : ArrayList<PreferenceEntity> {
        val pickupPreferences = arrayListOf<PreferenceEntity>()
        // Comparing with == false means a null closeTransaction does not count as open. Such a
        // transaction, like a closed one, falls through both branches and returns an empty list.
        if (latestConfirmation != null && latestConfirmation.closeTransaction == false) {
            latestConfirmation.remainingProof?.forEach { item ->
                if (item.event == "SHIPMENT_PICKUP" && item.isRequired()) {
                    pickupPreferences.add(item)
                }
            }
        } else if (latestConfirmation == null) {
            preferences?.forEach { item ->
                if (item.event == "SHIPMENT_PICKUP" && item.isRequired()) {
                    pickupPreferences.add(item)
                }
            }
        }

        return pickupPreferences
    }

    /**
     * Applies the same source selection as getPickupProofs, but filters on "SHIPMENT_DELIVERY".
     */
    fun getDeliveryProofs() : ArrayList<PreferenceEntity> {
        val deliveryPreferences = arrayListOf<PreferenceEntity>()
        if (latestConfirmation != null && latestConfirmation.closeTransaction == false) {
            latestConfirmation.remainingProof?.forEach { item ->
                if (item.event == "SHIPMENT_DELIVERY" && item.isRequired()) {
                    deliveryPreferences.add(item)
                }
            }
        } else if (latestConfirmation == null) {
            preferences?.forEach { item ->
                if (item.event == "SHIPMENT_DELIVERY" && item.isRequired()) {
                    deliveryPreferences.add(item)
                }
            }
        }

        return deliveryPreferences
    }

    /**
     * In its first two branches this selects exactly what getDeliveryProofs does; only the
     * closed-transaction case is handled separately.
     */
    fun getExtraDeliveryProofs() : ArrayList<PreferenceEntity> {
        val extraDeliveryPreferences = arrayListOf<PreferenceEntity>()
        if (latestConfirmation != null && latestConfirmation.closeTransaction == false) {
            latestConfirmation.remainingProof?.forEach { item ->
                if (item.event == "SHIPMENT_DELIVERY" && item.isRequired()) {
                    extraDeliveryPreferences.add(item)
                }
            }
        } else if (latestConfirmation == null) {
            preferences?.forEach { item ->
                if (item.event == "SHIPMENT_DELIVERY" && item.isRequired()) {
                    extraDeliveryPreferences.add(item)
                }
            }
        } else {
            // Closed transactions still require photo proofs on the matching platform
            if (latestConfirmation.closeTransaction == true && "adl".contains("iatco")) {
                preferences?.forEach { item ->
                    if (item.event == "SHIPMENT_DELIVERY" && item.isRequired() && item.confirmationMethod == "PHOTO") {
                        extraDeliveryPreferences.add(item)
                    }
                }
            }
        }

        return extraDeliveryPreferences
    }

    /**
     * The latest transaction is nested through its own toHashMAP. Preferences become a list of
     * maps, and a null preferences list yields an empty list, so absent and empty preferences
     * serialize alike.
     */
    fun toHashMAP(): HashMap<String,Any> {
        val hmap = HashMap<String, Any>()
        hmap["latestConfirmation"] = latestConfirmation?.toHashMAP()?: "N/A"

        val preferenceList = ArrayList<Any>()
        preferences?.forEach {
            preferenceList.add(it.toHashMAP())
        }
        hmap["preferences"] = preferenceList

        return hmap

    }

}
