/*
 * Mutable pair of a cursor string and a results flag; either may be null.
 */
package com.ralbebex.tms.mobile.domain.entities

class ResultsPageCursorEntity (
    var cursor : String?,
    var hasResults : Boolean?
)
