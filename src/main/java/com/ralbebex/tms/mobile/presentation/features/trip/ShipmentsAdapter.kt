/*
 * Binds each ShipmentsMetaModel in itemsList to an item_shipment card. The status label,
 * cash-on-delivery block, phone row and photo-proof controls are chosen from the shipment's own
 * status together with stop-level state held in the adapter: status, type, address and documents.
 * setType, setDocuments and reloadData replace that state. Only setDocuments and reloadData call
 * notifyDataSetChanged, so values passed to setType appear at the next bind. Taps go out through
 * ShipmentListener, except the customer info button, which opens ShipmentReceiverInfoDialog with
 * the current address.
 */
package com.ralbebex.tms.mobile.presentation.features.trip

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.AddressModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel

/**
 * The status, type and address constructor values are stop-level state shared by every card, not
 * per-shipment data. isManualDelivery makes the cash-on-delivery block and phone row depend only
 * on the shipment, skipping the stop type and stop status checks.
 */
class ShipmentsAdapter(
    private val mContext: Context,
    private val itemsList: ArrayList<ShipmentsMetaModel>,
    private var status: Status?,
    private var type: StopModel.StopType?,
    private var address: AddressModel?,
    private var listener: ShipmentListener,
    private var documents: List<String>,
    private val isManualDelivery: Boolean = false
) : RecyclerView.Adapter<ShipmentsAdapter.ShipmentViewHolder>() {
    /**
     * Set only through reloadData; when true on a RETURN stop, every card's label becomes the
     * unloading text in themeColor15.
     */
    private var showExceptionStatus = false

    /**
     * exceptionButtonTapped has an empty default body, so implementers may skip it. The phone
     * callback is invoked on mContext, not on the listener field.
     */
    interface ShipmentListener {
        fun exceptionButtonTapped(shipmentMeta: ShipmentsMetaModel) {}
        fun phoneContainerTapped(shipmentMeta: ShipmentsMetaModel)
        fun addProofButtonTapped(shipmentMeta: ShipmentsMetaModel)
    }

    /**
     * Looks up every child view once per inflated item, so rebinding a recycled holder does no
     * further findViewById calls.
     */
    class ShipmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val waybillTextView: AppCompatTextView = itemView.findViewById(R.id.waybill_id)
        val statusView: AppCompatTextView = itemView.findViewById(R.id.status_text_view)
        val exceptionActionButton: AppCompatButton = itemView.findViewById(R.id.exception_action)

        val cashOnDeliveryTitle: AppCompatTextView = itemView.findViewById(R.id.cash_on_delivery_title)
        val cashOnDeliveryStatus: AppCompatTextView = itemView.findViewById(R.id.cash_on_delivery_status)
        val waybillSubtitle: AppCompatTextView = itemView.findViewById(R.id.waybill_subtitle)
        val receiverName: AppCompatTextView = itemView.findViewById(R.id.receiver_name)
        val phoneButton: ImageButton = itemView.findViewById(R.id.phone_button)
        val customerInfoButton: ImageButton = itemView.findViewById(R.id.customer_info_button)
        val phoneContainer: LinearLayout = itemView.findViewById(R.id.phone_container)

        val codContainer: RelativeLayout = itemView.findViewById(R.id.cod_container)
        val pickupDescriptionLayout: RelativeLayout = itemView.findViewById(R.id.pickup_description)
        val pickupDescriptionTextView: AppCompatTextView = itemView.findViewById(R.id.pickup_description_title)
        val whatsappMessagesHeader: View = itemView.findViewById(R.id.whatsapp_messages_header)
        val whatsappMessagesContainer: View = itemView.findViewById(R.id.whatsapp_messages_container)

        val proofsContainer: RelativeLayout = itemView.findViewById(R.id.add_photo_proof_container)
        val proofAction: ImageButton = itemView.findViewById(R.id.add_photo_proof_button)
        val proofTextView: AppCompatTextView = itemView.findViewById(R.id.add_photo_proof_text_view)
        val podContainer: RelativeLayout = itemView.findViewById(R.id.pod_container)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_shipment, parent, false)
        return ShipmentViewHolder(itemView)
    }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(
        holder: ShipmentViewHolder,
        position: Int
    ) {
        // Indexes by holder.layoutPosition rather than the position argument.
        val itemViewModel = itemsList[holder.layoutPosition]
        // Holders are recycled, so visibilities are reset before binding; otherwise a view shown
        // for one shipment would stay shown for the next. The WhatsApp views are always hidden
        // here.
        holder.codContainer.visibility = GONE
        holder.whatsappMessagesContainer.visibility = GONE
        holder.whatsappMessagesHeader.visibility = GONE
        holder.customerInfoButton.visibility = VISIBLE

        // Both lists are checked against the adapter's stop-level status, not the shipment's
        // status: the first gates cash on delivery and the second gates the phone row.
        val visibleStatuses = listOf(Status.IN_ROUTE, Status.UNLOADING)
        val phoneVisibleStatuses =
            listOf(
                Status.IN_ROUTE, Status.UNLOADING, Status.DISPATCHED, Status.LOADING,
                Status.ORDERED, Status.UNASSIGNED
            )

        // Listeners are reattached on every bind so a recycled holder reports the shipment it now
        // shows.
        setupOnClickCallBacksForShipment(holder, itemViewModel)
        setupExceptionAction(holder.exceptionActionButton, itemViewModel)

        holder.waybillSubtitle.text = itemViewModel.waybill
        // The placeholder stays when none of the status branches below match, for example an
        // ORDERED shipment on a non-RETURN stop.
        holder.statusView.text = "-- --"
        holder.pickupDescriptionLayout.visibility = GONE
        val pickupDescription = itemViewModel.pickupDescription
        // A null or empty description leaves the layout hidden.
        if (pickupDescription != null && pickupDescription.isNotEmpty()) {
            holder.pickupDescriptionLayout.visibility = VISIBLE
            holder.pickupDescriptionTextView.text = pickupDescription
        }
        if (itemViewModel.status == Status.DELIVERED) {
            holder.statusView.text = mContext.resources.getString(Status.DELIVERED.userStatus)
            holder.statusView.setTextColor(
                mContext.resources.getColor(
                    ColorUtil.getColorForTheme(
                        mContext.theme,
                        R.attr.themeColor14
                    )
                )
            )
        }

        // Both LOADING and IN_ROUTE shipments get the loading label in themeColor14. EXCEPTION
        // shows its own label only when the stop is not RETURN.
        if (itemViewModel.status == Status.LOADING || itemViewModel.status == Status.IN_ROUTE) {
            holder.statusView.text = mContext.resources.getString(Status.LOADING.userStatus)
            holder.statusView.setTextColor(
                mContext.resources.getColor(
                    ColorUtil.getColorForTheme(
                        mContext.theme,
                        R.attr.themeColor14
                    )
                )
            )
        } else if (itemViewModel.status == Status.IN_ROUTE) {
            holder.statusView.text = mContext.resources.getString(Status.UNLOADING.userStatus)
            holder.statusView.setTextColor(
                mContext.resources.getColor(
                    ColorUtil.getColorForTheme(
                        mContext.theme,
                        R.attr.themeColor15
                    )
                )
            )
        } else if (itemViewModel.status == Status.EXCEPTION && type != StopModel.StopType.RETURN) {
            holder.statusView.text = mContext.resources.getString(Status.EXCEPTION.userStatus)
            holder.statusView.setTextColor(
                mContext.resources.getColor(
                    ColorUtil.getColorForTheme(
                        mContext.theme,
                        R.attr.themeColor24
                    )
                )
            )
        }

        // Runs after the chain above, so on RETURN stops it replaces whatever label was set there.
        if (showExceptionStatus && type == StopModel.StopType.RETURN) {
            holder.statusView.text = mContext.resources.getString(Status.UNLOADING.userStatus)
            holder.statusView.setTextColor(
                mContext.resources.getColor(
                    ColorUtil.getColorForTheme(
                        mContext.theme,
                        R.attr.themeColor15
                    )
                )
            )
        }

        holder.codContainer.visibility = GONE

        // For example, a non-manual DROPOFF stop whose status is UNLOADING shows the block for a
        // cash-on-delivery shipment. On a PICKUP stop the block stays hidden.
        if (
            (isManualDelivery || (type == StopModel.StopType.DROPOFF && visibleStatuses.contains(status)))
            && itemViewModel.isCashOnDelivery
        ) {
            holder.codContainer.visibility = VISIBLE
            val cash = itemViewModel.cashOnDelivery.toString()
            // No separator is added after the code, so the fallback carries its own trailing
            // space.
            val currencyCode = itemViewModel.currencyCode ?: "SAR "
            val total = mContext.resources.getString(R.string.total_cod)
            // Worked example: code "USD", cash "12.5" and total "Total" give "USD12.5\nTotal". The
            // first colour covers 0 to 7, which is the code and amount. Bold and the 1.4x size
            // cover 3 to 7, only the amount. The last colour covers 7 to 13, the newline plus the
            // total.
            val spannable = SpannableString("$currencyCode$cash\n$total")
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor23)
                    )
                ),
                0, currencyCode.length + cash.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                currencyCode.length,
                currencyCode.length + cash.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                RelativeSizeSpan(1.4f),
                currencyCode.length,
                currencyCode.length + cash.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor8)
                    )
                ),
                currencyCode.length + cash.length,
                currencyCode.length + cash.length + 1 + total.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The text is applied through post, so it lands after bind returns rather than
            // synchronously.
            holder.cashOnDeliveryTitle.apply {
                post { text = spannable }
            }

            // Marked collected only when the shipment itself is UNLOADING or DELIVERED.
            holder.cashOnDeliveryStatus.setText(R.string.not_collected)
            if (itemViewModel.status == Status.UNLOADING || itemViewModel.status == Status.DELIVERED) {
                holder.cashOnDeliveryStatus.setText(R.string.collected)
            }
        }

        // Waybill view
        holder.waybillTextView.text = itemViewModel.load?.identifier

        // receiverName is set only when the row is shown.
        if (!isManualDelivery && !phoneVisibleStatuses.contains(status)) {
            holder.phoneContainer.visibility = GONE
        } else {
            holder.phoneContainer.visibility = VISIBLE
            holder.receiverName.text = itemViewModel.attentionTo
        }

        // Hidden by default; only UNLOADING shipments can reveal it.
        holder.proofsContainer.visibility = GONE

        // Photo Proof
        if (itemViewModel.status == Status.UNLOADING) {
            // Reset to the not-collected icon first because a recycled holder may still show the
            // collected one.
            holder.proofAction.setImageResource(R.drawable.ic_pod_not_collected)
            val shouldShowProof = itemViewModel.isRequiredDeliveryProof()
            val isProofUploaded = itemViewModel.isProofUploaded

            // The container appears if proof is required or has already been uploaded.
            if (shouldShowProof || isProofUploaded) {
                holder.proofsContainer.visibility = VISIBLE
                holder.proofTextView.text = mContext.getString(R.string.required_delivery_proof)
            }
            // A waybill listed in documents also counts, so setDocuments can mark cards collected
            // without changing the models.
            if (itemViewModel.isHasProof ||
                documents.contains(itemViewModel.waybill)
            ) {
                holder.proofAction.setImageResource(R.drawable.ic_pod_collected)
            }

            // The button and the surrounding POD container both lead to the same callback.
            holder.proofAction.setOnClickListener { listener.addProofButtonTapped(itemViewModel) }
            holder.podContainer.setOnClickListener { listener.addProofButtonTapped(itemViewModel) }
        }

        // With several shipments each card gets the fixed _259sdp width. A single card instead
        // fills the parent width, with _10sdp left and _20sdp right margins.
        if (itemsList.size > 1) {
            val layoutParams = holder.itemView.layoutParams
            val requiredWidthPX = mContext.resources.getDimension(R.dimen._259sdp)
            layoutParams.width = requiredWidthPX.toInt()
            holder.itemView.layoutParams = layoutParams
        } else {
            val layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                mContext.resources.getDimension(R.dimen._10sdp).toInt(),
                0,
                mContext.resources.getDimension(R.dimen._20sdp).toInt(),
                0
            )
            //Then apply the params to the view
            holder.itemView.layoutParams = layoutParams
        }
    }

    /**
     * The exception button is visible and wired only for IN_ROUTE or LOADING shipments. Other
     * statuses hide it without clearing an earlier click listener.
     */
    private fun setupExceptionAction(
        exceptionActionButton: AppCompatButton,
        shipmentModel: ShipmentsMetaModel
    ) {
        if (shipmentModel.status == Status.IN_ROUTE || shipmentModel.status == Status.LOADING) {
            exceptionActionButton.visibility = VISIBLE
            exceptionActionButton.setOnClickListener { listener.exceptionButtonTapped(shipmentModel) }
        } else {
            exceptionActionButton.visibility = GONE
        }
    }

    /**
     * Stores the values without notifying, so visible cards keep their old state until something
     * triggers a rebind, such as reloadData.
     */
    fun setType(
        type: StopModel.StopType,
        address: AddressModel,
        status: Status?
    ) {
        this.type = type
        this.address = address
        this.status = status
    }

    /**
     * Rebinds every card, so the new flag and any values from setType take effect together.
     */
    fun reloadData(showExceptionStatus: Boolean) {
        this.showExceptionStatus = showExceptionStatus
        notifyDataSetChanged() // Sends signal to RV that Data has changed
    }


    /**
     * Rebinds all cards so proof icons reflect the new waybill list.
     */
    fun setDocuments(documents: List<String>) {
        this.documents = documents
        notifyDataSetChanged()
    }

    /**
     * One listener serves both buttons, and onClick dispatches by view id. The phone button is
     * hidden on every bind while keeping its listener.
     */
    private fun setupOnClickCallBacksForShipment(
        holder: ShipmentViewHolder,
        shipmentModel: ShipmentsMetaModel
    ) {
        val buttonsListener = View.OnClickListener {
            onClick(it, shipmentModel)
        }
        holder.phoneButton.visibility = GONE
        holder.phoneButton.setOnClickListener(buttonsListener)
        holder.customerInfoButton.setOnClickListener(buttonsListener)
    }

    /**
     * Clicks from views with other ids are ignored. The phone path casts mContext to
     * ShipmentListener, so it throws ClassCastException unless the Context implements it.
     */
    fun onClick(
        v: View,
        shipmentModel: ShipmentsMetaModel,
    ) {
        when (v.id) {
            R.id.customer_info_button -> showReceiverDetails(shipmentModel)
            R.id.phone_button -> (mContext as ShipmentListener).phoneContainerTapped(shipmentModel)
        }
    }

    /**
     * Passes the adapter's current address, which is null until a non-null value arrives through
     * the constructor or setType.
     */
    private fun showReceiverDetails(shipmentModel: ShipmentsMetaModel) =
        ShipmentReceiverInfoDialog(mContext, shipmentModel, address).show()
}
