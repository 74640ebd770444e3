/*
 * Takes address, email, name and phone as plain constructor parameters, not properties.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class UserInfoEntity (
    address: String?,
    email: String?,
    firstName: String?,
    lastName: String?,
    phone: String?
)
