/*
 * Supplies everything MembershipManager needs to build its stack: Cognito settings, the network
 * configuration, headers and API exception handler shared by both API services, the membership
 * exception and user-property handlers, and the eligible roles and domain.
 */
package com.quataro.mobile.membership

import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler
import com.quataro.mobile.membership.data.services.authentication.AWSCognitoConfig
import com.quataro.mobile.membership.domain.enums.MembershipProfileRole
import com.evratec.mobile.networking.INetworkClientConfiguration
import com.evratec.mobile.networking.INetworkHeaderProvider

import java.util.ArrayList

interface IMembershipConfig {
    val cognitoConfig: AWSCognitoConfig
    val networkClientConfig: INetworkClientConfiguration
    val networkHeaderProvider: INetworkHeaderProvider
    val APIExceptionHandler: IAPIExceptionHandler
    val membershipExceptionHandler: IMembershipExceptionHandler
    val userPropertyHandler : IMembershipUserDetailsHandler
    /**
     * Copied once with addAll when the manager is built, so later changes to this list are not
     * seen by the manager.
     */
    val eligibleProfileRoles: ArrayList<MembershipProfileRole>
    val eLigibleDomain: String
}
