/*
 * Shows a cancelable dialog with a shipment's waybill, its load identifier, the receiver's name
 * and a horizontal row of fixed predefined messages. onCreate sets the layout, then finds the
 * views, then fills them, then attaches click handlers. Filling and callbacks both rely on the
 * views found in initializeViews. Message taps and phone taps are not handled here. They go to the
 * hosting context, which is cast to PredefinedMessagesListener and to
 * ShipmentsAdapter.ShipmentListener. The close button only dismisses the dialog.
 */
package com.ralbebex.tms.mobile.presentation.features.trip

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.transportation.PredefinedMessages
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.AddressModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel

class ShipmentReceiverInfoDialog(context: Context, private val shipment: ShipmentsMetaModel,
                                 private val address: AddressModel?) :
        Dialog(context), View.OnClickListener {

    val mContext = context
    private lateinit var waybillId: AppCompatTextView
    private lateinit var waybillSubTitle: AppCompatTextView
    private lateinit var receiverName: AppCompatTextView
    private lateinit var phoneButton: ImageButton
    private lateinit var closeButton: AppCompatButton
    private lateinit var phoneContainer: LinearLayout
    private lateinit var codContainer: RelativeLayout
    private lateinit var predefinedMessagesVR: RecyclerView

    /**
     * A transparent window background leaves only the inflated layout's own background visible.
     */
    init {
        setCancelable(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun initializeViews() {
        waybillId = findViewById(R.id.waybill_id)
        waybillSubTitle = findViewById(R.id.waybill_subtitle)
        receiverName = findViewById(R.id.receiver_name)
        phoneButton = findViewById(R.id.phone_button)
        // The phone button starts hidden whatever the shipment data is.
        phoneButton.visibility = View.GONE
        closeButton = findViewById(R.id.close_button)
        phoneContainer = findViewById(R.id.phone_container)
        codContainer = findViewById(R.id.cod_container)
        predefinedMessagesVR = findViewById(R.id.recycler_view_predefined_messages)
    }

    /**
     * requestWindowFeature has to run before setContentView. setContentView has to run before any
     * findViewById in initializeViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.customer_information)
        this.initializeViews()
        this.initializeViewsContent()
        this.initializeViewCallBacks()
    }

    private fun initializeViewCallBacks() {
        phoneButton.setOnClickListener(this)
        closeButton.setOnClickListener(this)
    }

    private fun initializeViewsContent() {

        waybillId.text = shipment.waybill
        val unloadID = mContext.resources.getString(R.string.unload_id)
        // The string template prints the identifier as-is. For example, identifier 42 gives the
        // unload_id text followed by " (42)". A null load gives "(null)".
        waybillSubTitle.text = "$unloadID (${shipment.load?.identifier})"

        // The customer_name resource is used as a format string, with attentionTo as its single
        // argument.
        receiverName.text = mContext.getString(R.string.customer_name, shipment.attentionTo)

        setUpPredefinedMessages(shipment!!)
    }

    private fun setUpPredefinedMessages(shipmentModel: ShipmentsMetaModel) {
        predefinedMessagesVR.visibility = View.VISIBLE
        predefinedMessagesVR.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // The listener is the dialog's context cast to PredefinedMessagesListener. Building the
        // adapter throws ClassCastException if the context does not implement that interface.
        val adapter = PredefinedMessagesAdapter(shipmentMeta = shipmentModel, addressName = address?.displayName,
                itemsList = getPredefinedMessages(), listener = mContext as PredefinedMessagesAdapter.PredefinedMessagesListener)
        predefinedMessagesVR.adapter = adapter
    }

    /**
     * Four messages are shown, left to right, in this order.
     */
    private fun getPredefinedMessages(): ArrayList<String> {
        return arrayListOf(PredefinedMessages.IamHere.value,
                PredefinedMessages.WillArriveIn10.value,
                PredefinedMessages.ThereIsSomeDelay.value,
                PredefinedMessages.CantFindLocation.value)
    }

    /**
     * Clicks from any other view id are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.phone_button -> this.phoneButtonTapped()
            R.id.close_button -> this.dismiss()
        }
    }

    private fun phoneButtonTapped() {
        // The context must implement ShipmentsAdapter.ShipmentListener, or this cast throws when
        // the button is tapped.
        val listener = mContext as ShipmentsAdapter.ShipmentListener
        listener.phoneContainerTapped(shipment)
    }
}
