/*
 * Wraps the callback-based Cognito user pool SDK behind the app's AuthenticationService interface.
 * Each public method builds an anonymous SDK handler, starts a background call on a CognitoUser
 * taken from awsCognitoClient.userPool, and lets that handler translate the outcome. Results
 * become domain entities through the private transform helpers, and SDK exceptions become
 * AuthenticationError through toAuthError. On success the callback gets a null error, and on
 * failure it gets a null result. fetchUserDetails chains two calls: it runs getCurrentUserSession
 * first and only then requests the user's attributes.
 */
package com.quataro.mobile.membership.data.services.authentication

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidLambdaResponseException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import com.quataro.mobile.membership.data.models.AuthenticationError
import com.quataro.mobile.membership.domain.entities.MembershipConfirmForgetPasswordEntity
import com.quataro.mobile.membership.domain.entities.MembershipConfirmSignUpEntity
import com.quataro.mobile.membership.domain.entities.MembershipSignInEntity
import com.quataro.mobile.membership.domain.entities.MembershipSignUpEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserDetailsEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserSessionEntity
import com.quataro.mobile.membership.domain.enums.MembershipErrorType

/**
 * Keeps no state besides the client, and every method reads userPool again. The user acted on is
 * therefore whoever the SDK holds at the moment of the call.
 */
