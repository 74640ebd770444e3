/*
 * Loads the cached profiles the user may pick from, authorizes the chosen one, reads back the
 * current authorized profile and registers a push notification channel for a profile id. Each
 * public method posts a loading Resource, runs one use case on the io scheduler, observes on the
 * main thread and posts a success or error Resource to a LiveData the screen observes.
 * authorizeSelectedProfile and getCurrentAuthorizedProfile share authorizeProfileLiveData, so
 * whichever call posts last sets what observers see. Every subscription is handed to addDisposable
 * from BaseViewModel.
 */
package com.ralbebex.tms.mobile.presentation.features.profileselection

import androidx.lifecycle.MutableLiveData

import com.ralbebex.tms.mobile.domain.entities.membership.AuthorizedProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateSelectedProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.AuthorizeProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchEligibleCachedProfilesUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.GetCurrentAuthorizedProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.pushnotification.RegisterPushNotificationChannelUseCase
import com.ralbebex.tms.mobile.presentation.base.convertProfileEntityToModelsArrayList
import com.ralbebex.tms.mobile.presentation.base.toProfileEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.ProfileModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ProfilesViewModel @Inject constructor(
    private val cachedProfilesUseCase: FetchEligibleCachedProfilesUseCase,
    private val authorizeProfileUseCase: AuthorizeProfileUseCase,
    private val getCurrentAuthorizedProfileUseCase: GetCurrentAuthorizedProfileUseCase,
    private val registerPushNotificationChannelUseCase: RegisterPushNotificationChannelUseCase,
    private val updateSelectedProfileUseCase: UpdateSelectedProfileUseCase
) : BaseViewModel() {

    /**
     * Carries the selectable profiles, already converted from entities into ProfileModel items for
     * the presentation layer.
     */
    val profilesListLiveData = MutableLiveData<Resource<List<ProfileModel>>>()
    fun fetchEligibleCachedProfiles() {
        // postValue may be called from any thread; if several posts land before the main thread
        // runs, only the last is delivered, so a fast result can replace this loading state
        // unseen.
        profilesListLiveData.postValue(Resource.loading(null))
        addDisposable(
            cachedProfilesUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val data = convertProfileEntityToModelsArrayList(it)
                    profilesListLiveData.postValue(Resource.success(data))
                }, {
                    // A failed fetch becomes a ThrowableError holding the exception message, which
                    // may be null.
                    profilesListLiveData.postValue(
                        Resource.error(
                            ErrorEntity(
                                errorType = ErrorType.ThrowableError, message = it.message
                            )
                        )
                    )
                })
        )
    }

    /**
     * Fed by both authorizeSelectedProfile and getCurrentAuthorizedProfile.
     */
    val authorizeProfileLiveData = MutableLiveData<Resource<AuthorizedProfileEntity>>()
    fun authorizeSelectedProfile(selectedProfile: ProfileModel) {
        authorizeProfileLiveData.postValue(Resource.loading(null))
        addDisposable(
            authorizeProfileUseCase.execute(selectedProfile.toProfileEntity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The use case emits a two-part value that is destructured into the authorized
                    // result and an API error; exactly one branch below handles it.
                    val (authorizedProfileResult, apiError) = it

                    if (apiError != null) {
                        // The selection is persisted even when authorization reports an error, so
                        // the chosen profile is still stored as selected.
                        updateSelectedProfileUseCase.execute(selectedProfile.toProfileEntity())
                        // The error Resource also carries an AuthorizedProfileEntity built from
                        // the selected profile, giving observers the profile back on failure.
                        authorizeProfileLiveData.postValue(
                            Resource.error(
                                error = apiError,
                                data = AuthorizedProfileEntity(selectedProfile.toProfileEntity(), "")
                            )
                        )
                    } else {
                        // Only persist the selection when the authorized profile carries an id
                        authorizedProfileResult?.profile?.profileId?.let { updateSelectedProfileUseCase.execute(authorizedProfileResult.profile) }
                        // Success is posted with the result as received, including when its
                        // profile had no id and was therefore not persisted.
                        authorizeProfileLiveData.postValue(
                            Resource.success(authorizedProfileResult)
                        )
                    }

                }, {
                    // A thrown error follows the same path as an API error: persist the selection,
                    // then post an error with the selected profile attached.
                    updateSelectedProfileUseCase.execute(selectedProfile.toProfileEntity())
                    authorizeProfileLiveData.postValue(
                        Resource.error(
                            error = ErrorEntity(
                                errorType = ErrorType.ThrowableError, message = it.message
                            ), data = AuthorizedProfileEntity(selectedProfile.toProfileEntity(), "")
                        )
                    )
                })
        )
    }

    /**
     * Reuses authorizeProfileLiveData, so its loading post also resets any earlier authorization
     * state.
     */
    fun getCurrentAuthorizedProfile() {
        authorizeProfileLiveData.postValue(Resource.loading(null))
        addDisposable(getCurrentAuthorizedProfileUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // A null emission is treated as failure and posted as a ThrowableError with an
                // empty message.
                if (it != null)
                    authorizeProfileLiveData.postValue(Resource.success(it))
                else {
                    authorizeProfileLiveData.postValue(
                        Resource.error(
                            ErrorEntity(
                                ErrorType.ThrowableError, ""
                            )
                        )
                    )
                }
            }, { throwable ->
                authorizeProfileLiveData.postValue(
                    Resource.error(
                        ErrorEntity(ErrorType.ThrowableError, throwable.message)
                    )
                )
            })
        )
    }

    /**
     * Typed as Resource<Any> because the token is posted without a narrower type.
     */
    val tokenLiveData = MutableLiveData<Resource<Any>>()
    fun registerPushNotificationChannel(profileId: String) {
        tokenLiveData.postValue(Resource.loading(null))
        addDisposable(registerPushNotificationChannelUseCase.execute(profileId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Same two-part result as authorization: a token on success or an ErrorEntity,
                // checked error first.
                val (token, error) = it
                if (error != null) {
                    tokenLiveData.postValue(
                        Resource.error(error = error)
                    )
                } else {
                    tokenLiveData.postValue(Resource.success(token))
                }
            }, { throwable ->
                tokenLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            errorType = ErrorType.ThrowableError, message = throwable.message
                        )
                    )
                )
            })
        )
    }
}
