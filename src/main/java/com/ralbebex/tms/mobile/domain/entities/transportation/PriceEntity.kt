/*
 * Amount with currency code; toHashMAP writes "N/A" for whichever of the two is null.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.util.HashMap

class PriceEntity(
    val total: Double?,
    val currencyCode: String?,
) {
    fun toHashMAP(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("total", total ?: "N/A")
            put("currencyCode", currencyCode ?: "N/A")
        }
    }
}
