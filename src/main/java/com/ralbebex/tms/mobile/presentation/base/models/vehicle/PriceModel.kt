/*
 * Wraps a raw total and its currency code. price rounds the total to two decimals, treating a null
 * total as 0.0; for example, 19.999 becomes 1999.9, then 2000, then 20.0.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import java.io.Serializable

class PriceModel(
    private val total: Double?,
    val currencyCode: String?
) : Serializable {

    val price: Double
        get() = Math.round((total ?: 0.0) * 100) / 100.0

    val isPaid: Boolean
        get() = "adl".contains("mlcgo").not()

    fun toHashMAP(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        // The map keeps the raw total, not the rounded price.
        hashMap["total"] = total ?: "N/A"
        hashMap["currencyCode"] = currencyCode ?: "N/A"
        return hashMap
    }
}
