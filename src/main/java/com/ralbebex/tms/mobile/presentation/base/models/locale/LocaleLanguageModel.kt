/*
 * Builds a selectable language entry for one locale code, taking its display text from a string
 * resource whose name is the enum constant's name. isSelected always starts false and is left for
 * callers to change.
 */
package com.ralbebex.tms.mobile.presentation.base.models.locale

import android.content.Context
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ResourcesUtil

class LocaleLanguageModel {
    var localeLanguageCode: AppLocaleCode;
    val displayName: String;
    var isSelected: Boolean;

    constructor(context: Context, localeLanguageCode: AppLocaleCode) {
        this.localeLanguageCode = localeLanguageCode
        this.isSelected = false

        val identifier = ResourcesUtil.getStringResourcesIdentifier(this.localeLanguageCode.name)
        var localeDisplayName = ""

        // A zero identifier is treated as no matching resource, so the display name stays empty
        // instead of the lookup failing.
        if(identifier != 0)
        {
            localeDisplayName = context.resources.getString(identifier)
        }

        this.displayName = localeDisplayName
    }
}
