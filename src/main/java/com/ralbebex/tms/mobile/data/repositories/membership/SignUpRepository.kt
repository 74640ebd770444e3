/*
 * Turns a domain sign-up request into a membership manager sign-up and exposes the callback result
 * as a Single that pairs the next action with an error. The profile role is chosen by whether a
 * company name is present, and the display name is built from the given and family names. A
 * missing company code is reported as an invalid-parameter error without contacting the membership
 * manager.
 */
package com.ralbebex.tms.mobile.data.repositories.membership

import com.quataro.mobile.membership.IMembershipManager
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipSignUpEntity
import com.quataro.mobile.membership.domain.enums.MembershipActionType
import com.quataro.mobile.membership.domain.usecases.SignUpUseCase
import com.ralbebex.tms.mobile.data.extensions.toActionType
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileRole
import com.ralbebex.tms.mobile.domain.entities.membership.SignUpEntity
import com.ralbebex.tms.mobile.domain.repositories.membership.ISignUpRepository

import io.reactivex.Single

class SignUpRepository(
    private val membershipManager: IMembershipManager
) : ISignUpRepository {

    override fun performSignUp(data: SignUpEntity): Single<Pair<ActionType?, ErrorEntity?>> {
        // let's set profile role, a company name means an account admin sign up
        val profileRole = if (!data.companyName.isNullOrEmpty()) ProfileRole.ACCOUNT_ADMIN else ProfileRole.DRIVER

        return Single.create { singleSubscriber ->

            val callback = object : SignUpUseCase.SignUpCallback {
                override fun onSignUpComplete(nextAction: MembershipActionType, error: MembershipError?) {
                    if (error == null) {
                        // The mapped action is nullable, so a successful sign-up can still emit a
                        // pair with both sides null.
                        val actionType: ActionType? = nextAction.toActionType()
                        // null error indicates signing up was successful
                        singleSubscriber.onSuccess(Pair(actionType, null))
                    } else {
                        // non null error indicates signing-up failed thus sending the error message
                        val errorEntity = error.toErrorEntity()
                        singleSubscriber.onSuccess(Pair(null, errorEntity))
                    }
                }
            }
            // Given name "Jane" and family name "Doe" give the name "Jane Doe", joined by a single
            // space.
            val displayName = "${data.givenName} ${data.familyName}"

            // a company code is required to sign up, otherwise report an invalid parameter
            if (!data.companyCode.isNullOrEmpty()) {
                // A null company name and a null address are replaced with an empty string and a
                // fixed country name, so the membership entity receives non-null values.
                val signIn = MembershipSignUpEntity(
                    userName = data.userName,
                    email = data.email,
                    password = data.password,
                    givenName = data.givenName,
                    familyName = data.familyName,
                    phoneNumber = data.phoneNumber,
                    name = displayName,
                    companyName = data.companyName ?: "",
                    companyCode = data.companyCode,
                    isIndividual = data.isIndividual,
                    address = data.address ?: "Saudi Arabia"
                )
                // The role is passed by its enum constant name, such as "DRIVER".
                membershipManager.performUserSignUp(signIn, profileRole.name, callback)
            } else {
                val errorEntity = ErrorEntity(
                    errorType = ErrorType.AuthInvalidParameter,
                    message = "Something went wrong",
                    responseCode = -1
                )
                // This error is emitted through onSuccess like a membership failure, so
                // subscribers handle both cases the same way.
                singleSubscriber.onSuccess(Pair(null, errorEntity))
            }
        }
    }
}
