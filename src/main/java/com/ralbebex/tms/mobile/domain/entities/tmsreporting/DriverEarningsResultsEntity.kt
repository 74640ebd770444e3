/*
 * Holds a non-null list of earnings entries plus an optional next-page cursor.
 */
package com.ralbebex.tms.mobile.domain.entities.tmsreporting

import com.ralbebex.tms.mobile.domain.entities.ResultsPageCursorEntity

class DriverEarningsResultsEntity(
    var results:ArrayList<DriverEarningsEntity>,
    var nextPage:ResultsPageCursorEntity?=null
) {
}
