/*
 * Describes a load with its items, declared value, currency and requirement list, and flattens it
 * into a map whose items are nested maps.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class LoadEntity(
    val identifier: String?,
    val description: String?,
    val items: ArrayList<ItemEntity>?,
    val value: Double?,
    val currency: String?,
    val requirements: List<String>?
) {

    fun toHashMAP(): HashMap<String,Any> {
        val hmap = HashMap<String, Any>()
        hmap["identifier"] = identifier?: "N/A"
        hmap["description"] = description?: "N/A"

        val itemList = ArrayList<Any>()
        items?.forEach {
            itemList.add(it.toHashMAP())
        }

        hmap["items"] = itemList
        hmap["value"] = value?: "N/A"
        hmap["currency"] = currency?: "N/A"
        // Requirements are written with List.toString, so ["A","B"] becomes "[A, B]". By contrast,
        // null items give an empty list rather than "N/A".
        hmap["requirements"] = requirements?.toString()?: "N/A"

        return hmap
    }
}
