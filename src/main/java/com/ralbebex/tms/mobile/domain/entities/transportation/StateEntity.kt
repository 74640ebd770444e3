/*
 * Holds two nullable flags; isAllowed may be omitted and then defaults to null.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class StateEntity(
    var isActive: Boolean?,
    var isAllowed: Boolean? = null
)
