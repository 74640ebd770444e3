/*
 * Builds the whole membership stack once and exposes it through the IMembershipManager facade. The
 * init block copies the configured eligible roles and builds two Retrofit services from the
 * config's network settings. It then obtains the Cognito client, the stores and the repositories,
 * and wires twelve use cases from them. Apart from username, which reads the Cognito client, each
 * public member ends in a call to one use case. Some members first rebuild the request entity so
 * its domain comes from the config, and others first adapt the callback. Callers reach the single
 * instance through getSharedInstance, whose first call fixes the context and config used.
 */
package com.quataro.mobile.membership

import android.content.Context

import com.quataro.mobile.apiedgeservices.edgeAuthorization.RetrofitAPIAuthorizationService
import com.quataro.mobile.apiedgeservices.edgeOnboarding.RetrofitAPIOnboardingService
import com.quataro.mobile.membership.data.repositories.AuthenticationRepository
import com.quataro.mobile.membership.data.repositories.ProfileRepository
import com.quataro.mobile.membership.data.repositories.PushNotificationRepository
import com.quataro.mobile.membership.data.repositories.UserRepository
import com.quataro.mobile.membership.data.services.authentication.AWSCognitoAuthenticationService
import com.quataro.mobile.membership.data.services.authentication.AWSCognitoClient
import com.quataro.mobile.membership.data.stores.authentication.AuthenticationStore
import com.quataro.mobile.membership.data.stores.profile.ProfileStore
import com.quataro.mobile.membership.domain.entities.MembershipAccountEntity
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipRegisterProfileChannelEntity
import com.quataro.mobile.membership.domain.entities.MembershipResetPasswordRequestEntity
import com.quataro.mobile.membership.domain.entities.MembershipSignInEntity
import com.quataro.mobile.membership.domain.entities.MembershipSignUpEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserInfoEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserSessionEntity
import com.quataro.mobile.membership.domain.entities.MembershipVerifyUserNameRequestEntity
import com.quataro.mobile.membership.domain.enums.MembershipProfileRole
import com.quataro.mobile.membership.domain.repositories.IAuthenticationRepository
import com.quataro.mobile.membership.domain.usecases.AccountInfoUseCase
import com.quataro.mobile.membership.domain.usecases.FetchCachedProfilesUseCase
import com.quataro.mobile.membership.domain.usecases.FetchUserDetailsUseCase
import com.quataro.mobile.membership.domain.usecases.ForgetPasswordUseCase
import com.quataro.mobile.membership.domain.usecases.LauncherUseCase
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.quataro.mobile.membership.domain.usecases.ProfileCreationUserCase
import com.quataro.mobile.membership.domain.usecases.RegisterPushNotificationChannelUseCase
import com.quataro.mobile.membership.domain.usecases.SignInUseCase
import com.quataro.mobile.membership.domain.usecases.SignOutUseCase
import com.quataro.mobile.membership.domain.usecases.SignUpUseCase
import com.quataro.mobile.membership.domain.usecases.UserSessionUseCase

import java.util.ArrayList

/**
 * The constructor is private, so instances come only from getSharedInstance. context is a plain
 * parameter: init uses it to get the Cognito client, and it is not kept as a field.
 */
