package com.ralbebex.tms.mobile.domain.entities.membership

/**
 * Built either from the user info (email, names, phone, address; the name is then the given and family
 * names) or from the role and display name.
 */
class UserDetailsEntity(
        var email: String? = null,
        var givenName: String? = null,
        var familyName: String? = null,
        var phoneNumber: String? = null,
        var address: String? = null,
        var name: String? = listOfNotNull(givenName, familyName).joinToString(" ").ifEmpty { null },
        var companyName: String? = null,
        var companyCode: String? = null,
        var profileRole: ProfileRole? = null
) {
    constructor(profileRole: ProfileRole?, name: String?) : this(email = null, name = name, profileRole = profileRole)
}
