/*
 * Fetches the company code through GetCompanyCodeUseCase on the io scheduler and publishes
 * LOADING, then SUCCESS or ERROR, as Resource values on getCompanyCodeLiveData for the activity to
 * observe. Each call starts a new subscription that is handed to addDisposable.
 */
package com.ralbebex.tms.mobile.presentation.features.companycode

import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetCompanyCodeUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CompanyCodeViewModel @Inject constructor(
        private val getCompanyCodeUseCase: GetCompanyCodeUseCase) : BaseViewModel() {

    val getCompanyCodeLiveData = MutableLiveData<Resource<String>>()

    fun getCompanyCode() {
        getCompanyCodeLiveData.postValue(Resource.loading(null))

        val disposable = getCompanyCodeUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (accountCode, errorEntity) ->
                    if (errorEntity != null) {
                        getCompanyCodeLiveData.postValue(Resource.error(errorEntity, null))
                    } else {
                        getCompanyCodeLiveData.postValue(Resource.success(accountCode))
                    }
                }, { t ->
                    val errorEntity = ErrorEntity(ErrorType.ThrowableError, t.message, 0)
                    getCompanyCodeLiveData.postValue(Resource.error(errorEntity, null))
                })

        addDisposable(disposable)
    }
}
