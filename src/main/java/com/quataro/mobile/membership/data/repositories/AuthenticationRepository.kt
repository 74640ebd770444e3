/*
 * Adapts an AuthenticationService to the domain repository interface and adds error reporting,
 * caching and user registration around each call. Each callback method forwards to the service. In
 * the result callback it reports any AuthenticationError's exception to the exception handler,
 * converts the error with toMembershipError, and passes the result and the converted error on.
 * Sign-in, current-user lookup and a successful details fetch also send user identity to the
 * optional userDetailsHandler, and logout tells that handler the user is unidentified. Fetched
 * details are cached in the authentication store, so later fetches can skip the service, and a
 * single shared instance comes from getSharedInstance.
 */
package com.quataro.mobile.membership.data.repositories

import com.quataro.mobile.membership.IMembershipExceptionHandler
import com.quataro.mobile.membership.IMembershipUserDetailsHandler
import com.quataro.mobile.membership.data.extensions.toMembershipError
import com.quataro.mobile.membership.data.models.AuthenticationError
import com.quataro.mobile.membership.data.services.authentication.AuthenticationService
import com.quataro.mobile.membership.data.stores.authentication.IAuthenticationStore
import com.quataro.mobile.membership.domain.entities.MembershipConfirmForgetPasswordEntity
import com.quataro.mobile.membership.domain.entities.MembershipConfirmSignUpEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipSignInEntity
import com.quataro.mobile.membership.domain.entities.MembershipSignUpEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserDetailsEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserSessionEntity
import com.quataro.mobile.membership.domain.repositories.IAuthenticationRepository

/**
 * userDetailsHandler is nullable, and every use goes through ?., so a null handler skips the
 * registration steps without changing any result.
 */
