/*
 * MembershipManager gives this handler only to the authentication repository.
 */
package com.quataro.mobile.membership

interface IMembershipExceptionHandler {
    fun sendMembershipException(throwable: Throwable)
}
