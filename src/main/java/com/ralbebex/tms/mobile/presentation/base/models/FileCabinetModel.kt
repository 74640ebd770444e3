/*
 * Describes a stored file by its type, name and bucket location, all nullable.
 */
package com.ralbebex.tms.mobile.presentation.base.models

class FileCabinetModel(
    val type: String?,
    val name: String?,
    val bucketLocation: String?,
)
