/*
 * Shows one shipment's weight, waybill and box or pallet totals above a list of package exception
 * cards, then hands the user's choice back to the launching activity as a RESULT_OK Intent.
 * onCreate binds the views, reads the shipment from the "SHIPMENT_MODEL" extra, builds the adapter
 * over exceptionItemsList and fills the three summary labels. Each label is a two-line
 * SpannableString: the value line is enlarged and drawn in themeColor4, and the caption line is
 * drawn in themeColor1. The confirm and exception buttons finish the screen only when a shipment
 * was read, and confirm reports the total minus the counts held in exceptionItemsList.
 */
package com.ralbebex.tms.mobile.presentation.features.multiitemsdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.models.PackageExceptionModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.features.shipmentdetails.packageExceptionsAdapter.PackageExceptionsAdapter

class MultiItemsDetailsActivity : BaseActivity(), View.OnClickListener {

    private lateinit var dataListVR: RecyclerView
    private lateinit var weightTextView: AppCompatTextView
    private lateinit var waybillTextView: AppCompatTextView
    private lateinit var boxTextView: AppCompatTextView
    private lateinit var titleTextView: AppCompatTextView
    private lateinit var exceptionAction: AppCompatButton
    private lateinit var confirmAction: AppCompatButton
    private lateinit var backAction: ImageButton
    private lateinit var addAction: ImageButton


    private lateinit var listRecyclerAdapter: PackageExceptionsAdapter

