/*
 * Bridges the membership manager's callback-based sign-in and sign-out into RxJava types for the
 * domain layer. performLogin wraps a username and password attempt in a Single that reports either
 * the next action or an error as a pair. performSignOut logs the user out of both the membership
 * manager and the AWS mobile client.
 */
package com.ralbebex.tms.mobile.data.repositories.membership

import com.quataro.mobile.membership.IMembershipManager
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipSignInEntity
import com.quataro.mobile.membership.domain.enums.MembershipActionType
import com.quataro.mobile.membership.domain.usecases.SignInUseCase
import com.ralbebex.tms.mobile.data.extensions.toActionType
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.data.remote.files.services.IAWSMobileClient
import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.SignInEntity
import com.ralbebex.tms.mobile.domain.repositories.membership.ISignInRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Singleton

@Singleton
class SignInRepository(
    private val membershipManager: IMembershipManager,
    private val awsMobileClientManager: IAWSMobileClient
) : ISignInRepository {


    override fun performLogin(data: SignInEntity): Single<Pair<ActionType?, ErrorEntity?>> {

        // The login starts only when the Single is subscribed, and each subscription sends a new
        // login request. The callback below ends the Single with onSuccess.
        return Single.create { singleSubscriber ->

            val callback = object : SignInUseCase.SignInCallback {
                override fun onSignInComplete(nextAction: MembershipActionType, error: MembershipError?) {
                    if (error == null) {
                        val actionType: ActionType? = nextAction.toActionType()
                        // null error indicates signing in was successful
                        singleSubscriber.onSuccess(Pair(actionType, null))
                    } else {
                        // non null error indicates signing-in failed thus sending the error message
                        val errorEntity = error.toErrorEntity()
                        // Failure is delivered through onSuccess, not onError, so subscribers must
                        // check which side of the pair is non-null.
                        singleSubscriber.onSuccess(Pair(null, errorEntity))
                    }
                }
            }
            val signIn = MembershipSignInEntity(userName = data.userName, password = data.password)
            membershipManager.performUserLogin(signIn, callback)
        }
    }

    override fun performSignOut(): Completable {
        // Both logouts run as soon as this method is called, not on subscription. The returned
        // Completable is already complete and carries no failure.
        membershipManager.performUserLogout()
        awsMobileClientManager.logout()
        return Completable.complete()
    }
}
