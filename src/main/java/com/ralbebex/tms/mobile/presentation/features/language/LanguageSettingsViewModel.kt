/*
 * Exposes two LiveData streams, one for reading the app's current language and one for changing
 * it, each moving from loading to success or error. Both methods run their use case on the IO
 * scheduler and observe on the main thread. Each subscription is handed to BaseViewModel through
 * addDisposable.
 */
package com.ralbebex.tms.mobile.presentation.features.language

import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.usecases.locale.GetSelectedAppLanguageUseCase
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateAppLanguageUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LanguageSettingsViewModel @Inject constructor(
    private val getSelectedLanguageUseCase: GetSelectedAppLanguageUseCase,
    private val updateAppLanguageUseCase: UpdateAppLanguageUseCase
) : BaseViewModel() {

    /**
     * Carries the language code the use case reports; failures arrive with null data and the
     * throwable's message.
     */
    val selectedLanguageLiveData = MutableLiveData<Resource<String>>()
    val updateLanguageLiveData = MutableLiveData<Resource<String>>()

    fun getSelectedLanguage() {
        // Loading is posted before the subscription starts, so observers can show progress ahead
        // of any result.
        selectedLanguageLiveData.postValue(Resource.loading(null))
        addDisposable(getSelectedLanguageUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ selectedLanguageLiveData.postValue(Resource.success(it)) }, {
                // Every failure is wrapped as ThrowableError with code 0; the message is whatever
                // the throwable carries and may be null.
                selectedLanguageLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))
            }))
    }

    /**
     * Posts the stored language code once the update completes.
     */
    fun updateLanguage(languageCode: String) {
        updateLanguageLiveData.postValue(Resource.loading(null))
        // The success value is the argument passed in, not anything the use case emits, so
        // observers get back the code they asked for.
        addDisposable(updateAppLanguageUseCase.execute(languageCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateLanguageLiveData.postValue(Resource.success(languageCode)) }, {
                updateLanguageLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))
            }))
    }
}