class MembershipManager private constructor(
    context: Context,
    private val membershipConfig: IMembershipConfig,
) : IMembershipManager {

    /**
     * Filled from the config in init and passed as the same list to the sign-in, sign-up, profile
     * creation, launcher and cached-profile use cases. It is declared above init, so the list
     * already exists when init adds to it.
     */
    private val eligibleRoles: ArrayList<MembershipProfileRole> = ArrayList()

    override fun performUserLogin(
        data: MembershipSignInEntity,
        callback: SignInUseCase.SignInCallback
    ) = signInUseCase.signIn(data, callback)

    override fun performUserSignUp(
        data: MembershipSignUpEntity,
        role: String,
        callback: SignUpUseCase.SignUpCallback
    ) = signUpUseCase.signUp(data, role, callback)

    /**
     * No callback is given to the sign-out use case.
     */
    override fun performUserLogout() = signOutUseCase.signOut()

    /** N.B. Invoked by user during password recovery*/
    override fun verifyUserName(
        data: MembershipVerifyUserNameRequestEntity,
        callBack: ForgetPasswordUseCase.VerifyUserNameCallBack
    ) = forgetPasswordUseCase.verifyUserName(
        MembershipVerifyUserNameRequestEntity(
            membershipConfig.eLigibleDomain,
            data.username,
            data.deliveryType
        ),
        callBack
    )

    /** N.B. Invoked by user to request a re-verification of username*/
    override fun requestReVerifyUserName(
        data: MembershipVerifyUserNameRequestEntity,
        callBack: ForgetPasswordUseCase.VerifyUserNameCallBack
    ) = verifyUserName(
        MembershipVerifyUserNameRequestEntity(
            membershipConfig.eLigibleDomain,
            data.username,
            data.deliveryType
        ),
        callBack
    )

    /**
     * Rebuilds the request so the domain always comes from the config; the code, username and
     * password are copied from the caller's entity. The two verify methods above do the same for
     * username and deliveryType. On the re-verify path the entity is rebuilt once there, then
     * rebuilt again with the same domain inside verifyUserName.
     */
    override fun resetPassword(
        data: MembershipResetPasswordRequestEntity,
        callBack: ForgetPasswordUseCase.ResetPasswordCallBack
    ) = forgetPasswordUseCase.requestResetPassword(
        MembershipResetPasswordRequestEntity(
            data.code,
            data.username,
            data.password,
            membershipConfig.eLigibleDomain
        ),
        callBack
    )

    override fun fetchProfiles(callback: ProfileCreationUserCase.ProfileManagementCallback) =
        profileCreationUseCase.fetchProfiles(callback)

    override fun createProfile(role: String, companyCode: String, callback: ProfileCreationUserCase.ProfileManagementCallback) =
        profileCreationUseCase.createProfile(role, companyCode, callback)

    override fun getLauncherNextAction(callback: LauncherUseCase.LauncherCallback) =
        launcherUseCase.getLauncherNextAction(callback)

    /**
     * A getter, not a stored value, so each read asks the cached-profiles use case again.
     */
    override val eligibleCachedProfiles: ArrayList<MembershipProfileEntity> get() =
        cachedProfilesUseCase.getEligibleCachedProfiles()

    override fun authorizeProfile(
        membershipProfileEntity: MembershipProfileEntity,
        callback: ProfileAuthorizationUseCase.ProfileAuthorizationCallback
    ) = profileAuthorizationUseCase.authorizeProfile(membershipProfileEntity, callback)

    /**
     * Also recomputed on every read, and it may be null.
     */
    override val currentAuthorizedProfile: MembershipAuthorizedProfileEntity? get() =
        profileAuthorizationUseCase.getCurrentAuthorizedProfile ()

    override fun getCurrentAuthorizedProfile(callback: ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback) =
        profileAuthorizationUseCase.getCurrentAuthorizedProfile(callback)

    override fun fetchUserDetails(callback: FetchUserDetailsUseCase.FetchUserDetailsCallback) =
        userDetailsUseCase.fetchUserDetailsData(callback)

    /**
     * Read from the Cognito user pool's current user on each access.
     */
    override val username : String?
        get() = cognitoClient.userPool.currentUser.userId

    override fun registerNotification(channelRequest : MembershipRegisterProfileChannelEntity,
                             callback: RegisterPushNotificationChannelUseCase.SendNotificationTokenCallback) = notificationUseCase.
        registerNotification(channelRequest, callback)

    /**
     * The use case expects the repository-level callback, so an anonymous adapter is passed. Its
     * result method calls the caller's UserSessionUseCase callback, which takes only the session,
     * so the error argument is not passed on.
     */
    override fun getCurrentUserSession(callback: UserSessionUseCase.GetCurrentUserSessionCallback) =
        userSessionUseCase.getCurrentUserSession(object :
            IAuthenticationRepository.GetCurrentUserSessionCallback {
                override fun onGetUserSessionResult(
                    userSession: MembershipUserSessionEntity?,
                    error: MembershipError?
                ) {
                    callback.onGetUserSessionResult(userSession)
                }
            })

    /**
     * Wraps the caller's callback in an anonymous one of the same type that forwards both userInfo
     * and error unchanged.
     */
    override fun fetchUserInfo(callback: UserSessionUseCase.FetchUserInfoCallback) =
        userSessionUseCase.fetchUserInfo(object: UserSessionUseCase.FetchUserInfoCallback{
            override fun onFetchUserInfoResult(
                userInfo: MembershipUserInfoEntity?,
                error: MembershipError?
            ) {
                callback.onFetchUserInfoResult(userInfo, error)
            }
        })

    override fun createAccount(data: MembershipAccountEntity,
                      callback: AccountInfoUseCase.CreateAccountCallback) =
        accountInfoUseCase.createAccount(data, callback)

    override fun fetchAccountInfo(accountId: String,
                         callback: AccountInfoUseCase.FetchAccountInfoCallback) =
        accountInfoUseCase.fetchAccountInfo(accountId, callback)
    /**
     * These dependency fields have no initializers; each is assigned exactly once in the init
     * block below.
     */
    private val signInUseCase: SignInUseCase
    private val signUpUseCase: SignUpUseCase
    private val profileCreationUseCase: ProfileCreationUserCase
    private val forgetPasswordUseCase: ForgetPasswordUseCase
    private val signOutUseCase: SignOutUseCase
    private val launcherUseCase: LauncherUseCase
    private val cachedProfilesUseCase: FetchCachedProfilesUseCase
    private val profileAuthorizationUseCase: ProfileAuthorizationUseCase
    private val userDetailsUseCase: FetchUserDetailsUseCase
    private val notificationUseCase: RegisterPushNotificationChannelUseCase
    private val userSessionUseCase: UserSessionUseCase
    private val accountInfoUseCase: AccountInfoUseCase
    /**
     * Kept as a field, unlike the services and repositories, because the username getter reads it
     * after construction.
     */
    private val cognitoClient: AWSCognitoClient

    /**
     * Order matters here: the Cognito client is obtained before the authentication service that
     * wraps it, and each repository is obtained before the use cases that take it.
     */
    init {
        eligibleRoles.addAll(membershipConfig.eligibleProfileRoles)
        // Both Retrofit services are built from the same three config values; this one backs the
        // profile and user repositories.
        val apiAuthorizationService = RetrofitAPIAuthorizationService(
            membershipConfig.networkClientConfig,
            membershipConfig.networkHeaderProvider,
            membershipConfig.APIExceptionHandler
        )
        // Despite its onboarding service type, this instance is used only by the push notification
        // repository.
        val apiNotificationService = RetrofitAPIOnboardingService(
            membershipConfig.networkClientConfig,
            membershipConfig.networkHeaderProvider,
            membershipConfig.APIExceptionHandler
        )
        // This is the only place the constructor's context is used.
        this.cognitoClient = AWSCognitoClient.getSharedInstance(context, membershipConfig.cognitoConfig)
        val authenticationService = AWSCognitoAuthenticationService(cognitoClient)
        // The stores and repositories come from their getSharedInstance factories rather than
        // constructors. The authentication repository also receives the config's membership
        // exception handler and user-property handler.
        val authenticationStore = AuthenticationStore.getSharedInstance()
        val authenticationRepository = AuthenticationRepository.getSharedInstance(
            authenticationService,
            authenticationStore,
            membershipConfig.membershipExceptionHandler,
            membershipConfig.userPropertyHandler)
        val profileStore = ProfileStore.getSharedInstance()
        val profileRepository = ProfileRepository.getSharedInstance(
            apiAuthorizationService,
            profileStore,
            membershipConfig.userPropertyHandler)
        val userRepository = UserRepository.getSharedInstance(apiAuthorizationService)
        val notificationRepository = PushNotificationRepository.getSharedInstance(apiNotificationService)

        this.signInUseCase = SignInUseCase(
            authenticationRepository,
            userRepository,
            profileRepository,
            eligibleRoles,
            membershipConfig.eLigibleDomain
        )
        this.signUpUseCase = SignUpUseCase(
            authenticationRepository,
            userRepository,
            profileRepository,
            eligibleRoles,
            membershipConfig.eLigibleDomain
        )
        this.profileCreationUseCase = ProfileCreationUserCase(
            authenticationRepository,
            profileRepository,
            eligibleRoles,
            membershipConfig.eLigibleDomain
        )
        // Password recovery takes only the user repository; the domain is added by the manager's
        // own methods before each call.
        this.forgetPasswordUseCase = ForgetPasswordUseCase(userRepository)
        this.signOutUseCase = SignOutUseCase(authenticationRepository, profileRepository)
        this.launcherUseCase = LauncherUseCase(
            authenticationRepository,
            profileRepository,
            eligibleRoles,
            membershipConfig.eLigibleDomain
        )
        this.cachedProfilesUseCase = FetchCachedProfilesUseCase(
            profileRepository,
            eligibleRoles,
            membershipConfig.eLigibleDomain
        )
        this.profileAuthorizationUseCase = ProfileAuthorizationUseCase(
            authenticationRepository,
            profileRepository
        )
        this.userDetailsUseCase = FetchUserDetailsUseCase(authenticationRepository)
        this.notificationUseCase = RegisterPushNotificationChannelUseCase(
            authenticationRepository, notificationRepository)
        this.userSessionUseCase = UserSessionUseCase(authenticationRepository,
            userRepository)
        this.accountInfoUseCase = AccountInfoUseCase(
            authenticationRepository, userRepository)
    }


    companion object {
        /** Singleton instance of MembershipManager*/
        private var mInstance: MembershipManager? = null
        /**
         * Returns the existing instance when there is one and ignores the new arguments. For
         * example, a first call with config A and a later call with config B both return the
         * manager built from A.
         */
        fun getSharedInstance(
            context: Context,
            membershipConfig: IMembershipConfig
        ): MembershipManager =
            mInstance ?: MembershipManager(context, membershipConfig).also { mInstance = it }

    }
}