internal class AWSCognitoAuthenticationService(
    private val awsCognitoClient: AWSCognitoClient
) : AuthenticationService {

    /**
     * Looks the user up by name and asks the SDK for a session. When the SDK needs credentials it
     * calls back into getAuthenticationDetails below; the outcome then arrives in onSuccess or
     * onFailure, on the SDK's background thread.
     */
    override fun signIn(data: MembershipSignInEntity, callback: AuthenticationService.SignInCallback) {

        val authenticationHandler = object : AuthenticationHandler {
            override fun getAuthenticationDetails(
                authenticationContinuation: AuthenticationContinuation?,
                userId: String?
            ) {
                // Supplies the entered user name and password; the third argument passes no extra
                // validation data to the pool.
                val details = AuthenticationDetails(data.userName, data.password, null)
                authenticationContinuation?.authenticationDetails = details
                // Hands the details back and resumes the SDK flow; until continueTask is called,
                // the sign-in does not go on to reach onSuccess or onFailure.
                authenticationContinuation?.continueTask()
            }

            override fun getMFACode(multiFactorAuthenticationContinuation: MultiFactorAuthenticationContinuation) {}
            override fun authenticationChallenge(continuation: ChallengeContinuation?) {}

            // Only the token data is kept; the newDevice value from the SDK is not used.
            override fun onSuccess(userSession: CognitoUserSession, newDevice: CognitoDevice?) {
                val session = transformCognitoUserSessionToUserSessionModel(userSession)
                callback.onSignInResult(session, null)
            }

            override fun onFailure(exception: Exception) {
                val authError = toAuthError(exception)
                callback.onSignInResult(null, authError)
            }
        }

        awsCognitoClient.userPool.getUser(data.userName)
            .getSessionInBackground(authenticationHandler)
    }

    /**
     * Reads attributes for whichever user the pool currently holds, not a named user, so it
     * depends on a prior sign-in having left a current user.
     */
    private fun performFetchUserDetails(callback: AuthenticationService.FetchUserDetailsCallback) {

        val getDetailsHandler = object : GetDetailsHandler {
            // Maps the SDK's attribute map to the domain details entity before reporting it with a
            // null error.
            override fun onSuccess(cognitoUserDetails: CognitoUserDetails) {
                val details = transformCognitoUserDetailsToUserDetailsModel(cognitoUserDetails)
                callback.onFetchUserDetailsResult(details, null)
            }

            override fun onFailure(exception: Exception) {
                val authError = toAuthError(exception)
                callback.onFetchUserDetailsResult(null, authError)
            }
        }

        awsCognitoClient.userPool.currentUser
            .getDetailsInBackground(getDetailsHandler)
    }

    /**
     * Runs the session lookup first, so the SDK can use or refresh the stored tokens before the
     * details request. The session result and any session error are ignored here: details are
     * fetched in both cases, and only the details call's outcome reaches the caller.
     */
    override fun fetchUserDetails(callback: AuthenticationService.FetchUserDetailsCallback) {
        getCurrentUserSession(object : AuthenticationService.GetCurrentUserSessionCallback {
            override fun onGetUserSessionResult(
                membershipUserSessionEntity: MembershipUserSessionEntity?,
                error: AuthenticationError?
            ) {
                performFetchUserDetails(callback)
            }
        })
    }

    /**
     * Returns the stored session for the pool's current user without asking for a password. The
     * SDK answers from its cached tokens where it can; the outcome is reported through the same
     * session mapping and error mapping as signIn.
     */
    override fun getCurrentUserSession(callback: AuthenticationService.GetCurrentUserSessionCallback) {
        val authenticationHandler = object : AuthenticationHandler {
            // This method has no user credentials of its own to offer, so it only fills in
            // placeholder details and lets the SDK continue; the result is whatever the SDK then
            // reports.
            override fun getAuthenticationDetails(
                authenticationContinuation: AuthenticationContinuation?,
                userId: String?
            ) {
                val details = AuthenticationDetails("", "", null)
                authenticationContinuation?.authenticationDetails = details
                authenticationContinuation?.continueTask()
            }

            override fun getMFACode(multiFactorAuthenticationContinuation: MultiFactorAuthenticationContinuation) {}
            override fun authenticationChallenge(continuation: ChallengeContinuation?) {}

            override fun onSuccess(userSession: CognitoUserSession, newDevice: CognitoDevice?) {
                val session = transformCognitoUserSessionToUserSessionModel(userSession)
                callback.onGetUserSessionResult(session, null)
            }

            override fun onFailure(exception: Exception) {
                val authError = toAuthError(exception)
                callback.onGetUserSessionResult(null, authError)
            }
        }

        val user = awsCognitoClient.userPool.currentUser
        user.getSessionInBackground(authenticationHandler)
    }

    /**
     * Starts the password reset for the named user. The SDK reports progress through this handler;
     * both onSuccess and getResetCode report a null error, so the caller cannot tell these two
     * paths apart.
     */
    override fun forgetPassword(userName: String, callback: AuthenticationService.ForgetPasswordCallback) {

        val forgotPasswordHandler = object : ForgotPasswordHandler {
            override fun onSuccess() {
                callback.onForgetPasswordResult(null)
            }

            override fun onFailure(exception: Exception) {
                val authError = toAuthError(exception)
                callback.onForgetPasswordResult(authError)
            }

            override fun getResetCode(forgotPasswordContinuation: ForgotPasswordContinuation?) {
                // The code has been sent. The code and new password arrive later through
                // confirmForgetPassword, so the flow stops here and reports success.
                callback.onForgetPasswordResult(null)
            }
        }

        awsCognitoClient.userPool.getUser(userName)
            .forgotPasswordInBackground(forgotPasswordHandler)
    }

    /**
     * Completes a reset by passing the verification code and new password straight to
     * confirmPasswordInBackground; the same values are also held ready in the handler.
     */
    override fun confirmForgetPassword(data: MembershipConfirmForgetPasswordEntity, callback: AuthenticationService.ConfirmForgetPasswordCallback) {

        val forgotPasswordHandler = object : ForgotPasswordHandler {
            override fun onSuccess() {
                callback.onConfirmForgetPasswordResult(null)
            }

            override fun onFailure(exception: Exception) {
                val authError = toAuthError(exception)
                callback.onConfirmForgetPasswordResult(authError)
            }

            // If the SDK asks for the code through the continuation, the same code and password
            // from data are set before continueTask resumes the request.
            override fun getResetCode(forgotPasswordContinuation: ForgotPasswordContinuation?) {
                forgotPasswordContinuation?.setVerificationCode(data.verificationCode)
                forgotPasswordContinuation?.setPassword(data.password)
                forgotPasswordContinuation?.continueTask()
            }
        }

        awsCognitoClient.userPool.getUser(data.userName)
            .confirmPasswordInBackground(data.verificationCode, data.password, forgotPasswordHandler)
    }

    /**
     * Registers a new user with the attributes built from data; the callback receives the new
     * user's id wrapper, the pool's confirmation flag and no error.
     */
    override fun signUp(data: MembershipSignUpEntity, callback: AuthenticationService.SignUpCallback) {

        val signUpHandler = object : SignUpHandler {
            override fun onSuccess(user: CognitoUser?, signUpResult: SignUpResult?) {
                val userEntity = transformCognitoUserToUserModel(user)
                // A null user or a user without a userId is reported as AuthUnknownError with
                // status 0 and an empty message, the same shape toAuthError uses for unrecognised
                // exceptions.
                if (userEntity != null) {
                    callback.onSignUpResult(
                        userEntity,
                        signUpResult?.isUserConfirmed!!,
                        null
                    )
                } else {
                    val authenticationError = AuthenticationError(
                        Exception(),
                        MembershipErrorType.AuthUnknownError,
                        0,
                        ""
                    )
                    callback.onSignUpResult(null, false, authenticationError)
                }
            }

            override fun onFailure(exception: Exception) {
                val authError = toAuthError(exception)
                callback.onSignUpResult(null, false, authError)
            }
        }

        val userAttirbutes = getSignUpUserAttributes(data)

        val userPool = awsCognitoClient.userPool
        // Arguments are user name, password, attributes, no validation data, then the handler.
        userPool.signUpInBackground(
            data.userName,
            data.password,
            userAttirbutes,
            null,
            signUpHandler
        )
    }

    /**
     * Confirms a pending sign-up with the code the user received.
     */
    override fun confirmSignUp(
        data: MembershipConfirmSignUpEntity,
        callback: AuthenticationService.ConfirmSignUpCallback
    ) {

        val genericHandler = object : GenericHandler {
            override fun onSuccess() {
                callback.onConfirmSignUpResult(null)
            }

            override fun onFailure(exception: Exception) {
                val authError = toAuthError(exception)
                callback.onConfirmSignUpResult(authError)
            }
        }

        // The false argument is the SDK's forced-alias-creation flag, so confirmation does not
        // take over an alias such as an email already tied to another user.
        awsCognitoClient.userPool.getUser(data.userName)
            .confirmSignUpInBackground(data.verificationCode, false, genericHandler)
    }

    /**
     * Synchronous and local: it makes no network call, and it returns null when the pool's current
     * user has no userId.
     */
    override fun getCurrentUser(): MembershipUserEntity? {
        val cognitoUser = awsCognitoClient.userPool.currentUser
        return transformCognitoUserToUserModel(cognitoUser)
    }

    /**
     * Signs out the pool's current user through the SDK, which clears that user's locally cached
     * tokens.
     */
    override fun logout() {
        val user = awsCognitoClient.userPool.currentUser
        user.signOut()
    }

    /**
     * Builds the attribute set for signUp. Email, company code and company name fall back to an
     * empty string when null, while the other fields are passed as they are; isIndividual is
     * stored as text through toString. The keys must match those read back in
     * transformCognitoUserDetailsToUserDetailsModel.
     */
    private fun getSignUpUserAttributes(membershipSignUpEntity: MembershipSignUpEntity): CognitoUserAttributes {
        val cognitoUserAttributes = CognitoUserAttributes()
        cognitoUserAttributes.addAttribute("email", membershipSignUpEntity.email?:"")
        cognitoUserAttributes.addAttribute("name", membershipSignUpEntity.name)
        cognitoUserAttributes.addAttribute("given_name", membershipSignUpEntity.givenName)
        cognitoUserAttributes.addAttribute("family_name", membershipSignUpEntity.familyName)
        cognitoUserAttributes.addAttribute("phone_number", membershipSignUpEntity.phoneNumber)
        cognitoUserAttributes.addAttribute("address", membershipSignUpEntity.address)
        cognitoUserAttributes.addAttribute("custom:companyCode", membershipSignUpEntity.companyCode?:"")
        cognitoUserAttributes.addAttribute("custom:company", membershipSignUpEntity.companyName?:"")
        cognitoUserAttributes.addAttribute("custom:isIndividual", membershipSignUpEntity.isIndividual.toString())
        return cognitoUserAttributes
    }

    /**
     * Reads attributes by the same keys getSignUpUserAttributes writes; a missing key yields a
     * null field. Values are passed positionally, so their order must follow the entity's
     * constructor.
     */
    private fun transformCognitoUserDetailsToUserDetailsModel(cognitoUserDetails: CognitoUserDetails): MembershipUserDetailsEntity {
        val attributes = cognitoUserDetails.attributes.attributes
        return MembershipUserDetailsEntity(
            attributes.get("email") as String?,
            attributes.get("given_name") as String?,
            attributes.get("family_name") as String?,
            attributes.get("name") as String?,
            attributes.get("phone_number") as String?,
            attributes.get("custom:company") as String?,
            attributes.get("custom:companyCode") as String?,
            (attributes.get("custom:isIndividual") as String?)?.toIntOrNull()?.let {
                // Only a stored value that parses to the integer 1 gives true. For example, "1"
                // gives true and "0" gives false, and a missing or non-numeric value makes
                // toIntOrNull return null, which the elvis turns into false.
                it == 1
            } ?: false,
            attributes.get("address") as String?
        )
    }

    /**
     * Copies the ID token's JWT and its expiration, the access token's JWT and the refresh token
     * string into the session entity.
     */
    private fun transformCognitoUserSessionToUserSessionModel(userSession: CognitoUserSession): MembershipUserSessionEntity {
        return MembershipUserSessionEntity(
            userSession.idToken.jwtToken,
            userSession.idToken.expiration,
            userSession.accessToken.jwtToken,
            userSession.refreshToken.token
        )
    }

    /**
     * Returns null both for a null user and for a user whose userId is null, so callers only ever
     * see an entity with an id.
     */
    private fun transformCognitoUserToUserModel(cognitoUser: CognitoUser?): MembershipUserEntity? {
        return if (cognitoUser?.userId != null) {
            MembershipUserEntity(cognitoUser.userId)
        } else null
    }

    /**
     * Maps known Cognito service exceptions to error types and keeps their status code and service
     * message. NotAuthorizedException maps to AuthUserNotFound as well, so callers see the same
     * type for it as for an unknown user. Any other exception becomes AuthUnknownError with status
     * 0 and an empty message.
     */
    private fun toAuthError(exception: Exception): AuthenticationError {
        return when (exception) {
            is UserNotFoundException -> AuthenticationError(
                exception,
                MembershipErrorType.AuthUserNotFound,
                exception.statusCode,
                exception.errorMessage
            )

            is InvalidParameterException -> AuthenticationError(
                exception,
                MembershipErrorType.AuthInvalidParameter,
                exception.statusCode,
                exception.errorMessage
            )

            is NotAuthorizedException -> AuthenticationError(
                exception,
                MembershipErrorType.AuthUserNotFound,
                exception.statusCode,
                exception.errorMessage
            )

            is InvalidPasswordException -> AuthenticationError(
                exception,
                MembershipErrorType.AuthInvalidPassword,
                exception.statusCode,
                exception.errorMessage
            )

            is InvalidLambdaResponseException -> AuthenticationError(
                exception,
                MembershipErrorType.AuthInvalidResponse,
                exception.statusCode,
                exception.errorMessage
            )

            is LimitExceededException -> AuthenticationError(
                exception,
                MembershipErrorType.AuthLimitExceeded,
                exception.statusCode,
                exception.errorMessage
            )

            is UsernameExistsException -> AuthenticationError(
                exception,
                MembershipErrorType.AuthUsernameExists,
                exception.statusCode,
                exception.errorMessage
            )

            is UserNotConfirmedException -> AuthenticationError(
                exception,
                MembershipErrorType.AuthUserNotConfirmed,
                exception.statusCode,
                exception.errorMessage
            )

            is CodeMismatchException -> AuthenticationError(
                exception,
                MembershipErrorType.AuthVerificationCodeMismatch,
                exception.statusCode,
                exception.errorMessage
            )

            is ExpiredCodeException -> AuthenticationError(
                exception,
                MembershipErrorType.AuthVerificationCodeExpired,
                exception.statusCode,
                exception.errorMessage
            )

            else -> AuthenticationError(
                exception,
                MembershipErrorType.AuthUnknownError,
                0,
                ""
            )
        }
    }
}
