/*
 * Declares the membership facade the app calls for sign-in, sign-up, logout, password recovery,
 * profile creation and authorization, launcher next actions, user details, push channel
 * registration, and session and account lookups. Nearly every operation returns nothing and
 * delivers its result through a callback interface nested in the matching use case. Callers must
 * therefore wait for that callback rather than use a return value. Only three members are plain
 * properties read synchronously: the eligible cached profiles, the current authorized profile and
 * the username.
 */
package com.quataro.mobile.membership

import com.quataro.mobile.membership.domain.entities.MembershipAccountEntity
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipRegisterProfileChannelEntity
import com.quataro.mobile.membership.domain.entities.MembershipResetPasswordRequestEntity
import com.quataro.mobile.membership.domain.entities.MembershipSignInEntity
import com.quataro.mobile.membership.domain.entities.MembershipSignUpEntity
import com.quataro.mobile.membership.domain.entities.MembershipVerifyUserNameRequestEntity
import com.quataro.mobile.membership.domain.usecases.AccountInfoUseCase
import com.quataro.mobile.membership.domain.usecases.FetchUserDetailsUseCase
import com.quataro.mobile.membership.domain.usecases.ForgetPasswordUseCase
import com.quataro.mobile.membership.domain.usecases.LauncherUseCase
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.quataro.mobile.membership.domain.usecases.ProfileCreationUserCase
import com.quataro.mobile.membership.domain.usecases.RegisterPushNotificationChannelUseCase
import com.quataro.mobile.membership.domain.usecases.SignInUseCase
import com.quataro.mobile.membership.domain.usecases.SignUpUseCase
import com.quataro.mobile.membership.domain.usecases.UserSessionUseCase

import java.util.ArrayList

interface IMembershipManager {
    fun performUserLogin(
        data: MembershipSignInEntity,
        callback: SignInUseCase.SignInCallback
    )
    /**
     * The role arrives as a plain string here, while the eligible roles elsewhere are configured
     * as MembershipProfileRole values.
     */
    fun performUserSignUp(
        data: MembershipSignUpEntity,
        role: String,
        callback: SignUpUseCase.SignUpCallback
    )
    /**
     * Takes no callback, so the caller gets no completion or error signal from this call.
     */
    fun performUserLogout()
    /** N.B. Invoked by user during password recovery*/
    fun verifyUserName(
        data: MembershipVerifyUserNameRequestEntity,
        callBack: ForgetPasswordUseCase.VerifyUserNameCallBack
    )
    /** N.B. Invoked by user to request a re-verification of username*/
    fun requestReVerifyUserName(
        data: MembershipVerifyUserNameRequestEntity,
        callBack: ForgetPasswordUseCase.VerifyUserNameCallBack
    )
    /**
     * The implementation keeps the code, username and password but replaces the domain with the
     * configured eligible domain.
     */
    fun resetPassword(
        data: MembershipResetPasswordRequestEntity,
        callBack: ForgetPasswordUseCase.ResetPasswordCallBack
    )
    fun fetchProfiles(callback: ProfileCreationUserCase.ProfileManagementCallback)

    fun createProfile(role: String, companyCode: String, callback: ProfileCreationUserCase.ProfileManagementCallback)

    fun getLauncherNextAction(callback: LauncherUseCase.LauncherCallback)

    /**
     * In the implementation this is a getter recomputed on every read by a use case that was built
     * with the eligible roles and domain.
     */
    val eligibleCachedProfiles: ArrayList<MembershipProfileEntity>
    fun authorizeProfile(membershipProfileEntity : MembershipProfileEntity,
                         callback: ProfileAuthorizationUseCase.ProfileAuthorizationCallback)
    /**
     * A synchronous read that may be null, while the overload on the next line reports through an
     * AuthorizeProfileAndRefreshCallback instead.
     */
    val currentAuthorizedProfile : MembershipAuthorizedProfileEntity?
    fun getCurrentAuthorizedProfile(callback: ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback)

    fun fetchUserDetails(callback: FetchUserDetailsUseCase.FetchUserDetailsCallback)
    val username : String?
    fun registerNotification(channelRequest : MembershipRegisterProfileChannelEntity,
                             callback: RegisterPushNotificationChannelUseCase.SendNotificationTokenCallback)
    /**
     * The implementation gives the callback only the session; any error from the lookup is not
     * handed on.
     */
    fun getCurrentUserSession(callback: UserSessionUseCase.GetCurrentUserSessionCallback)

    /**
     * The implementation forwards both the user info and the error to the callback.
     */
    fun fetchUserInfo(callback: UserSessionUseCase.FetchUserInfoCallback)

    fun createAccount(data: MembershipAccountEntity,
                      callback: AccountInfoUseCase.CreateAccountCallback)

    fun fetchAccountInfo(accountId: String, callback: AccountInfoUseCase.FetchAccountInfoCallback)
}
