/*
 * Date range and paging cursor for an earnings query, with every field defaulting to null.
 */
package com.ralbebex.tms.mobile.presentation.base.models

class DriverEarningsRequestModel(
    var start: String? = null,
    var end: String? = null,
    var cursor: String? = null,
)
