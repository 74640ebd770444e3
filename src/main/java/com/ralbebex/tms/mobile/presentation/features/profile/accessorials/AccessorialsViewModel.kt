/*
 * Turns the two onboarding use cases into LiveData the accessorials screen observes. Each call
 * posts loading, then runs the use case on the io scheduler and observes on the main thread. It
 * posts success or error depending on the returned pair, or error if the stream fails.
 * Subscriptions go to addDisposable.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.accessorials

import androidx.lifecycle.MutableLiveData

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.usecases.onboarding.AddAccessorialsUsecase
import com.ralbebex.tms.mobile.domain.usecases.onboarding.FetchAccessorialsUsecase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AccessorialsViewModel @Inject constructor(private val addAccessorialsUsecase: AddAccessorialsUsecase,
                                                private val fetchAccessorialsUsecase: FetchAccessorialsUsecase) : BaseViewModel()
{

    /**
     * Holds enum values converted from the names the fetch use case returns.
     */
    val fetchAccessorialsLiveData = MutableLiveData<Resource<List<AccessorialsActivity.Accessorial>>>()

    val addAccessorialsLiveData = MutableLiveData<Resource<Boolean>>()

    fun addAccessorials(profileId: String, data: ArrayList<String>) {

        // Loading is posted before subscribing, so the screen shows its dialog before any result
        // arrives.
        addAccessorialsLiveData.postValue(Resource.loading(null))

        val observable = addAccessorialsUsecase
                .execute(Pair<String, ArrayList<String>>(profileId, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // A non-null second value in the pair is treated as an error and carries its message.
        // Otherwise the first value is the success data. Error entities always use code 0.
        val disposable = observable.subscribe({

                it.second?.let {
                    addAccessorialsLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))
                } ?: run {
                    addAccessorialsLiveData.postValue(Resource.success(it.first))
                }

        }, {
            // A failure of the stream itself is mapped to the same error shape as an error inside
            // the pair.
            addAccessorialsLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))
        })

        addDisposable(disposable)

    }

    fun fetchAccessorials(profileId: String) {

        fetchAccessorialsLiveData.postValue(Resource.loading(null))

        val observable = fetchAccessorialsUsecase
                .execute(profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe({

            it.second?.let {
                fetchAccessorialsLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))

            } ?: run {
                // valueOf needs exact enum names and throws for any other string. A null list
                // becomes success with null data, which leaves the switches untouched.
                fetchAccessorialsLiveData.postValue(Resource.success(it.first?.map { AccessorialsActivity.Accessorial.valueOf(it) }))
            }

        }, {
            fetchAccessorialsLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))
        })

        addDisposable(disposable)

    }

}