    /**
     * Null when the extra is missing or is not a ShipmentsMetaModel; the labels then show
     * placeholders or empty text, and the confirm and exception buttons do nothing.
     */
    var shipment: ShipmentsMetaModel? = null
    /**
     * The same instance is given to the adapter and later summed by getSuccessfulItemsCount, so it
     * must not be replaced with a new list.
     */
    private val exceptionItemsList = arrayListOf<PackageExceptionModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_multi_items_details)
        dataListVR = findViewById(R.id.recycler_view_items_list)
        weightTextView = findViewById(R.id.weight_text_view)
        waybillTextView = findViewById(R.id.waybill_text_view)
        boxTextView = findViewById(R.id.box_text_view)
        titleTextView = findViewById(R.id.title_view)
        exceptionAction = findViewById(R.id.exception_action_button)
        confirmAction = findViewById(R.id.confirm_action_button)
        backAction = findViewById(R.id.button_back)
        addAction = findViewById(R.id.button_add)

        backAction.setOnClickListener(this)
        addAction.setOnClickListener(this)
        exceptionAction.setOnClickListener(this)
        confirmAction.setOnClickListener(this)

        dataListVR.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)


        // The safe cast yields null instead of throwing when the extra has another type.
        shipment = intent.getSerializableExtra("SHIPMENT_MODEL") as? ShipmentsMetaModel
        val isPickup = shipment?.isPickupStatus ?: false
        // A pickup shipment gives LOADING and any other gives UNLOADING, but an explicit LOADING
        // status wins. For example, isPickupStatus false with status LOADING still gives LOADING.
        var status = if (isPickup) Status.LOADING else Status.UNLOADING
        if (shipment?.status == Status.LOADING)
            status = Status.LOADING
        // The package total falls back to 0.0 when there is no shipment.
        listRecyclerAdapter = PackageExceptionsAdapter(this, exceptionItemsList,
                status, shipment?.totalPackages() ?: 0.0)
        dataListVR.adapter = listRecyclerAdapter

        // The title uses the load identifier first, then the waybill, then an empty string.
        val title = this.shipment?.load?.identifier ?: this.shipment?.waybill ?: ""
        titleTextView.text = title

        setWeightData()
        setWaybillData()
        setBoxData()
    }


    private fun setWeightData() {
        val items = shipment?.load?.items ?: arrayListOf()
        // Null masses count as zero. For example, masses 12.5, null and 3.0 give 15.5, shown as
        // "15.50 kg".
        var totalWeight = 0.0
        for (item in items) {
            val weight = item.mass ?: 0.0
            totalWeight += weight
        }

        // A total of zero or less shows the "-- --" placeholder instead of "0.00 kg".
        // String.format uses the default locale, so the decimal separator may be a comma.
        val weight = if (totalWeight > 0) {
            String.format("%.2f", totalWeight) + " kg"
        } else {
            "-- --"
        }

        val text = resources.getString(R.string.weight)
        // The second colour span starts at weight.length, which is the newline, and ends at
        // weight.length + 1 + text.length, which is the whole string's length.
        val spanned = SpannableString("$weight\n$text")
        spanned.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                this,
                                ColorUtil.getColorForTheme(theme, R.attr.themeColor4)
                        )
                ),
                0,
                weight.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanned.setSpan(RelativeSizeSpan(1.2f), 0, weight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanned.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                this,
                                ColorUtil.getColorForTheme(theme, R.attr.themeColor1)
                        )
                ),
                weight.length,
                weight.length + 1 + text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // post defers the assignment to the view's message queue, so the text is applied after
        // onCreate returns.
        weightTextView.post {
            weightTextView.text = spanned
        }
    }


    private fun setBoxData() {

        val boxCount = shipment?.totalPackages("BOX") ?: 0.0
        val palletCount = shipment?.totalPackages("PALLET") ?: 0.0
        val boxLabel = resources.getString(R.string.box)
        val palletLabel = resources.getString(R.string.pallet)

        // Double.toString keeps the fraction, so a count of 3 shows as "3.0".
        var count = if (boxCount > 0) boxCount.toString() else "-- --"
        var measure = boxLabel
        // A pallet count, when present, is shown instead of the box count
        if (palletCount > 0) {
            count = palletCount.toString()
            measure = palletLabel

        }
        // The span ranges follow the same layout as the weight label, with count as the first line
        // and measure as the second.
        val spanned = SpannableString("$count\n$measure")
        spanned.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                this,
                                ColorUtil.getColorForTheme(theme, R.attr.themeColor4)
                        )
                ),
                0,
                count.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanned.setSpan(RelativeSizeSpan(1.2f), 0, count.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanned.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                this,
                                ColorUtil.getColorForTheme(theme, R.attr.themeColor1)
                        )
                ),
                count.length,
                count.length + 1 + measure.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        boxTextView.post {
            boxTextView.text = spanned
        }
    }

    private fun setWaybillData() {
        // An empty waybill gives a zero-length value span, so only the caption is visible.
        val waybill = shipment?.waybill ?: ""
        val text = resources.getString(R.string.load_id)

        val spanned = SpannableString("$waybill\n$text")
        spanned.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                this,
                                ColorUtil.getColorForTheme(theme, R.attr.themeColor4)
                        )
                ),
                0,
                waybill.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanned.setSpan(RelativeSizeSpan(1.2f), 0, waybill.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanned.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                this,
                                ColorUtil.getColorForTheme(theme, R.attr.themeColor1)
                        )
                ),
                waybill.length,
                waybill.length + 1 + text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        waybillTextView.post {
            waybillTextView.text = spanned
        }
    }


    private fun addException() {
        listRecyclerAdapter.addExceptionCard()
    }

    /**
     * Clicks from views with other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_add -> addException()
            R.id.button_back -> finish()
            R.id.exception_action_button -> exceptionButtonTapped()
            R.id.confirm_action_button -> confirmActionTapped()
        }
    }

    /**
     * The shipment is returned under "SHIPMENT" with TYPE "EXCEPTION_ACTION". With no shipment the
     * activity stays open and no result is set.
     */
    private fun exceptionButtonTapped() {
        shipment?.let {
            val intent = Intent()
            intent.putExtra("TYPE", "EXCEPTION_ACTION")
            intent.putExtra("SHIPMENT", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun confirmActionTapped() {
        shipment?.let {
            // The exceptions map comes from the adapter's current cards. The successful count is
            // computed separately, from exceptionItemsList.
            val exceptions = listRecyclerAdapter.getExceptionsMap()
            val count = getSuccessfulItemsCount()
            val intent = Intent()
            intent.putExtra("TYPE", "CONFIRM_ACTION")
            intent.putExtra("SHIPMENT", it)
            intent.putExtra("SUCCESSFUL_ITEMS_COUNT", count)
            intent.putExtra("EXCEPTION_ITEMS", exceptions)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Starts from the shipment's total packages, subtracts each exception item's count, and rounds
     * to two decimals. For example, 10.0 - 2.5 - 1.0 gives 6.5. There is no lower bound, so
     * exception counts above the total give a negative result.
     */
    private fun getSuccessfulItemsCount(): Double {
        var count = shipment?.totalPackages() ?: 0.0
        for (item in exceptionItemsList) {
            count -= item.count
        }
        // Multiplying by 100 before rounding removes floating-point noise, such as
        // 0.30000000000000004 becoming 0.3.
        return Math.round(count * 100.0) / 100.0
    }
}