class AuthenticationRepository private constructor(
    private val authService: AuthenticationService,
    private val authStore: IAuthenticationStore,
    private val exceptionHandler: IMembershipExceptionHandler,
    private val userDetailsHandler: IMembershipUserDetailsHandler?
) : IAuthenticationRepository {

    companion object {
        /**
         * Holds the one shared instance; the first getSharedInstance call sets it, and nothing
         * here ever clears it.
         */
        private var mInstance: AuthenticationRepository? = null

        fun getSharedInstance(
            authService: AuthenticationService,
            authStore: IAuthenticationStore,
            exceptionHandler: IMembershipExceptionHandler,
            userDetailsHandler: IMembershipUserDetailsHandler?
        ): AuthenticationRepository {
            // Only the first call's arguments are used, because later calls return the existing
            // instance and ignore the services and handlers passed in.
            if (mInstance == null) {
                mInstance = AuthenticationRepository(authService, authStore, exceptionHandler, userDetailsHandler)
            }

            // mInstance is a mutable property, so Kotlin cannot smart-cast it after the null
            // check; the elvis gives the non-null return type and is not reached after the
            // assignment above.
            return mInstance ?: throw NullPointerException()
        }
    }

    override fun getCurrentUser(): MembershipUserEntity? {
        val user = this.authService.getCurrentUser()

        // When a user is present its userName is passed to registerUserEmail; a null user is
        // returned without registering anything.
        user?.let {
            userDetailsHandler?.registerUserEmail(it.userName)
        }

        return user
    }

    override fun logout() {
        this.authService.logout()
        this.authStore.reset()
        this.userDetailsHandler?.registerUnidentifiedUser()
    }

    override fun signIn(data: MembershipSignInEntity, callback: IAuthenticationRepository.SignInCallback) {
        this.authService.signIn(data, object : AuthenticationService.SignInCallback {
            override fun onSignInResult(
                membershipUserSessionEntity: MembershipUserSessionEntity?,
                error: AuthenticationError?
            ) {
                // Error and session are handled independently, so both, one or neither may be set,
                // and the caller gets both values exactly as the service gave them.
                var membershipError: MembershipError? = null
                error?.let {
                    // The exception is reported before conversion because toMembershipError does
                    // not carry it into MembershipError.
                    exceptionHandler.sendMembershipException(it.exception)
                    membershipError = it.toMembershipError()
                }

                membershipUserSessionEntity?.let {
                    // Registers the name from the sign-in input, not a value read from the
                    // returned session, and only when a session came back.
                    userDetailsHandler?.registerUserEmail(data.userName)
                }

                callback.onSignInResult(membershipUserSessionEntity, membershipError)
            }
        })
    }

    override fun fetchUserDetails(useCachedData: Boolean, callback: IAuthenticationRepository.FetchUserDetailsCallback) {
        var userDetails: MembershipUserDetailsEntity? = null

        // With useCachedData false the store is not read, so the service is always called and a
        // successful result replaces the cached value.
        if (useCachedData) {
            userDetails = this.authStore.userDetails
        }

        // A cached value goes to the callback at once, inside this call and without contacting the
        // service; with no cached value the request falls through to the service.
        userDetails?.let {
            callback.onFetchUserDetailsResult(it, null)
        } ?: run {
            this.authService.fetchUserDetails(object : AuthenticationService.FetchUserDetailsCallback {
                override fun onFetchUserDetailsResult(
                    membershipUserDetailsEntity: MembershipUserDetailsEntity?,
                    error: AuthenticationError?
                ) {
                    var membershipError: MembershipError? = null
                    error?.let {
                        exceptionHandler.sendMembershipException(it.exception)
                        membershipError = it.toMembershipError()
                    }

                    // Only successful results are cached and sent to the handler, so after an
                    // error the stored details stay as they were.
                    membershipUserDetailsEntity?.let {
                        authStore.userDetails = it
                        setIntercomUserAttributes(it)
                    }

                    callback.onFetchUserDetailsResult(membershipUserDetailsEntity, membershipError)
                }

            })
        }
    }

    /**
     * Sends the profile fields of the fetched details to the optional user details handler, and
     * does nothing when no handler was given.
     */
    private fun setIntercomUserAttributes(userDetails: MembershipUserDetailsEntity) {
        this.userDetailsHandler?.updateUser(
            email = userDetails.email,
            phone = userDetails.phoneNumber,
            name = userDetails.name,
            companyCode = userDetails.companyCode,
            companyName = userDetails.companyName
        )
    }

    override fun getCurrentUserSession(callback: IAuthenticationRepository.GetCurrentUserSessionCallback) {
        this.authService.getCurrentUserSession(object : AuthenticationService.GetCurrentUserSessionCallback {
            override fun onGetUserSessionResult(
                membershipUserSessionEntity: MembershipUserSessionEntity?,
                error: AuthenticationError?
            ) {
                // Same error handling as in signIn, but a returned session triggers no user
                // registration here.
                var membershipError: MembershipError? = null
                error?.let {
                    exceptionHandler.sendMembershipException(it.exception)
                    membershipError = it.toMembershipError()
                }

                callback.onGetUserSessionResult(membershipUserSessionEntity, membershipError)
            }

        })
    }

    override fun forgetPassword(userName: String, callback: IAuthenticationRepository.ForgetPasswordCallback) {
        this.authService.forgetPassword(userName, object : AuthenticationService.ForgetPasswordCallback {
            override fun onForgetPasswordResult(error: AuthenticationError?) {
                var membershipError: MembershipError? = null
                error?.let {
                    exceptionHandler.sendMembershipException(it.exception)
                    membershipError = it.toMembershipError()
                }

                callback.onForgetPasswordResult(membershipError)
            }

        })
    }

    override fun confirmForgetPassword(
        data: MembershipConfirmForgetPasswordEntity,
        callback: IAuthenticationRepository.ConfirmForgetPasswordCallback
    ) {
        this.authService.confirmForgetPassword(data, object : AuthenticationService.ConfirmForgetPasswordCallback {
            override fun onConfirmForgetPasswordResult(error: AuthenticationError?) {
                var membershipError: MembershipError? = null
                error?.let {
                    exceptionHandler.sendMembershipException(it.exception)
                    membershipError = it.toMembershipError()
                }

                callback.onConfirmForgetPasswordResult(membershipError)
            }

        })
    }

    override fun signUp(data: MembershipSignUpEntity, callback: IAuthenticationRepository.SignUpCallback) {
        this.authService.signUp(data, object : AuthenticationService.SignUpCallback {
            override fun onSignUpResult(
                membershipUserEntity: MembershipUserEntity?,
                isConfirmed: Boolean,
                error: AuthenticationError?
            ) {
                var membershipError: MembershipError? = null
                error?.let {
                    exceptionHandler.sendMembershipException(it.exception)
                    membershipError = it.toMembershipError()
                }

                // isConfirmed is forwarded as the service gave it, even when an error is also
                // present.
                callback.onSignUpResult(membershipUserEntity, isConfirmed, membershipError)
            }

        })
    }

    override fun confirmSignUp(
        data: MembershipConfirmSignUpEntity,
        callback: IAuthenticationRepository.ConfirmSignUpCallback
    ) {
        this.authService.confirmSignUp(data, object : AuthenticationService.ConfirmSignUpCallback {
            override fun onConfirmSignUpResult(error: AuthenticationError?) {
                var membershipError: MembershipError? = null
                error?.let {
                    exceptionHandler.sendMembershipException(it.exception)
                    membershipError = it.toMembershipError()
                }

                callback.onConfirmSignUpResult(membershipError)
            }

        })
    }
}
