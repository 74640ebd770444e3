/*
 * Adapts the callback-based membership manager to RxJava Singles for the app's profile, user and
 * account flows. Each method wraps one or two manager calls and converts the manager's entities to
 * the app's domain entities with extension mappers. Each method reports its outcome as a Pair: the
 * first slot holds the result and the second the error. Manager failures are emitted through
 * onSuccess, never onError, so subscribers must inspect the pair instead of relying on error
 * handling. The user-detail methods read the current authorized profile's role when called and
 * attach it to details fetched later. createProfile chains a user-details fetch before the profile
 * creation call.
 */
package com.ralbebex.tms.mobile.data.repositories.membership

import com.quataro.mobile.membership.IMembershipManager
import com.quataro.mobile.membership.domain.entities.MembershipAccountEntity
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserDetailsEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserInfoEntity
import com.quataro.mobile.membership.domain.enums.MembershipActionType
import com.quataro.mobile.membership.domain.usecases.AccountInfoUseCase
import com.quataro.mobile.membership.domain.usecases.FetchUserDetailsUseCase
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.quataro.mobile.membership.domain.usecases.ProfileCreationUserCase
import com.quataro.mobile.membership.domain.usecases.UserSessionUseCase
import com.ralbebex.tms.mobile.data.extensions.toAccountEntity
import com.ralbebex.tms.mobile.data.extensions.toActionType
import com.ralbebex.tms.mobile.data.extensions.toAuthorizedProfileEntity
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.data.extensions.toMembershipAccountEntity
import com.ralbebex.tms.mobile.data.extensions.toProfileEntity
import com.ralbebex.tms.mobile.data.extensions.toUserDetailsEntity
import com.ralbebex.tms.mobile.domain.entities.membership.AccountEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.AuthorizedProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileRole
import com.ralbebex.tms.mobile.domain.entities.membership.UserDetailsEntity
import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository
import io.reactivex.Single
import javax.inject.Singleton
import kotlin.Pair

/**
 * Holds no state of its own beyond the manager, so every result reflects the manager's state at
 * the moment of the call or subscription.
 */
