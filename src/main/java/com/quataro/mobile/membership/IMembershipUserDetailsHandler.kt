/*
 * MembershipManager hands this handler to both the authentication and profile repositories;
 * updateUser accepts null for every field.
 */
package com.quataro.mobile.membership

interface IMembershipUserDetailsHandler {
    fun registerUserEmail(email: String)
    fun registerUserId(userId: String)
    fun registerUnidentifiedUser()
    fun updateUser(email: String?, phone: String?, name: String?, companyCode: String?,
                   companyName: String?)
}
