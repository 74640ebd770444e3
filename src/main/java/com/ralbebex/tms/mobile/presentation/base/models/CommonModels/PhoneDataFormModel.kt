/*
 * Form settings for a phone field; the text defaults to null when no starting value is passed.
 */
package com.ralbebex.tms.mobile.presentation.base.models.CommonModels

import com.ralbebex.tms.mobile.presentation.base.models.ValidationType

class PhoneDataFormModel (
        val hint: String,
        val text: String? = null,
        val validation: ValidationType,
        val errorMessage: String,
        val isEnabled: Boolean
)