@Singleton
class ProfileManagementRepository(
    private val membershipManager: IMembershipManager
) : IProfileManagementRepository {

    /**
     * The pair is (mapped next action, null) when the callback carries no error, otherwise (null,
     * mapped error).
     */
    override fun fetchProfiles(): Single<Pair<ActionType?, ErrorEntity?>> {
        // Single.create completes only when the manager invokes the callback; if the callback
        // never fires, the Single never emits.
        return Single.create<Pair<ActionType?, ErrorEntity?>> { singleSubscriber ->
            membershipManager.fetchProfiles(object :
                ProfileCreationUserCase.ProfileManagementCallback {
                override fun onProfileHandlingComplete(
                    nextAction: MembershipActionType,
                    error: MembershipError?
                ) {
                    // The error alone decides the branch; a next action delivered alongside an
                    // error is discarded.
                    if (error == null) {
                        val entity = nextAction.toActionType()
                        singleSubscriber.onSuccess(Pair(entity, null))
                    } else {
                        val entity = error.toErrorEntity()
                        singleSubscriber.onSuccess(Pair(null, entity))
                    }
                }
            })
        }
    }

    /**
     * The cached list is read inside the create block, so it is taken at subscription time, not
     * when this method is called; an empty cache yields an empty list.
     */
    override fun fetchEligibleCachedProfiles(): Single<List<ProfileEntity>> {
        return Single.create { singleSubscriber ->
            val domainProfiles = membershipManager.eligibleCachedProfiles
            singleSubscriber.onSuccess(domainProfiles.map { it.toProfileEntity() })
        }
    }

    override fun getCurrentAuthorizedProfile(): Single<AuthorizedProfileEntity?> {
        // Evaluated lazily, once per subscription, so each subscriber sees the profile current at
        // that moment.
        return Single.fromCallable {
            membershipManager.currentAuthorizedProfile?.toAuthorizedProfileEntity()
        }
    }

    override fun authorizeProfile(profileEntity: ProfileEntity): Single<Pair<AuthorizedProfileEntity?, ErrorEntity?>> {
        return Single.create { singleSubscriber ->
            val membershipProfileEntity = with(profileEntity) {
                // Rebuilds the manager's profile shape from the domain entity, passing role and
                // status as their enum names. accountInfo stays null when the domain profile has
                // no account.
                MembershipProfileEntity(
                    accountId = accountId,
                    domain = domain,
                    profileId = profileId,
                    role = profileRole.name,
                    status = profileStatus.name,
                    accountInfo = accountEntity?.toMembershipAccountEntity()
                )
            }
            membershipManager.authorizeProfile(
                membershipProfileEntity,
                object : ProfileAuthorizationUseCase.ProfileAuthorizationCallback
                {
                    override fun onProfileAuthorizingComplete(
                        membershipAuthorizedProfile: MembershipAuthorizedProfileEntity?,
                        membershipError: MembershipError?
                    ) {
                        // With no error, the authorized profile may still be null, which yields
                        // the pair (null, null).
                        if (membershipError == null) {
                            val entity =
                                membershipAuthorizedProfile?.toAuthorizedProfileEntity()
                            singleSubscriber.onSuccess(Pair(entity, null))
                        } else {
                            val errorEntity = membershipError.toErrorEntity()
                            singleSubscriber.onSuccess(Pair(null, errorEntity))
                        }
                    }
                })
        }
    }

    override fun fetchUserAndProfileInfo(): Single<Pair<UserDetailsEntity?, ErrorEntity?>> {
        // The role is captured when this method is called, not on subscription. A Single
        // subscribed later still carries this role even if the authorized profile has changed
        // since; the role is null when no profile is authorized.
        val profileRole = membershipManager.currentAuthorizedProfile?.toAuthorizedProfileEntity()?.profile?.profileRole

        return Single.create { singleSubscriber ->
            membershipManager.fetchUserDetails(object :
                FetchUserDetailsUseCase.FetchUserDetailsCallback {
                override fun onFetchUserDetailsResult(
                    data: MembershipUserDetailsEntity?,
                    membershipError: MembershipError?
                ) {
                    if (membershipError == null) {
                        // A non-null name wins. Otherwise given and family names are joined with a
                        // space, and missing parts become empty: given "Jo" with no family name
                        // gives "Jo ", and both missing gives " ".
                        val name: String = data?.name
                            ?: "${data?.givenName.orEmpty()} ${data?.familyName.orEmpty()}"
                        val entity = UserDetailsEntity(profileRole, name)
                        singleSubscriber.onSuccess(Pair(entity, null))
                    } else {
                        val errorEntity = membershipError.toErrorEntity()
                        singleSubscriber.onSuccess(Pair(null, errorEntity))
                    }
                }
            })
        }
    }

    /**
     * Unlike the two methods that build details from fetchUserDetails, this uses the manager's
     * fetchUserInfo and the toUserDetailsEntity mapper. It then stamps the role captured here onto
     * the result.
     */
    override fun fetchUserDetails(): Single<Pair<UserDetailsEntity?, ErrorEntity?>> {
        val profileRole = membershipManager
            .currentAuthorizedProfile?.toAuthorizedProfileEntity()
            ?.profile?.profileRole

        return Single.create { singleSubscriber ->
            membershipManager.fetchUserInfo(object : UserSessionUseCase.FetchUserInfoCallback {
                override fun onFetchUserInfoResult(
                    data: MembershipUserInfoEntity?,
                    membershipError: MembershipError?
                ) {
                    if (membershipError == null) {
                        val userInfoEntity = data?.toUserDetailsEntity()
                        // Overwrites whatever role the mapper set. When data is null the entity is
                        // null, so the pair is (null, null).
                        userInfoEntity?.profileRole = profileRole
                        singleSubscriber.onSuccess(Pair(userInfoEntity, null))
                    } else {
                        val errorEntity = membershipError.toErrorEntity()
                        singleSubscriber.onSuccess(Pair(null, errorEntity))
                    }
                }

            })
        }
    }

    /**
     * Runs two manager calls in sequence: user details are fetched first, and their company fields
     * decide whether and how a profile is created. The Single completes from whichever callback
     * finishes the flow.
     */
    override fun createProfile(): Single<Pair<ActionType?, ErrorEntity?>> {
        return Single.create { singleSubscriber ->
            membershipManager.fetchUserDetails(object :
                FetchUserDetailsUseCase.FetchUserDetailsCallback {
                override fun onFetchUserDetailsResult(
                    data: MembershipUserDetailsEntity?,
                    membershipError: MembershipError?
                ) {
                    if (membershipError == null) {
                        // Built before the company checks but used only when a create call is
                        // made. Its mapping matches fetchProfiles: next action on success, mapped
                        // error otherwise.
                        val profileCreationUserCase =
                            object : ProfileCreationUserCase.ProfileManagementCallback {
                                override fun onProfileHandlingComplete(
                                    nextAction: MembershipActionType,
                                    error: MembershipError?
                                ) {
                                    if (error == null) {
                                        val entity = nextAction.toActionType()
                                        singleSubscriber.onSuccess(Pair(entity, null))
                                    } else {
                                        val errorEntity = error.toErrorEntity()
                                        singleSubscriber.onSuccess(Pair(null, errorEntity))
                                    }

                                }
                            }

                        val companyCode = data?.companyCode
                        val companyName = data?.companyName
                        // The role depends only on company name: null or "" gives DRIVER, and any
                        // non-empty name such as "Acme" gives ACCOUNT_ADMIN, whatever the company
                        // code holds.
                        val profileRole: ProfileRole =
                            if (companyName.isNullOrEmpty()) ProfileRole.DRIVER
                            else ProfileRole.ACCOUNT_ADMIN
                        // Null data also lands in the else branch, because companyCode is then
                        // null.
                        if (!companyCode.isNullOrEmpty()) {
                            membershipManager.createProfile(
                                profileRole.name,
                                companyCode,
                                profileCreationUserCase
                            )
                        } else {
                            // No manager call is made here; the caller receives a fixed
                            // AuthInvalidParameter error with code -1 instead of a manager error.
                            val entity = ErrorEntity(
                                ErrorType.AuthInvalidParameter,
                                "Something went wrong",
                                -1
                            )
                            singleSubscriber.onSuccess(Pair(null, entity))
                        }
                    } else {
                        val errorEntity = membershipError.toErrorEntity()
                        singleSubscriber.onSuccess(Pair(null, errorEntity))
                    }
                }

            })
        }
    }

    /**
     * Builds its result the same way as fetchUserAndProfileInfo. The role is likewise captured at
     * call time and the name uses the same given/family fallback.
     */
    override fun getUserInfo(): Single<Pair<UserDetailsEntity?, ErrorEntity?>> {
        val profileRole = membershipManager
            .currentAuthorizedProfile?.toAuthorizedProfileEntity()?.profile?.profileRole

        return Single.create { singleSubscriber ->
            membershipManager.fetchUserDetails(object :
                FetchUserDetailsUseCase.FetchUserDetailsCallback {
                override fun onFetchUserDetailsResult(
                    data: MembershipUserDetailsEntity?,
                    membershipError: MembershipError?
                ) {
                    if (membershipError == null) {
                        val name: String = data?.name
                            ?: "${data?.givenName.orEmpty()} ${data?.familyName.orEmpty()}"
                        val entity = UserDetailsEntity(profileRole, name)
                        singleSubscriber.onSuccess(Pair(entity, null))
                    } else {
                        val errorEntity = membershipError.toErrorEntity()
                        singleSubscriber.onSuccess(Pair(null, errorEntity))
                    }
                }
            })
        }
    }

    /**
     * Returns the manager's value directly and synchronously, with no Single wrapper.
     */
    override fun getUsername(): String? = membershipManager.username

    /**
     * A successful lookup that returns no account yields (null, null), so callers must treat both
     * slots being null as "no account".
     */
    override fun getAccountInfo(accountId: String): Single<Pair<AccountEntity?, ErrorEntity?>> {
        return Single.create { singleSubscriber ->
            membershipManager.fetchAccountInfo(accountId, object : AccountInfoUseCase.FetchAccountInfoCallback {
                override fun onFetchAccountInfoComplete(data: MembershipAccountEntity?, membershipError: MembershipError?) {
                    if (membershipError == null) {
                        singleSubscriber.onSuccess(Pair(data?.toAccountEntity(), null))
                    } else {
                        val errorEntity = membershipError.toErrorEntity()
                        singleSubscriber.onSuccess(Pair(null, errorEntity))
                    }
                }
            })
        }
    }

    /**
     * Despite the name, this sends the account to the manager's createAccount. Success needs both
     * no error and a non-null resulting profile.
     */
    override fun updateAccountInfo(data: AccountEntity): Single<Pair<ProfileEntity?, ErrorEntity?>> {
        return Single.create { singleSubscriber ->
            val callback =  object : AccountInfoUseCase.CreateAccountCallback {
                // The callback's data parameter shadows the outer AccountEntity argument inside
                // this method.
                override fun onCreateAccountComplete(data: MembershipProfileEntity?, membershipError: MembershipError?) {
                    if (membershipError == null && data != null) {
                        singleSubscriber.onSuccess(Pair(data.toProfileEntity(), null))
                    } else {
                        // When there is no error but also no profile, membershipError is null, so
                        // the pair emitted is (null, null) rather than an error.
                        val errorEntity = membershipError?.toErrorEntity()
                        singleSubscriber.onSuccess(Pair(null, errorEntity))
                    }
                }
            }
            // The domain account is converted to the manager's form at subscription time, since
            // this runs inside the create block.
            membershipManager.createAccount(data.toMembershipAccountEntity(), callback)
        }
    }
}
