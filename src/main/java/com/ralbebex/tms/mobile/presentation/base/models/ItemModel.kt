/*
 * Serializable entry pairing an ItemType with a title and an optional secondary title.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import java.io.Serializable

class ItemModel(
    var itemType: ItemType,
    var title: String,
    var secondaryTitle: String?,
): Serializable
