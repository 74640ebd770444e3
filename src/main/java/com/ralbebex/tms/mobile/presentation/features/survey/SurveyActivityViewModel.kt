/*
 * Loads survey questions and submits answers through two injected use cases, and exposes each
 * flow's state as a Resource in its own LiveData. Each public method first posts a loading state,
 * runs the use case on the io scheduler and observes on the main thread. It then posts either
 * success or error, so an observer sees loading followed by one final state. The subscriptions go
 * through addDisposable on the base class, and the two flows share no state.
 */
package com.ralbebex.tms.mobile.presentation.features.survey

import androidx.lifecycle.MutableLiveData

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.transportation.SurveyAnswerEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.SurveyQuestionEntity
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddAnswerUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetSurveyQuestionsUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

class SurveyActivityViewModel @Inject constructor(
    private val getSurveyQuestionsUseCase: GetSurveyQuestionsUseCase,
    private val addAnswerUseCase: AddAnswerUseCase
) : BaseViewModel() {

    /**
     * Holds the question flow's state: loading, then success with a non-empty list, or error with
     * a null payload.
     */
    val getQuestionsUseCaseLiveData: MutableLiveData<Resource<ArrayList<SurveyQuestionEntity>>> =
        MutableLiveData()

    /**
     * Holds the submission flow's state: loading, then success with the count the use case
     * returns, or error.
     */
    val addAnswerLiveData: MutableLiveData<Resource<Int>> =
        MutableLiveData()

    /**
     * The result is destructured into a question list and an error, so the use case reports
     * failure in-band as well as through onError.
     */
    fun getQuestions() {
        getQuestionsUseCaseLiveData.postValue(Resource.loading(null))
        addDisposable(
            getSurveyQuestionsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (questions, error) ->
                        when (questions.isNullOrEmpty()) {
                            // An empty list goes to the else branch just as null does, and the
                            // error carried in the result is passed on unchanged.
                            false -> getQuestionsUseCaseLiveData.postValue(
                                Resource.success(
                                    questions
                                )
                            )
                            else -> getQuestionsUseCaseLiveData.postValue(
                                Resource.error(
                                    error,
                                    null
                                )
                            )
                        }
                    },
                    {
                        // Stream failures are wrapped as ThrowableError with code 0 and the
                        // throwable's message.
                        getQuestionsUseCaseLiveData.postValue(
                            Resource.error(
                                ErrorEntity(
                                    ErrorType.ThrowableError,
                                    it.message,
                                    0
                                ),
                                null
                            )
                        )
                    }
                )
        )
    }

    /**
     * Only the map's values are submitted, in HashMap iteration order rather than key order, and
     * the keys are dropped.
     */
    fun addAnswers(data: HashMap<Int, SurveyAnswerEntity>) {
        addAnswerLiveData.postValue(Resource.loading(null))
        addDisposable(
            addAnswerUseCase.execute(ArrayList(data.map { it.value }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (count, error) -> when(count) {
                        // A null count means failure, while any non-null count, including 0, is
                        // posted as success.
                        null -> addAnswerLiveData.postValue(Resource.error(error, null))
                        else -> addAnswerLiveData.postValue(Resource.success(count))
                    }},
                    {
                        // Stream failures here get the same ThrowableError wrapping, with code 0,
                        // as in getQuestions.
                        addAnswerLiveData.postValue(
                            Resource.error(
                                ErrorEntity(
                                    ErrorType.ThrowableError,
                                    it.message,
                                    0
                                ),
                                null
                            )
                        )
                    }
                )
        )
    }
}
