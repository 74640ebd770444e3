package com.ralbebex.tms.mobile.presentation.base.models.CommonModels

/**
 * This class defines the model for a button which is used often.
 * @param title The text of the button
 * @param backgroundColor The background color of the button
 */
class ButtonDataFormModel (
        val title: String?,
        val backgroundColor: Int
)
