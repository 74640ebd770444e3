/*
 * Gathers what the membership module needs into one IMembershipConfig. The Cognito settings, the
 * exception handlers, the network client configuration, the header provider and the user-details
 * handler are injected and passed straight through by their getters. The eligible domain is read
 * from IConfigurations on each access. The constructor fields are public vars, so replacing one
 * changes what the matching getter returns on its next call.
 */
package com.ralbebex.tms.mobile.common.config.membership

import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler
import com.quataro.mobile.membership.IMembershipConfig
import com.quataro.mobile.membership.IMembershipExceptionHandler
import com.quataro.mobile.membership.IMembershipUserDetailsHandler
import com.quataro.mobile.membership.data.services.authentication.AWSCognitoConfig
import com.quataro.mobile.membership.domain.enums.MembershipProfileRole
import com.evratec.mobile.configurations.IConfigurations
import com.evratec.mobile.networking.INetworkClientConfiguration
import com.evratec.mobile.networking.INetworkHeaderProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MembershipConfig @Inject constructor(
    var awsCognitoConfig: AWSCognitoConfig,
    var membershipManagertExceptionHandler: IMembershipExceptionHandler,
    var networkConfiguration: INetworkClientConfiguration,
    var networkHeaders: INetworkHeaderProvider,
    var membershipUserPropertyHandler: IMembershipUserDetailsHandler,
    var apiExceptionHandler: IAPIExceptionHandler,
    private val configurations: IConfigurations
) : IMembershipConfig {

    override val eLigibleDomain: String
        get() = configurations.getString("eligible_domain")
    override val cognitoConfig: AWSCognitoConfig
        get() = awsCognitoConfig
    /**
     * A new list is built on every read, so a caller who adds to or removes from it does not
     * affect later reads. It always holds DRIVER followed by ACCOUNT_ADMIN.
     */
    override val eligibleProfileRoles: ArrayList<MembershipProfileRole>
        get() {
            val eligibleProfileRoles = ArrayList<MembershipProfileRole>()
            eligibleProfileRoles.add(MembershipProfileRole.DRIVER)
            eligibleProfileRoles.add(MembershipProfileRole.ACCOUNT_ADMIN)
            return eligibleProfileRoles
        }
    /**
     * Returns whatever the constructor field holds at the moment of the call.
     */
    override val membershipExceptionHandler: IMembershipExceptionHandler
        get() = membershipManagertExceptionHandler
    override val networkClientConfig: INetworkClientConfiguration
        get() = networkConfiguration
    override val networkHeaderProvider: INetworkHeaderProvider
        get() = networkHeaders
    override val userPropertyHandler: IMembershipUserDetailsHandler
        get() = membershipUserPropertyHandler
    override val APIExceptionHandler: IAPIExceptionHandler
        get() = apiExceptionHandler
}
