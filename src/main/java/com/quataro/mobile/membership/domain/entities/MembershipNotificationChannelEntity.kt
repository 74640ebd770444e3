/*
 * Describes one notification channel by its type and handler.
 */
package com.quataro.mobile.membership.domain.entities

class MembershipNotificationChannelEntity( var channelType: String?, var channelHandler: String?);
