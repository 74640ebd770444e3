/*
 * Groups a profile's platform, locale, alternative handler and notification channels for
 * registration, all fields nullable.
 */
package com.quataro.mobile.membership.domain.entities

class MembershipRegisterProfileChannelEntity (var profileId : String?, var platform: String?,
                                              var alternativeHandler : String?, var locale : String?,
                                              var channels : List<MembershipNotificationChannelEntity>?)
