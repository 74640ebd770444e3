/*
 * Shows the survey questions that match the survey type passed in the intent, collects one answer
 * per question and submits them through SurveyActivityViewModel. onCreate gives the adapter the
 * shared itemList and answerMap, starts loading questions, and reads the itinerary, vehicle and
 * profile ids that are stamped onto each answer. The adapter reports each choice through
 * onSelectAnswer, which stores it by question id. On confirm, mandatory questions without an
 * answer are flagged, and answers are sent only if none is flagged. A successful save returns
 * RESULT_OK with a flag that depends on the survey type.
 */
package com.ralbebex.tms.mobile.presentation.features.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.transportation.SurveyAnswerEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.SurveyQuestionEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.MultiStopItineraryModel

class SurveyActivity : BaseActivity(), View.OnClickListener,
    SurveyAdapter.SurveyAnswerSelectionListener {

    private lateinit var surveyActivityViewModel: SurveyActivityViewModel
    private lateinit var backAction: ImageButton
    private lateinit var dataListVR: RecyclerView
    private lateinit var actionConfirm: AppCompatButton
    private lateinit var itemList: ArrayList<SurveyQuestionEntity>
    private lateinit var surveyAdapter: SurveyAdapter
    private lateinit var surveyType: String
    private lateinit var itineraryId: String
    private lateinit var vehicleId: String
    private lateinit var licensePlate: String
    private lateinit var profileId: String
    /**
     * Keyed by question id, so a later choice for the same question replaces the earlier one. The
     * adapter is given this same map instance.
     */
    var answerMap: HashMap<Int, SurveyAnswerEntity> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey)
        backAction = findViewById(R.id.button_back)
        dataListVR = findViewById(R.id.recycler_view_items_list)
        actionConfirm = findViewById(R.id.confirm_action_button)

        itemList = arrayListOf()
        // The adapter holds this same itemList instance, so clearing and refilling the list and
        // then calling notifyDataSetChanged updates the screen without building a new adapter.
        surveyAdapter = SurveyAdapter(this, itemList, this)
        surveyAdapter.setAnswerMap(answerMap)

        dataListVR.adapter = surveyAdapter
        dataListVR.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // LiveData delivers to these observers only once the activity is started. Because of that,
        // surveyType, which is read further down in onCreate, is already set when
        // processQuestionsStatusResult filters by it.
        initializeViewModel()

        backAction.setOnClickListener(this)
        actionConfirm.setOnClickListener(this)

        // Get var from intent (surveyType, itineraryId)
        surveyType = intent.getStringExtra("SURVEY_TYPE") ?: ""
        // The safe cast gives null for a missing extra or one of another type, so itineraryId
        // becomes empty instead of throwing.
        val itineraryModel = intent.getSerializableExtra("ITINERARY_MODEL") as? MultiStopItineraryModel
        this.itineraryId = itineraryModel?.id ?: ""

        // Each of these ids falls back to an empty string when no vehicle or profile is available,
        // and they are copied into every SurveyAnswerEntity.
        vehicleId = getUserVehicle()?.vehicleId ?: ""
        licensePlate = getUserVehicle()?.params?.licensePlate ?: ""
        profileId = getProfile()?.profileId ?: ""
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    private fun initializeViewModel() {
        surveyActivityViewModel = ViewModelProviders.of(this, viewModelFactory)[SurveyActivityViewModel::class.java]

        surveyActivityViewModel.getQuestionsUseCaseLiveData.observe(
            this, Observer { processQuestionsStatusResult(it) })

        surveyActivityViewModel.addAnswerLiveData.observe(
            this, Observer { processAddAnswerStatusResult(it) })

        surveyActivityViewModel.getQuestions()
    }

    private fun processAddAnswerStatusResult(it: Resource<Int>) {
        // The dialog is hidden first, so SUCCESS and ERROR leave no loading dialog on screen and
        // LOADING shows a fresh one.
        hideLoadingDialog()
        if (it.status == ResourceStatus.LOADING) {
            val message = getString(R.string.dialog_waiting)
            showLoadingDialog(message)
        } else if (it.status == ResourceStatus.SUCCESS) {

            val returnIntent = Intent()
            // PRE sets START_TRIP and POST sets CLOSE_TRIP. Any other type still returns
            // RESULT_OK, but with no extra.
            when {
                surveyType == "PRE" -> returnIntent.putExtra("START_TRIP", true)
                surveyType == "POST" -> returnIntent.putExtra("CLOSE_TRIP", true)
            }
            setResult(RESULT_OK, returnIntent)
            finish()

        } else if (it.status == ResourceStatus.ERROR) {
            val errorEntity = it.errorEntity
            val message = errorEntity?.message
            showErrorMessage(message, true)
        }
    }

    private fun processQuestionsStatusResult(it: Resource<ArrayList<SurveyQuestionEntity>>) {
        hideLoadingDialog()
        if (it.status == ResourceStatus.LOADING) {
            val message = getString(R.string.dialog_waiting)
            showLoadingDialog(message)
        } else if (it.status == ResourceStatus.SUCCESS) {
            val data = it.data
            if (data != null) {
                itemList.clear()
                // Only questions whose order equals surveyType are kept. For example, with
                // surveyType "PRE", a question whose order is "POST" is dropped.
                itemList.addAll(data.filter { entity ->  entity.order == surveyType })
                surveyAdapter.notifyDataSetChanged()
            }
        } else if (it.status == ResourceStatus.ERROR ) {
            val errorEntity = it.errorEntity
            val message = errorEntity?.message
            showErrorMessage(message, true)
        }
    }

    private fun confirmActionTapped() {
        surveyAdapter.setAnswerMap(answerMap)

        // Every mandatory question is checked so each one gets its error flag updated
        var errorData = false
        itemList.forEach {
            val questionId = it.id
            val answerValue = answerMap[questionId]
            if (it.isMandatory == true) {
                // A missing answer, a null answer or an empty string counts as unanswered. A
                // question that is not mandatory keeps whatever flag it already had.
                it.isShowError = answerValue?.answer.isNullOrEmpty()
                errorData = errorData || it.isShowError
            }
        }
        surveyAdapter.notifyDataSetChanged()

        // The whole map is sent, including answers to optional questions. With no mandatory
        // questions the check passes, even if the map is empty.
        if (!errorData) {
            surveyActivityViewModel.addAnswers(answerMap)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_back -> finish()
            R.id.confirm_action_button -> confirmActionTapped()
        }
    }

    override fun onSelectAnswer(question: SurveyQuestionEntity, answer: String) {
        // A question with a null id is ignored, so an answer to it is never stored or submitted.
        question.id?.let {
            val surveyAnswerLog = SurveyAnswerEntity(
                vehicleStatusQuestion = it,
                answer = answer,
                vehicleId = vehicleId,
                driverId = profileId,
                itineraryId = itineraryId,
                vehicleLicensePlate = licensePlate
            )
            answerMap[it] = surveyAnswerLog
        }
    }

}
