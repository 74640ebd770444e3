/*
 * Holds a non-null list of earnings results and an optional PageCursorModel for the next page,
 * which defaults to null.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.PageCursorModel

class DriverEarningsReultsModel(
    var results: ArrayList<DriverEarningsModel>,
    var nextPage: PageCursorModel? = null
)
