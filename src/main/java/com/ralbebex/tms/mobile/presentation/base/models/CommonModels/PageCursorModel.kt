/*
 * Mutable paging state made of a cursor string and a results flag, both of which may be null.
 */
package com.ralbebex.tms.mobile.presentation.base.models.CommonModels

class PageCursorModel(
        var cursor: String?,
        var hasResults: Boolean?
)
