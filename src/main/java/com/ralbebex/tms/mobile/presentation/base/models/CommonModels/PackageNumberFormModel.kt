/*
 * Form settings for a package-number field, with an optional starting text, a validation rule,
 * error text and an enabled flag.
 */
package com.ralbebex.tms.mobile.presentation.base.models.CommonModels

import com.ralbebex.tms.mobile.presentation.base.models.ValidationType

class PackageNumberFormModel (
    val hint: String,
    val text: String? = null,
    val validation: ValidationType,
    val errorMessage: String,
    val isEnabled: Boolean
)
