/*
 * Shows a paged list of the driver's earnings and their total for a chosen date range, and only
 * for drivers whose preferences mark them as freelancers. On create, the view model is asked for
 * the app locale and the driver preferences. The preferences result sets freeLancer and starts the
 * first page load through getDriverEarnings, which formats the range and passes a cursor to the
 * view model. Earnings results come back through onFetchDriverEarningsResult, which replaces or
 * extends itemsModels, stores the next page cursor and updates the total. Scrolling near the end
 * asks for the next page, and picking a new range in the range picker resets the cursor and
 * reloads from the first page.
 */
package com.ralbebex.tms.mobile.presentation.features.wallet

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.ResultsPageCursorEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsAmountEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsResponseEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.customviews.loadmore.LoadMoreIndicatorView
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.observe
import com.ralbebex.tms.mobile.presentation.base.models.DriverEarningsRequestModel
import com.ralbebex.tms.mobile.presentation.base.models.DrivingPreferenceModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Handles clicks for both the back button and the date range container, which are registered on
 * this activity in onCreate.
 */
class WalletActivity : BaseActivity(), View.OnClickListener {
    private lateinit var walletAdapterViewModel: WalletAdapterViewModel
    private lateinit var dateRangePickerContainer: RelativeLayout
    private lateinit var noResultView: AppCompatTextView
    private lateinit var backButton: ImageButton
    private lateinit var dataListVR: RecyclerView
    private lateinit var listRecyclerAdapter: WalletAdapter
    private lateinit var dataRangeTextView: AppCompatTextView
    private lateinit var totalEarningsTextView: AppCompatTextView
    private lateinit var loadMoreView: LoadMoreIndicatorView
    /**
     * Backing list for the adapter. It is cleared only when a first page arrives and is otherwise
     * appended to, and the adapter is then told the whole set changed.
     */
    private lateinit var itemsModels: ArrayList<DriverEarningsEntity>
    /**
     * Cursor for the next page, taken from the last successful response. Null means the next
     * response is treated as a first page, which clears the list and shows the full loading dialog
     * instead of the footer.
     */
    private var pageCursorEntity: ResultsPageCursorEntity?= null
    /**
     * Request date format. The Z is literal text, and since no time zone is set, the formatter
     * writes the time in the device default zone.
     */
    val calFormate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    val simpleCalFormate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Label format for the range, so the current month shows as, for example, 01, Mar - 31, Mar.
     */
    val dateRangeCalFormate = SimpleDateFormat("dd, MMM", Locale.ENGLISH)
    private var firstDate: Date?= null
    private var lastDate: Date?= null
    /**
     * Null until the preferences load. Only true allows earnings to be requested.
     */
    private var freeLancer: Boolean?= null
    /**
     * True from the moment a request is issued until its non-loading result arrives. It blocks
     * further requests, whether they come from scrolling or from a range change.
     */
    private var isFetching = false
    /**
     * Set when the range changes while a request is in flight, so that request's result is
     * discarded and the first page of the new range is fetched instead.
     */
    private var rangeChangedWhileFetching = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)
        this.dataListVR = findViewById(R.id.recycler_view_items_list)
        this.noResultView = findViewById(R.id.no_result_view)
        this.backButton = findViewById(R.id.button_back)
        this.loadMoreView = findViewById(R.id.load_more_view)
        dateRangePickerContainer = findViewById(R.id.date_picker_container)
        dataRangeTextView = findViewById(R.id.data_range)
        totalEarningsTextView = findViewById(R.id.total_earnings_value)
        dateRangePickerContainer.setOnClickListener(this)
        backButton.setOnClickListener(this)
        val linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        this.dataListVR.layoutManager = linearLayoutManager
        itemsModels = arrayListOf()
        listRecyclerAdapter = WalletAdapter(this, itemsModels)
        this.dataListVR.adapter = listRecyclerAdapter

        setUpScrollListener()

        // Observation starts last, after the views and adapter exist, because the results update
        // them.
        this.setupViewModelObservation()
    }

    private fun setUpScrollListener() {
        dataListVR.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Near the end of the list, load the next page
                val layoutManager: LinearLayoutManager = recyclerView
                    .layoutManager as LinearLayoutManager

                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Triggers when the last visible row is within two of the end. With 20 items, a
                // last visible position of 18 gives 20 >= 20. The item count check keeps this from
                // firing on an empty list, where the position is -1.
                val endHasBeenReached = lastVisibleItem+2 >= totalItemCount
                if (totalItemCount> 0 && endHasBeenReached) {
                    // This fires on every scroll event near the end, and repeated calls are
                    // absorbed by the isFetching check.
                    fetchEarningsListForNextPage()
                }
            }
        })
    }

    private fun fetchEarningsListForNextPage() {
        // A next page is requested only when no fetch is running, a cursor exists and the response
        // said more results are available. With a null pageCursorEntity, as after a range change,
        // nothing loads here.
        if(!isFetching) {
            pageCursorEntity?.let { theCursorEntity ->
                theCursorEntity.cursor?.let { theCursor ->
                    if (theCursorEntity.hasResults!!) {
                        getDriverEarnings(theCursor)
                    }
                }
            }
        }
    }

    private fun setupViewModelObservation() {
        // The view model is built by the factory from BaseActivity and scoped to this activity, so
        // it survives configuration changes.
        walletAdapterViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(WalletAdapterViewModel::class.java)
        observe(
            walletAdapterViewModel.selectedAppLanguageLiveData,
            this::onGetSelectedAppLanguageResult
        )
        observe(
            walletAdapterViewModel.driverPreferencesLiveData,
            this::onFetchDriverPreferencesResult
        )

        observe(
            walletAdapterViewModel.driverEarningsLiveData,
            this::onFetchDriverEarningsResult
        )

        //Trigger get active language
        walletAdapterViewModel.getLocale()
        // The two results can arrive in either order, because getDriverEarnings fills in the
        // current month itself if the dates are still null.
        walletAdapterViewModel.getDriverPreferences()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_back -> finish()
            R.id.date_picker_container -> showDatePickerDialog()
        }
    }

    private fun showDatePickerDialog() {
        val date =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val myCalendar = Calendar.getInstance()
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val myFormat = simpleCalFormate.format(myCalendar.time)
                this.firstDate = myCalendar.time
            }


        val dateHolder = Calendar.getInstance()
        dateHolder.get(Calendar.DATE)
        dateHolder.get(Calendar.MONTH)
        dateHolder.get(Calendar.YEAR)

        // Opens a range picker with both ends preselected to now. Its positive result is a pair of
        // epoch milliseconds.
        val theBuilder = MaterialDatePicker.Builder.dateRangePicker()
        val now = Calendar.getInstance()
        theBuilder.setSelection(androidx.core.util.Pair(
            now.timeInMillis,
            now.timeInMillis))

        theBuilder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
        val thePicker = theBuilder.build()
        thePicker.addOnNegativeButtonClickListener { v ->
        }
        thePicker.addOnPositiveButtonClickListener { v ->
            Log.d("dateTest", "The selected date range is " + v.first.toString() + " - " + v.second.toString())
            v.first?.let { theStartDate ->
                v.second?.let { theEndDate ->
                    if(this.firstDate?.time != theStartDate || this.lastDate?.time != theEndDate) {
                        // Clearing the cursor makes the reload count as a first page, so the list
                        // is cleared and the full loading dialog is shown.
                        this.pageCursorEntity = null
                        // setTime changes the Date objects already held, and the safe call leaves
                        // a null date unset.
                        this.firstDate?.setTime(theStartDate)
                        this.lastDate?.setTime(theEndDate)
                        setDateRangeText()
                        // A page of the old range still in flight is dropped on arrival, and the
                        // new range is fetched then.
                        rangeChangedWhileFetching = isFetching
                        // If a fetch is running, isFetching makes this call do nothing, and the
                        // flag above schedules the reload for when that fetch returns.
                        getDriverEarnings("")
                    }
                }
            }
        }
        thePicker.show(
            supportFragmentManager,
            ""
        )
    }

    fun onGetSelectedAppLanguageResult(result: Resource<String>?) {
        if (result != null) {
            if (result.status == ResourceStatus.LOADING) {
                val loadingMessage = resources.getString(R.string.dialog_waiting)
                showLoadingDialog(loadingMessage)
            } else if (result.status == ResourceStatus.SUCCESS) {
                if( result.data != null) {
                    // A successful locale load resets the range to the current month but does not
                    // request earnings itself; the preferences result does that.
                    initiateWithCurrentMonth()
                }
            } else if (result.status == ResourceStatus.ERROR) {
                showErrorMessage(result.errorEntity?.message, true)
            }
        }
    }

    /**
     * This sets the range to the whole current month. For example, in a 30-day month it runs
     * from the start of day 1 to the end of day 30.
     */
    private fun initiateWithCurrentMonth() {
        val calendar = Calendar.getInstance()
        calendar.set(
            Calendar.DATE,
            calendar.getActualMinimum(Calendar.DATE)
        )
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        firstDate = calendar.time
        calendar.set(
            Calendar.DAY_OF_MONTH,
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        );
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        lastDate = calendar.getTime()
        setDateRangeText()
    }

    private fun setDateRangeText() {
        this.dataRangeTextView.text = "${dateRangeCalFormate.format(this.firstDate)} - ${dateRangeCalFormate.format(this.lastDate)}"
    }

    fun onFetchDriverPreferencesResult(result: Resource<DrivingPreferenceModel>?) {
        if (result != null) {
            if (result.status == ResourceStatus.LOADING) {
                val loadingMessage = resources.getString(R.string.dialog_waiting)
                showLoadingDialog(loadingMessage)
            } else if (result.status == ResourceStatus.SUCCESS) {
                    this.hideLoadingDialog()
                    // A missing data object leaves freeLancer null, which getDriverEarnings treats
                    // like false.
                    this.freeLancer = result.data?.freeLancer
                    // An empty cursor requests the first page of the current range.
                    this.getDriverEarnings("")
            } else if (result.status == ResourceStatus.ERROR) {
                showErrorMessage(result.errorEntity?.message, true)
            }
        }
    }

    private fun getDriverEarnings(cursor: String) {
        if (this.freeLancer == true) {
            if (this.firstDate == null || this.lastDate == null) {
                initiateWithCurrentMonth()
            }
            if (!isFetching) {
                isFetching = true
                this.noResultView.visibility = View.GONE
                val calendar = Calendar.getInstance()
                calendar.set(
                    Calendar.DATE,
                    calendar.getActualMinimum(Calendar.DATE)
                )
                calendar.time = this.firstDate
                try {
                    // The range sent is firstDate and lastDate as held. With the default month
                    // range, that is midnight on day 1 through 23:59:59.999 on the last day.
                    val firstDateString = calFormate.format(calendar.time)
                    Log.d("walletTest", firstDateString)
                    val calendar2 = Calendar.getInstance()
                    calendar2.set(
                        Calendar.DAY_OF_MONTH,
                        calendar2.getActualMaximum(Calendar.DAY_OF_MONTH)
                    )
                    calendar2.time = this.lastDate

                    val lastDateString = calFormate.format(calendar2.time)
                    Log.d("walletTest", lastDateString)
                    val driverEarningsRequestModel =
                        DriverEarningsRequestModel(firstDateString, lastDateString, cursor)
                    walletAdapterViewModel.getDriverEarnings(driverEarningsRequestModel)
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                }
            }
        } else {
            // Drivers not marked as freelancers get the no-result view, and no request is made.
            noResultView.visibility = View.VISIBLE
        }
    }

    private fun showMoreIndicator() {
        loadMoreView.visibility = View.VISIBLE
    }

    private fun hideMoreIndicator() {
        loadMoreView.visibility = View.GONE
    }

    fun onFetchDriverEarningsResult(result: Resource<DriverEarningsResponseEntity>?) {
        if (result != null) {
            if (result.status == ResourceStatus.LOADING) {
                // A null cursor means this is a first page, so the blocking dialog is shown. A
                // later page only shows the footer indicator.
                if(this.pageCursorEntity == null) {
                    val loadingMessage = resources.getString(R.string.dialog_waiting)
                    showLoadingDialog(loadingMessage)
                } else {
                    showMoreIndicator()
                }
            } else {
                hideLoadingDialog()
                hideMoreIndicator()
                // Any finished result, success or error, releases the fetch lock and hides both
                // indicators.
                isFetching = false
                if (rangeChangedWhileFetching) {
                    rangeChangedWhileFetching = false
                    // The stale result from the old range is discarded without touching the list.
                    // The new range starts from its first page, and that page clears the list when
                    // it arrives.
                    getDriverEarnings("")
                    return
                }
                if (result.status == ResourceStatus.SUCCESS) {
                    if(result.data != null) {
                        if(this.pageCursorEntity == null) {
                            // A first page replaces the earlier rows, while later pages are
                            // appended after them.
                            itemsModels.clear()
                        }
                        // The stored cursor drives the next scroll-triggered load, and its
                        // hasResults decides whether that load is made.
                        this.pageCursorEntity = result.data?.data!!.nextPage
                        itemsModels.addAll(result.data?.data!!.results)
                        itemsModels.forEach {
                            Log.d("walletTesty", it.waybill + it.time)
                        }
                        // The total is taken from each response, so it always reflects the most
                        // recent page received.
                        this.setTotalText(result.data?.total)
                    }

                    // The whole list is redrawn because rows may have been cleared as well as
                    // added.
                    listRecyclerAdapter.notifyDataSetChanged()
                } else if (result.status == ResourceStatus.ERROR) {
                    // On error, the list and cursor are left as they were, so a later scroll near
                    // the end can request the same page again.
                    showErrorMessage(result.errorEntity?.message, true)
                }
            }
        }
    }

    private fun setTotalText(total: DriverEarningsAmountEntity?) {
        // Shows the currency followed by the amount, separated by a space.
        totalEarningsTextView.text = "${total?.currency} ${total?.amount}"
    }
}
