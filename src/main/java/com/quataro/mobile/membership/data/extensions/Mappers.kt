/*
 * Converts between the API models of the authorization and onboarding services and the membership
 * domain entities. Each function builds a new target object by copying same-named properties one
 * to one, with no validation or defaulting, so values and nulls pass through unchanged. Requests
 * go from domain to API, while responses and errors go from API to domain. User info and account
 * info have a mapper in each direction. Nested values are converted by calling other mappers in
 * this file, so a new field must be added to every mapper that builds that type.
 */
package com.quataro.mobile.membership.data.extensions

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIAccountInfo
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIResetPasswordRequest
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIUserInfo
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIUserProfile
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIVerifyUserNameRequest
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIVerifyUserNameResponse
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APINotificationChannel
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIRegisterProfileChannelRequest
import com.quataro.mobile.membership.data.models.AuthenticationError
import com.quataro.mobile.membership.domain.entities.MembershipAccountEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipNotificationChannelEntity
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipRegisterProfileChannelEntity
import com.quataro.mobile.membership.domain.entities.MembershipResetPasswordRequestEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserInfoEntity
import com.quataro.mobile.membership.domain.entities.MembershipVerifyUserNameRequestEntity
import com.quataro.mobile.membership.domain.entities.MembershipVerifyUserNameResponseEntity
import com.quataro.mobile.membership.domain.enums.MembershipErrorType

/**
 * The nested account is converted with toAccountEntity only when it is present, so a missing
 * accountInfo stays null rather than becoming an empty entity.
 */
fun APIUserProfile.toMembershipProfileEntity(): MembershipProfileEntity {
    return MembershipProfileEntity(
        accountId = this.accountId,
        domain = this.domain,
        profileId = this.profileId,
        role = this.role,
        status = this.status,
        accountInfo = this.accountInfo?.toAccountEntity()
    )
}

/**
 * Keeps the error's own type, message and status code but drops the wrapped exception, which is
 * why the repository reports that exception to its handler before calling this.
 */
fun AuthenticationError.toMembershipError(): MembershipError {
    return MembershipError(
        errorType = this.errorType,
        message = this.errorMessage,
        responseCode = this.statusCode
    )
}

/**
 * Every APIError maps to MembershipErrorType.APIError whatever its status, and the status survives
 * only as responseCode, so callers that need finer cases must read that number.
 */
fun APIError.toMembershipError(): MembershipError {
    return MembershipError(
        errorType = MembershipErrorType.APIError,
        message = this.message,
        responseCode = this.status
    )
}

fun MembershipNotificationChannelEntity.toAPINotificationChannel(): APINotificationChannel {
    return APINotificationChannel(
        channelType = this.channelType,
        channelHandler = this.channelHandler
    )
}

/**
 * Channels are mapped one by one in their original order; a null list stays null and an empty list
 * stays empty, so the two cases are not merged here.
 */
fun MembershipRegisterProfileChannelEntity.toAPIRegisterProfileChannelRequest(): APIRegisterProfileChannelRequest {
    return APIRegisterProfileChannelRequest(
        profileId = this.profileId,
        platform = this.platform,
        alternativeHandler = this.alternativeHandler,
        locale = this.locale,
        channels = this.channels?.map { it.toAPINotificationChannel() }
    )
}

/**
 * This and toUserInfoEntity copy the same five fields in opposite directions, so converting one
 * way and back gives the same field values.
 */
fun MembershipUserInfoEntity.toAPIUserInfo(): APIUserInfo {
    return APIUserInfo(
        address = this.address,
        email = this.email,
        firstName = this.firstName,
        lastName = this.lastName,
        phone = this.phone
    )
}

fun APIUserInfo.toUserInfoEntity(): MembershipUserInfoEntity {
    return MembershipUserInfoEntity(
        address = this.address,
        email = this.email,
        firstName = this.firstName,
        lastName = this.lastName,
        phone = this.phone
    )
}

/**
 * Like the user info pair, this and toAccountEntity copy the same six fields in opposite
 * directions.
 */
fun MembershipAccountEntity.toAPIAccountInfo(): APIAccountInfo {
    return APIAccountInfo(
        address = this.address,
        bankName = this.bankName,
        domain = this.domain,
        iban = this.iban,
        name = this.name,
        phone = this.phone
    )
}

fun APIAccountInfo.toAccountEntity(): MembershipAccountEntity {
    return MembershipAccountEntity(
        address = this.address,
        bankName = this.bankName,
        domain = this.domain,
        iban = this.iban,
        name = this.name,
        phone = this.phone
    )
}

fun MembershipVerifyUserNameRequestEntity.toAPIVerifyUserNameRequest(): APIVerifyUserNameRequest {
    return APIVerifyUserNameRequest(
        domain = this.domain,
        username = this.username,
        deliveryType = this.deliveryType
    )
}

/**
 * successful is copied as reported and is not derived from code, so the two can disagree.
 */
fun APIVerifyUserNameResponse.toMembershipVerifyUserNameResponseEntity(): MembershipVerifyUserNameResponseEntity {
    return MembershipVerifyUserNameResponseEntity(
        code = this.code,
        message = this.message,
        proofId = this.proofId,
        requestId = this.requestId,
        successful = this.successful,
        transactionId = this.transactionId
    )
}

/**
 * No field is checked or trimmed here, so an empty password or code reaches the request unchanged.
 */
fun MembershipResetPasswordRequestEntity.toAPIResetPasswordRequest(): APIResetPasswordRequest {
    return APIResetPasswordRequest(
        code = this.code,
        username = this.username,
        password = this.password,
        domain = this.domain
    )
}
