/*
 * Scans shipment labels for the current stop of a multi-stop itinerary, from the camera or typed
 * into a text field, and turns them into loading, unloading or return status updates. A label that
 * parses as QR JSON is matched package by package through scannedLoadsSet. A label that fails to
 * parse is matched by plain waybill. Manifest and line-haul shipments take a longer path: fetch
 * the manifest summary, optionally scan their child waybills, confirm the manifest or master
 * waybill, then update the itinerary. Every server step is started on TripScannerViewModel and
 * finishes in one of the LiveData handlers registered in onCreate. Those steps share mutable
 * fields such as masterWaybill, manifestCode, childWaybillsToScan and the two child-scan flags, so
 * each step relies on the earlier one having set them.
 */
package com.ralbebex.tms.mobile.presentation.features.scanner

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmManifestDataEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadWaybillEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestAllResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestDataEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UpdateMultiItemsEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.customviews.errorviews.BaseErrorView
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.isWaybill
import com.ralbebex.tms.mobile.presentation.base.framework.utils.AlertUtil
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DateUtil
import com.ralbebex.tms.mobile.presentation.base.framework.utils.FileUtils
import com.ralbebex.tms.mobile.presentation.base.managers.ConfirmationManager
import com.ralbebex.tms.mobile.presentation.base.managers.ConfirmationSource
import com.ralbebex.tms.mobile.presentation.base.managers.ConfirmationMethod
import com.ralbebex.tms.mobile.presentation.base.managers.OnConfirmationListener
import com.ralbebex.tms.mobile.presentation.base.models.LoadQrData
import com.ralbebex.tms.mobile.presentation.base.models.ManifestChildShipmentModel
import com.ralbebex.tms.mobile.presentation.base.models.ManifestSubType
import com.ralbebex.tms.mobile.presentation.base.models.ManifestSummaryModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ItemModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.LoadModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.MultiStopItineraryModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel
import com.ralbebex.tms.mobile.presentation.features.PackageNumberSelector.PackageNumberSelectorFragment
import com.ralbebex.tms.mobile.presentation.features.collectcash.CollectCashActivity
import com.ralbebex.tms.mobile.presentation.features.collectcash.MethodSelectionFragment
import com.ralbebex.tms.mobile.presentation.features.exception.ExceptionActivity
import com.ralbebex.tms.mobile.presentation.features.multiitemsdetails.MultiItemsDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.shipmentdetails.ShipmentDetailsFragment
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import java.io.File
import java.io.IOException
import java.util.Date
import kotlin.math.max
import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView

/**
 * Implements the callbacks of the fragments, adapter, alerts and confirmation manager it opens, so
 * each of those components reports back into this one activity and its shared fields.
 */
class TripScannerActivity : BaseActivity(), View.OnClickListener, ZBarScannerView.ResultHandler,
    ShipmentDetailsFragment.ShipmentDetailsCallback, PackageNumberSelectorFragment.PackageNumberCallback,
    BaseActivity.ErrorAlertCallBack, ScannerShipmentsAdapter.ScannerItemListener, AlertUtil.AlertActionCallBack,
    OnConfirmationListener, MethodSelectionFragment.MethodSelectionCallback {

    private lateinit var bottomContainer: LinearLayout
    private lateinit var backButton: ImageButton
    private lateinit var permissionDeniedView: RelativeLayout
    private lateinit var scannerContainer: RelativeLayout
    /**
     * Created only in initializeCodeScanner after camera permission is granted, so every use
     * outside that path is guarded by permissionGranted.
     */
    private lateinit var scannerView: ZBarScannerView
    private lateinit var quantityTextView: AppCompatTextView
    private lateinit var actionButton: AppCompatButton
    private lateinit var shipmentsDataListVR: RecyclerView
    private lateinit var scannerShipmentsAdapter: ScannerShipmentsAdapter
    private lateinit var barCodeEditText: AppCompatEditText
    private lateinit var confirmationManager: ConfirmationManager

    /**
     * Gate for every scannerView call; a lateinit view accessed before the permission grant would
     * throw.
     */
    private var permissionGranted: Boolean = false
    /**
     * Shipments of the current stop after sorting; handleUpdatedItinerary changes their status in
     * place and the adapter is built over this list.
     */
    internal lateinit var itemsList: ArrayList<ShipmentsMetaModel>
    /**
     * Waybill of the manifest or line-haul shipment being handled. It is set from a scanned QR or
     * a tapped card, and cleared once the master waybill is confirmed.
     */
    private var masterWaybill: String? = null
    /**
     * Manifest code taken from the QR, or from a DYNAMIC summary. While it is still null,
     * onStaticShipmentHandled confirms a dynamic manifest instead of updating status.
     */
    private var manifestCode: String? = null
    private var transactionReceiver : BroadcastReceiver? = null
    /**
     * Parsed from the TYPE extra with Status.valueOf, so that extra must name a Status value; it
     * stays uninitialized when the extra is missing or empty.
     */
    internal lateinit var scannerType: Status
    private var shipmentModel: ShipmentsMetaModel? = null
    /**
     * Null until setAllowChildrenScanner sets it to true. From then on every QR is sent as a
     * dynamic child, and unmatched plain labels are loaded under the first shipment's waybill.
     */
    private var allowManifestoLoad: Boolean? = null
    private var load: StopModel? = null
    private var confirmedShipment: ShipmentsMetaModel? = null
    /**
     * Accumulates the items loaded through loadWaybill. While it holds any, finish asks to unload
     * them before the screen can close.
     */
    private var loadWaybillEntity: LoadWaybillEntity? = null
    /**
     * Once a proof response arrives, actionButtonTapped stops offering the proof step.
     */
    private var confirmationResponse: ConfirmationResponseEntity? = null
    /**
     * Source of the most recent label, kept for the asynchronous steps that later open the
     * shipment details.
     */
    private var lastSource: ScannerSource? = null
    /**
     * True while a damage photo capture started here is pending, so onResume does not restart the
     * scanner over it.
     */
    private var isCameraOpen: Boolean = false
    private var imageFilePath: Uri? = null
    /**
     * These three hold the result of an itinerary update while the master waybill confirmation
     * runs. onMasterWaybillConfirmed then replays them and clears them.
     */
    private var updatedShipmentId: String? = null
    private var updatedStatus: String? = null
    private var updatedAutomaticallyComplete: Boolean? = null
    /**
     * The manifest shipment and its QR are saved before the summary request, so the alert
     * callbacks can later open the static details for them.
     */
    private var manifestShipment: ShipmentsMetaModel? = null
    private var manifestQrObject: LoadQrData? = null
    /**
     * When true, scanned labels are checked off against childWaybillsToScan instead of the stop's
     * shipments.
     */
    private var scanStaticChildWaybills = false
    /**
     * Each request code must differ so onActivityResult can route results by code.
     */
    private val COLLECT_CASH_REQUEST_CODE = 9124
    private val POS_REQUEST_CODE = 9122
    private val EXCEPTION_REQUEST_CODE = 9126
    private val MULTI_ITEMS_REQUEST_CODE = 7123
    private val REQUEST_CAPTURE_IMAGE = 100
    /**
     * Used in the POS status message until the view model returns a currency.
     */
    internal var defaultCurrency: String = "SAR"
    /**
     * When set at the time of a POS result, the update is sent as a bulk multi-item action instead
     * of a single update, and then cleared.
     */
    internal var saveMultiItemRequest: UpdateMultiItemsEntity? = null

    /**
     * Every QR package scanned, across all waybills. Duplicates are found by comparing wybl,
     * iRefId and pkgNo, not by set membership. Only showScanDynamicChildsOption clears it.
     */
    private val scannedLoadsSet: MutableSet<LoadQrData> = mutableSetOf()
    /**
     * Child waybills still to scan. Entries are removed as they complete, and an empty list means
     * the manifest's children are done.
     */
    private var childWaybillsToScan = arrayListOf<ManifestChildShipmentModel>()
    /**
     * Shipment whose damage photo is being captured. It names the uploaded image and is the target
     * of the exception update.
     */
    private var damageShipmentId: String? = null
    /**
     * Ids of shipments updated in this session. Once its size equals itemsList's size,
     * handleUpdatedItinerary triggers the action button.
     */
    internal var updatedShipments = arrayListOf<String>()

    internal lateinit var tripScannerViewModel: TripScannerViewModel
    internal var multiStopItineraryModel: MultiStopItineraryModel? = null
    private var updateMasterWaybillStatus = false
    /**
     * In EXCEPTION mode, ids of returned shipments. The screen closes only when it covers every
     * listed shipment, and finish reports that in its result.
     */
    private var returnScanned = arrayListOf<String>()
    private var handledChildWaybillExists : Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_scanner)
        backButton = findViewById(R.id.button_back)
        permissionDeniedView = findViewById(R.id.permission_denied_view)
        scannerContainer = findViewById(R.id.scanner_container)
        errorView = findViewById<BaseErrorView>(R.id.error_view)
        quantityTextView = findViewById(R.id.quantity_count_text_view)
        actionButton = findViewById(R.id.action_button)
        shipmentsDataListVR = findViewById(R.id.rv_shipment_items)
        bottomContainer = findViewById(R.id.bottom_container)
        barCodeEditText = findViewById(R.id.edit_text_barcode_field)

        // The scanner view is created only from the grant callback, so nothing before this point
        // may touch scannerView.
        checkAndRequestPermission()

        backButton.setOnClickListener(this)
        actionButton.setOnClickListener(this)

        shipmentsDataListVR.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL, false
        )
        // Each LiveData below delivers one asynchronous result to its handler, bound to this
        // activity's lifecycle.
        tripScannerViewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(TripScannerViewModel::class.java)
        tripScannerViewModel.defaultCurrencyLiveData
            .observe(this, Observer { processGetDefaultCurrencyResult(it) })
        tripScannerViewModel.profileId = profile?.profileId

        tripScannerViewModel.updateItineraryLiveData
            .observe(this, Observer { onUpdateItineraryComplete(it) })
        // Bulk multi-item updates share the single-update handler, so both continue through the
        // same itinerary logic.
        tripScannerViewModel.updateMultiItemsLiveData
            .observe(this, Observer { onUpdateItineraryComplete(it) })
        tripScannerViewModel.uploadDocumentFileLiveData
            .observe(this, Observer { onUploadDocumentCompleted(it) })
        tripScannerViewModel.addProofLiveData
            .observe(this, Observer { onAddProofCompleted(it) })
        tripScannerViewModel.loadWaybillLiveData
            .observe(this, Observer { onLoadWaybillCompleted(it) })
        tripScannerViewModel.unLoadWaybillLiveData
            .observe(this, Observer { onUnLoadWaybillCompleted(it) })
        tripScannerViewModel.staticShipmentLiveData
            .observe(this, Observer { onStaticShipmentHandled(it) })
        tripScannerViewModel.dynamicWaybillLiveData
            .observe(this, Observer { onDynamicWaybillHandled(it) })
        tripScannerViewModel.confirmDynamicManifestLiveData
            .observe(this, Observer { onDynamicManifestConfirmed(it) })
        tripScannerViewModel.confirmMasterWaybillLiveData
            .observe(this, Observer { onMasterWaybillConfirmed(it) })
        tripScannerViewModel.manifestSummaryLiveData
            .observe(this, Observer { onGetManifestSummary(it) })
        // The adapter construction below asserts the current stop's type non-null, so the intent
        // must carry an itinerary with a current stop that has a type.
        multiStopItineraryModel = intent.getSerializableExtra("ITINERARY_MODEL") as? MultiStopItineraryModel
        fetchDefaultCurrency()

        val typeString = intent.getStringExtra("TYPE")
        if (!typeString.isNullOrEmpty()) {
            scannerType = Status.valueOf(typeString)
        }
        itemsList = arrayListOf()
        load = multiStopItineraryModel?.currentStop
        load?.shipmentsMeta?.let {
            // sortWith reorders the stop's own shipment list in place before it is copied into
            // itemsList.
            if (it.size > 1) {
                it.sortWith(ShipmentStatusComparator())
            }
            itemsList.addAll(it)
        }

        scannerShipmentsAdapter = ScannerShipmentsAdapter(this, itemsList,
            load?.type!!,
            scannerType, this)
        shipmentsDataListVR.adapter = scannerShipmentsAdapter

        // set action button text
        actionButton.text =
            resources.getString(R.string.picking_order_item_scanner_confirm_button_title)
        actionButton.background =
            resources.getDrawable(R.drawable.import_button_rounded_bd)

        confirmationManager = ConfirmationManager(this, this, this)
        // Shows "0/N" before any update arrives, where N is the number of listed shipments.
        setQuantityText(0)
    }

    /**
     * Its result arrives in onGetManifestSummary.
     */
    private fun getManifestSummary(manifestCode: String) {
        tripScannerViewModel.getManifestSummaryByManifestCode(manifestCode)
    }

    /**
     * A STATIC summary offers scanning its children from the summary list. A DYNAMIC summary first
     * stores its manifest code, because the later dynamic load and confirm calls send
     * manifestCode. Any other type, or a summary without shipments, starts no further step.
     */
    private fun onGetManifestSummary(resource: Resource<ManifestSummaryModel>) {
        hideErrorView(true)

        when (resource.status) {
            ResourceStatus.LOADING -> {
                showLoadingDialog(resources.getString(R.string.dialog_waiting))
            }
            ResourceStatus.SUCCESS -> {
                hideLoadingDialog()
                val manifestSummaryModel = resource.data
                if (manifestSummaryModel != null) {
                    val shipments = manifestSummaryModel.shipments
                    if (manifestSummaryModel.manifestType == ManifestSubType.STATIC) {
                        if (shipments != null)
                            showScanStaticChildsOption(shipments)
                    } else if (manifestSummaryModel.manifestType == ManifestSubType.DYNAMIC && shipments != null) {
                        manifestCode = manifestSummaryModel.manifestCode
                        showScanDynamicChildsOption(shipments)
                    }
                }
            }
            ResourceStatus.ERROR -> {
                hideLoadingDialog()
                val message = resource.errorEntity?.message
                showErrorMessage(message, true, this)
            }
        }
    }

    /**
     * Asks whether to scan the manifest's children. Declining clears child mode and opens the
     * static details for the saved shipment and QR, but only when all three saved values are
     * present. Accepting adopts the summary's list and tells the user how many children to scan.
     */
    private fun showScanStaticChildsOption(shipments: ArrayList<ManifestChildShipmentModel>) {
        val alertActionCallBack = object : AlertUtil.AlertActionCallBack {
            override fun cancelTapped() {
                scanStaticChildWaybills = false
                childWaybillsToScan = arrayListOf()
                val lastSource = lastSource
                val manifestShipment = manifestShipment
                val manifestQrObject = manifestQrObject
                if (lastSource != null && manifestShipment != null && manifestQrObject != null) {
                    showShipmentDetailsFragmentForStaticShipment(lastSource, manifestShipment, manifestQrObject)
                }
            }

            override fun doneButtonTapped() {
                scanStaticChildWaybills = true
                childWaybillsToScan = shipments
                showScanChildWaybillsMessage()
            }
        }
        AlertUtil.showAlertViewWithButtonTexts(this, R.string.scann_more_title, R.string.scann_more,
                alertActionCallBack, R.string.no, R.string.yes)
    }

    private var scanDynamicChildWaybills = false

    /**
     * Counts are reset before asking: the child list, the scanned packages and the adapter's child
     * counter for this master waybill all start empty.
     */
    private fun showScanDynamicChildsOption(shipments: ArrayList<ManifestChildShipmentModel>) {
        childWaybillsToScan.clear()
        scannedLoadsSet.clear()
        scannerShipmentsAdapter.clearChildCount(masterWaybill)
        val alertActionCallBack = object : AlertUtil.AlertActionCallBack {
            // Declining skips child scanning and asks for a package count through the selector,
            // whose answer goes to packageNumberSelected.
            override fun cancelTapped() {
                scanDynamicChildWaybills = false
                handleDynamicManifest()
                resumeScannerCamera()
            }

            override fun doneButtonTapped() {
                // For LOADING, children are not known in advance and are added as they are
                // scanned. For UNLOADING, the summary's list is checked off, using the static
                // flag. Other types do nothing.
                when (scannerType) {
                    Status.LOADING -> {
                        scanDynamicChildWaybills = true
                        resumeScannerCamera()
                    }
                    Status.UNLOADING -> {
                        scanStaticChildWaybills = true
                        childWaybillsToScan = shipments
                        showScanChildWaybillsMessage()
                    }
                    else -> {}
                }
            }
        }
        AlertUtil.showAlertViewWithButtonTexts(this, R.string.scann_more_title, R.string.scann_more,
                alertActionCallBack, R.string.no, R.string.yes)
    }

    private fun handleDynamicManifest() {
        // manifestShipment must already be set; handleManifestShipment and scannerItemAction both
        // set it before the summary is requested.
        showPackageNumberSelector(manifestShipment!!)
    }

    /**
     * Receives either a plain child label (qrObject null) or a parsed QR (childWaybill null). It
     * checks the label off against childWaybillsToScan. When the list empties, it either sends the
     * child dynamically or opens the static manifest details.
     */
    private fun handleManifestChildWaybill(childWaybill: String?, qrObject: LoadQrData?) {
        // A plain label that isWaybill rejects is ignored silently and scanning resumes.
        if (childWaybill != null && !childWaybill.isWaybill()) {
            resumeScannerCamera()
            return
        }
        if (scanDynamicChildWaybills) {
            // In dynamic mode the scanned child is added first, so the lookup below always finds
            // it.
            generateLoadFromQr(childWaybill, qrObject)
        }
        // Matches the child case-insensitively against the QR waybill or the plain label.
        val childLoadToHandle = childWaybillsToScan.filter {
            (it.waybill != null && it.waybill.equals(qrObject?.wybl, true)) ||
                    (it.waybill != null && it.waybill.equals(childWaybill, true))
        }
        if (childLoadToHandle.isEmpty()) {
            handleWrongWaybill(qrObject?.wybl ?: (childWaybill ?: ""))
            return
        }
        val childShipmentModel = childLoadToHandle.first()
        var childLabel = childWaybill ?: ""
        // If the qr is scanned then we need to check if the code belongs to an orders.
        if (qrObject != null) {
            // For a QR, the key used for removal below is the QR's waybill.
            childLabel = qrObject.wybl!!
            val orderItems =
                childShipmentModel.load?.items?.filter {
                    childShipmentModel.waybill == qrObject.wybl &&
                            it.referenceId == qrObject.iRefId
                }
            if (orderItems.isNullOrEmpty()) {
                handleWrongWaybill(qrObject.wybl!!)
                return
            }
            // The same package, identified by waybill, item reference and package number, is
            // rejected on a second scan.
            val alreadyScannedItems =
                scannedLoadsSet.filter {
                    it.wybl == qrObject.wybl && it.iRefId == qrObject.iRefId && it.pkgNo == qrObject.pkgNo
                }
            if (alreadyScannedItems.isNotEmpty()) {
                showAlreadyScannedError(qrObject.wybl!!)
                return
            }
            scannedLoadsSet.add(qrObject)
            // While packages remain, the child stays in the list but the adapter counter still
            // rises. For example, a child with 3 packages raises it on scans one and two here, and
            // on scan three through the removal path below.
            if (!isTheLastPackageToScan(childShipmentModel.load?.items, qrObject.wybl)) {
                scannerShipmentsAdapter.incrementChildCount(masterWaybill)
                resumeScannerCamera()
                return
            }
        }
        // A plain waybill is not accepted when the child shipment has more than one package.
        else if (childWaybill != null && childShipmentModel.isMoreThanOnePackage) {
            showOnlyQrCodeAllowedMessage()
            return
        }
        // removeAll compares exactly, while the lookup above ignored case. A label that differs
        // from the child's waybill only in case therefore removes nothing and is reported as
        // wrong.
        val sizeBefore = childWaybillsToScan.size
        childWaybillsToScan.removeAll { it.waybill == childLabel }
        val sizeAfter = childWaybillsToScan.size
        // It means that no item had the qr that was scanned.
        if (sizeBefore == sizeAfter) {
            handleWrongWaybill(childLabel)
            return
        }
        scannerShipmentsAdapter.incrementChildCount(masterWaybill)
        // Other children are still pending, so scanning continues.
        if (childWaybillsToScan.size != 0) {
            resumeScannerCamera()
            return
        }
        // No waybill left if reached here.
        when {
            scanDynamicChildWaybills -> {
                // When no other scanned child is still waiting for packages, completing one child
                // empties the list, so it is sent here on its own. Its result resumes the camera
                // in onDynamicWaybillHandled.
                val model = ManifestDataEntity(
                        childWaybill = childLabel,
                        manifestCode = manifestCode,
                        masterWaybill = masterWaybill,
                        numberOfPackages = null
                )
                when (scannerType) {
                    Status.LOADING -> tripScannerViewModel.loadDynamicWaybill(model)
                    Status.UNLOADING -> tripScannerViewModel.unloadDynamicWaybill(model)
                    else -> {}
                }
            }
            else -> {
                // A card tap leaves manifestQrObject null, so a QR object is built from the stored
                // manifest code and master waybill for the details fragment.
                if (manifestQrObject == null) {
                    manifestQrObject = LoadQrData().apply {
                        mCode = manifestCode
                        wybl = masterWaybill
                    }
                }
                val lastSource = lastSource
                val manifestShipment = manifestShipment
                val manifestQrObject = manifestQrObject
                if (lastSource != null && manifestShipment != null && manifestQrObject != null) {
                    showShipmentDetailsFragmentForStaticShipment(lastSource, manifestShipment, manifestQrObject)
                }
            }
        }
    }

    /**
     * Items built here take their package count from the QR's piece count, so a child leaves the
     * list once all its packages are scanned. A plain label adds a child with no load.
     */
    private fun generateLoadFromQr(waybill: String?, qrObject: LoadQrData?) {
        // For a plain label qrObject is null, and equals(null, true) matches only a child whose
        // waybill is null. In practice a new child is added for the label.
        val childLoadToHandle = childWaybillsToScan.filter {
            it.waybill.equals(qrObject?.wybl, true)
        }
        if (waybill != null) {
            if (childLoadToHandle.isEmpty()) childWaybillsToScan.add(ManifestChildShipmentModel(load = null, waybill = waybill, shipmentId = null))
        } else {
            // The QR's piece count becomes both the package count and the mass; itemPcsNo and
            // iRefId must be present.
            val item = ItemModel(
                    type = null,
                    dimensions = null,
                    stackable = null,
                    numberOfPackages = qrObject!!.itemPcsNo!!.toDouble(),
                    referenceId = qrObject.iRefId!!,
                    mass = qrObject.itemPcsNo!!.toDouble()
            )
            if (childLoadToHandle.isNotEmpty()) {
                val childShipmentModel = childLoadToHandle.first()
                // An item already present, as judged by ItemModel.equals, is not added twice.
                if (!childShipmentModel.load!!.items!!.contains(item))
                    childShipmentModel.load?.items?.add(item)
            } else {
                val load = LoadModel(identifier = null, description = null, items = arrayListOf(item),
                        value = null, currency = null, requirements = null)
                val childShipmentModel = ManifestChildShipmentModel(load = load, waybill = qrObject.wybl!!, shipmentId = null)
                if (childLoadToHandle.isEmpty())
                    childWaybillsToScan.add(childShipmentModel)
            }
        }
    }

    /**
     * On success, the held itinerary result is applied before the manifest state is reset, because
     * that handling may trigger the action button, which still reads this state. After the reset,
     * the next scan starts a new manifest.
     */
    private fun onMasterWaybillConfirmed(resource: Resource<ManifestAllResponseEntity>) {
        hideErrorView(true)
        when (resource.status) {
            ResourceStatus.LOADING -> {
                showLoadingDialog(resources.getString(R.string.dialog_waiting))
            }
            ResourceStatus.SUCCESS -> {
                hideLoadingDialog()
                val manifestAllResponseEntity = resource.data
                if (manifestAllResponseEntity != null) {
                    val isSuccessful = manifestAllResponseEntity.successful
                    if (isSuccessful == true) {
                        handleUpdatedItinerary(updatedShipmentId, updatedStatus, updatedAutomaticallyComplete)
                        masterWaybill = null
                        manifestCode = null
                        handledChildWaybillExists = null
                        updatedShipmentId = null
                        updatedStatus = null
                        updatedAutomaticallyComplete = null
                    }
                    else {
                        showErrorMessage(manifestAllResponseEntity.message,true, this)
                    }
                }

            }
            ResourceStatus.ERROR -> {
                hideLoadingDialog()
                val message = resource.errorEntity?.message
                showErrorMessage(message, true, this)
            }
        }
    }

    /**
     * On success, opens the dynamic details for the master waybill's shipment. lastSource must
     * have been set by an earlier handled label.
     */
    private fun onDynamicManifestConfirmed(resource: Resource<ManifestAllResponseEntity>) {
        hideErrorView(true)
        when (resource.status) {
            ResourceStatus.LOADING -> {
                showLoadingDialog(resources.getString(R.string.dialog_waiting))
            }
            ResourceStatus.SUCCESS -> {
                hideLoadingDialog()
                val manifestAllResponseEntity = resource.data
                if (manifestAllResponseEntity != null) {
                    val isSuccessful = manifestAllResponseEntity.successful
                    if (isSuccessful == true) {
                        val shipments = itemsList.filter { it.waybill != null && it.waybill.equals(masterWaybill, true) }
                        if (shipments.isNotEmpty()) {
                            val shipment = shipments.first()
                            showShipmentDetailsFragmentForDynamicShipment(lastSource!!, shipment)
                        }
                    }
                    else {
                        showErrorMessage(manifestAllResponseEntity.message,true, this)
                    }
                }
            }
            ResourceStatus.ERROR -> {
                hideLoadingDialog()
                val message = resource.errorEntity?.message
                showErrorMessage(message, true, this)
            }
        }
    }

    /**
     * On success, only resumes the camera so the next child can be scanned.
     */
    private fun onDynamicWaybillHandled(resource: Resource<ManifestResponseEntity>) {
        hideErrorView(true)
        when (resource.status) {
            ResourceStatus.LOADING -> {
                showLoadingDialog(resources.getString(R.string.dialog_waiting))
            }
            ResourceStatus.SUCCESS -> {
                hideLoadingDialog()
                val manifestResponseEntity = resource.data
                if (manifestResponseEntity != null) {
                    val isSuccessful = manifestResponseEntity.successful
                    if (isSuccessful == true) {
                        resumeScannerCamera()
                    }
                    else {
                        showErrorMessage(manifestResponseEntity.message,true, this)
                    }
                }
            }
            ResourceStatus.ERROR -> {
                hideLoadingDialog()
                val message = resource.errorEntity?.message
                showErrorMessage(message, true, this)
            }
        }
    }

    /**
     * Result of a static load or unload sent from the package selector or from
     * qrStaticManifestTapped.
     */
    private fun onStaticShipmentHandled(resource: Resource<ManifestAllResponseEntity>) {
        hideErrorView(true)
        when (resource.status) {
            ResourceStatus.LOADING -> {
                showLoadingDialog(resources.getString(R.string.dialog_waiting))
            }
            ResourceStatus.SUCCESS -> {
                hideLoadingDialog()
                val manifestAllResponseEntity = resource.data
                if (manifestAllResponseEntity != null) {
                    val isSuccessful = manifestAllResponseEntity.successful
                    if (isSuccessful == true) {
                        val shipments = itemsList.filter { it.waybill != null && it.waybill.equals(masterWaybill, true) }
                        if (shipments.isNotEmpty()) {
                            val shipment = shipments.first()
                            // A manifest or line-haul shipment without a manifest code is
                            // confirmed as a dynamic manifest instead of having its status
                            // updated.
                            if (shipment.isManifestOrLineHaul() && manifestCode == null) {
                                confirmDynamicManifest()
                                return
                            }
                            // Otherwise the shipment continues into the normal status update,
                            // passing the current scanner type by name.
                            confirmActionTapped(shipment, scannerType.name)
                        }
                    }
                    else {
                        showErrorMessage(manifestAllResponseEntity.message,true, this)
                    }
                }
            }
            ResourceStatus.ERROR -> {
                hideLoadingDialog()
                val message = resource.errorEntity?.message
                showErrorMessage(message, true, this)
            }
        }
    }

    private fun fetchDefaultCurrency() {
        tripScannerViewModel.getDefaultCurrency(false)
    }

    override fun onResume() {
        super.onResume()
        // The scanner is not restarted while a photo capture launched here or by the confirmation
        // manager is pending. Both flags are cleared when the upload finishes or a capture
        // started here is cancelled.
        if (permissionGranted && !isCameraOpen) {
            if (!confirmationManager.isCameraOpen) {
                scannerView.startCamera()
                scannerView.resumeCameraPreview(this)
            }
        }
    }

    override fun doneButtonTapped() {
        // Runs when this activity is the callback of an AlertUtil alert; scanning resumes after
        // the default handling.
        super<AlertUtil.AlertActionCallBack>.doneButtonTapped()
        resumeScannerCamera()
    }

    override fun onPause() {
        // Releases the camera while the screen is hidden; the guard avoids the uninitialized
        // scanner view.
        if (permissionGranted) {
            scannerView.stopCamera()
        }
        super.onPause()
    }

    // implement Barcode scanner to handle the result
    override fun handleResult(rawResult: Result) {
        // The preview is stopped so no second result arrives while this label is handled. Each
        // branch that ends the handling resumes it through resumeScannerCamera.
        scannerView.stopCameraPreview()
        handleShipmentLabel(ScannerSource.SCANNER, rawResult.contents)
    }

    /**
     * Tries the label as QR JSON first. Gson signals non-JSON with JsonSyntaxException, a
     * JsonParseException, and that sends the label to the plain-waybill branch.
     */
    private fun handleShipmentLabel(source: ScannerSource, shipmentLabel: String) {
        lastSource = source
        try {
            val qrObject = Gson().fromJson<LoadQrData>(shipmentLabel, LoadQrData::class.java)
            // A QR carrying a waybill is treated as a child label while a child-scan mode is on.
            if ((scanStaticChildWaybills || scanDynamicChildWaybills) && qrObject.wybl != null) {
                handleManifestChildWaybill(null, qrObject)
                return
            }
            val handlingShipment = itemsList
                .filter { it.waybill != null && it.waybill.equals(qrObject.wybl, true) }
            // Outside manifest-load mode, a QR whose waybill matches no listed shipment is
            // rejected.
            if (allowManifestoLoad != true && handlingShipment.isEmpty()) {
                handleWrongWaybill(qrObject?.wybl ?: "")
                return
            }
            // Check if order meta or manifest.
            if (allowManifestoLoad == true) {
                // In manifest-load mode every QR is sent as a dynamic child, whether or not it
                // matches a listed shipment.
                handleManifestShipment(shipmentMeta = null, source = source, qrObject = qrObject)
                return
            }
            val shipmentMeta = handlingShipment.first()
            // Shipments already in EXCEPTION status cannot be scanned again.
            if (shipmentMeta.status == Status.EXCEPTION) {
                showExceptionShipmentMessage(shipmentMeta.waybill!!)
                return
            }
            // Manifest and line haul shipments are handled through the manifest flow.
            if (shipmentMeta.isManifestOrLineHaul()) {
                handleManifestShipment(shipmentMeta, source, qrObject)
                return
            }
            // If the qr is scanned then we need to check if the code belongs to an orders.
            val orderItems =
                shipmentMeta.load?.items?.filter {
                    shipmentMeta.waybill == qrObject.wybl &&
                            it.referenceId == qrObject.iRefId
                }
            // The QR must name an item reference of the matched shipment; otherwise it is reported
            // as a wrong waybill.
            if (orderItems.isNullOrEmpty()) {
                handleWrongWaybill(qrObject.wybl!!)
                return
            }
            val alreadyScannedItems =
                scannedLoadsSet.filter {
                    it.wybl == qrObject.wybl && it.iRefId == qrObject.iRefId && it.pkgNo == qrObject.pkgNo
                }
            if (alreadyScannedItems.isNotEmpty()) {
                showAlreadyScannedError(qrObject.wybl!!)
                return
            }
            scannedLoadsSet.add(qrObject)
            // Once the last package is counted, the details open. Until then the user sees how
            // many packages are done out of the total.
            if (isTheLastPackageToScan(handlingShipment.first().load?.items, qrObject.wybl)) {
                showShipmentDetailsFragment(source, shipmentMeta)
            }
            else {
                showNumberOfRemainingPackages(shipmentMeta.load!!, qrObject)
            }
        } catch (e: JsonParseException) {
            // While scanning child waybills a plain label is handled as a child waybill.
            if (scanStaticChildWaybills || scanDynamicChildWaybills) {
                handleManifestChildWaybill(shipmentLabel, null)
                return
            }
            val specifiedItems = itemsList.filter { it.waybill != null && it.waybill.equals(shipmentLabel, true) }
            // reset shipment id
            damageShipmentId = null

            if (specifiedItems.isNotEmpty()) {
                val shipmentMeta = specifiedItems.first()
                // Manifest and line-haul shipments need their QR, so a plain label for one is
                // refused.
                if (shipmentMeta.isManifestOrLineHaul() ) {
                    showOnlyQrCodeAllowedForManifestMessage()
                    return
                }
                // handle static shipment
                showShipmentDetailsFragment(source, shipmentMeta)
            } else if (allowManifestoLoad == true) {
                // Handle dynamic shipment
                val masterWaybill: String = itemsList[0].waybill ?: ""
                tripScannerViewModel.loadWaybill(masterWaybill, shipmentLabel)
            } else {
                handleWrongWaybill(shipmentLabel)
            }
        }
    }

    /**
     * In dynamic mode the QR is sent as a child of the stored manifest. Otherwise the QR's waybill
     * and manifest code become the current manifest, and its summary decides the next step.
     */
    private fun handleManifestShipment(shipmentMeta: ShipmentsMetaModel?, source: ScannerSource,
                                       qrObject: LoadQrData) {
        // handle dynamic shipment
        if (allowManifestoLoad == true) {
            val model = ManifestDataEntity(
                    childWaybill = qrObject.wybl,
                    manifestCode = manifestCode,
                    masterWaybill = masterWaybill,
                    numberOfPackages = null
            )
            when (scannerType) {
                Status.LOADING -> tripScannerViewModel.loadDynamicWaybill(model)
                Status.UNLOADING -> tripScannerViewModel.unloadDynamicWaybill(model)
                else -> {}
            }
        }
        // handle static shipment
        else {
            masterWaybill = qrObject.wybl
            manifestCode = qrObject.mCode
            manifestShipment = shipmentMeta
            manifestQrObject = qrObject
            if (manifestCode != null) {
                // The summary is requested with the master waybill, passed as getManifestSummary's
                // manifestCode argument.
                getManifestSummary(masterWaybill!!)
            } else {
                // A manifest QR without a manifest code starts nothing, so scanning simply
                // resumes.
                resumeScannerCamera()
            }
        }
    }

    private fun showShipmentDetailsFragmentForStaticShipment(
        source: ScannerSource, shipmentMeta: ShipmentsMetaModel, qrObject: LoadQrData) {
        loggingManager.logShowShipmentDetails(source.name, shipmentMeta.id ?: "")
        val fragment: ShipmentDetailsFragment = ShipmentDetailsFragment.newInstance()
        val bundle = Bundle()
        bundle.putSerializable("SHIPMENT_MODEL", shipmentMeta)
        bundle.putString("SCANNER_TYPE", scannerType.name)
        // Unlike the dynamic variant, the static details also carry the manifest QR.
        bundle.putSerializable("STATIC_MANIFEST_QR", qrObject)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "shipment_details_fragment")
    }

    private fun showExceptionShipmentMessage(waybill: String) {
        var message = resources.getString(R.string.picking_tripItem_scanner_is_exception) ?: "%s"
        message = String.format(message, waybill)
        showErrorMessage(message, true, this)
    }

    private fun showOnlyQrCodeAllowedMessage() {
        var message = resources.getString(R.string.picking_tripItem_scanner_only_qr_allowed_error_message) ?: ""
        message = String.format(message)
        showErrorMessage(message, true, this)
    }

    private fun showOnlyQrCodeAllowedForManifestMessage() {
        var message = resources.getString(R.string.picking_tripItem_scanner_manifest_only_qr_allowed_error_message) ?: ""
        message = String.format(message)
        showErrorMessage(message, true, this)
    }

    private fun handleWrongWaybill(waybill: String) {
        // Labels that isWaybill rejects are skipped silently, so only waybill-like labels produce
        // the mismatch message.
        if (!waybill.isWaybill()) {
            resumeScannerCamera()
            return
        }
        var message = resources.getString(R.string.picking_tripItem_scanner_item_waybill_not_match_error_message) ?: "%s"
        message = String.format(message, waybill)
        showErrorMessage(message, true, this)
    }

    private fun showAlreadyScannedError(waybill: String) {
        var message = resources.getString(R.string.picking_tripItem_scanner_already_scanned_item) ?: "%s"
        message = String.format(message, waybill)
        showErrorMessage(message, true, this)
    }

    /**
     * A package is the last one when no packages remain for the waybill. Before that test, the
     * first scanned QR's itemsNo is treated as the number of distinct items expected. With itemsNo
     * 3 and references A, A and B scanned, 2 distinct is less than 3, so the answer is false.
     */
    private fun isTheLastPackageToScan(items: ArrayList<ItemModel>?, waybill: String?): Boolean {
        // Without items or a waybill the last package cannot be determined.
        if (items == null || waybill == null) {
            return false
        }
        if (scannedLoadsSet.isNotEmpty()) {
            val initItemsNo = scannedLoadsSet.first().itemsNo!!
            // distinctBy runs over the whole set, across every scanned waybill, and itemsNo must
            // be present on the first entry.
            val itemUniqueCount = scannedLoadsSet.distinctBy { it.iRefId }.count()
            // Scanning with unique ids causes the inability to determine number of parts of same item -> returning false.
            if (initItemsNo > itemUniqueCount) {
                return false
            }
        }
        return numberOfRemainingPackages(items, waybill!!) == 0.0
    }

    /**
     * Sums the packages of all items, counting a null as 0, and subtracts the scans recorded for
     * this waybill. With items of 2.0 and 1.0 packages and two scans, 1.0 remains. The caller
     * tests for exactly 0.0.
     */
    private fun numberOfRemainingPackages(items: ArrayList<ItemModel>, waybill: String): Double {
        // Standard qr code validation
        val scannedLoadsCount = scannedLoadsSet.filter { it.wybl == waybill }.count()
        val numberOfPackages = items.sumOf { it.numberOfPackages ?: 0.0 }
        return numberOfPackages - scannedLoadsCount
    }

    // the selected number comes back through PackageNumberCallback
    private fun showPackageNumberSelector(shipmentMetaModel: ShipmentsMetaModel) {
        val fragment: PackageNumberSelectorFragment = PackageNumberSelectorFragment.newInstance()
        val bundle = Bundle()
        bundle.putSerializable("SHIPMENT_MODEL", shipmentMetaModel)
        bundle.putString("SCANNER_TYPE", scannerType.name)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "package_number_selector_fragment")
    }

    /**
     * Despite the name, opens MultiItemsDetailsActivity; its choice returns under
     * MULTI_ITEMS_REQUEST_CODE.
     */
    private fun showShipmentDetailsFragment(source: ScannerSource, shipmentMeta: ShipmentsMetaModel) {
        loggingManager.logShowShipmentDetails(source.name, shipmentMeta.id ?: "")
        showMultiItemsDetailsActivity(shipmentMeta)
    }

    private fun showShipmentDetailsFragmentForDynamicShipment(source: ScannerSource, shipmentMeta: ShipmentsMetaModel) {
        loggingManager.logShowShipmentDetails(source.name, shipmentMeta.id ?: "")
        val fragment: ShipmentDetailsFragment = ShipmentDetailsFragment.newInstance()
        val bundle = Bundle()
        bundle.putSerializable("SHIPMENT_MODEL", shipmentMeta)
        bundle.putString("SCANNER_TYPE", scannerType.name)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "shipment_details_fragment")
    }

    private fun showExceptionsListFragment(shipmentMeta: ShipmentsMetaModel) {
        // The chosen exception reason returns under EXCEPTION_REQUEST_CODE.
        val intent = Intent(this, ExceptionActivity::class.java)
        intent.putExtra("SHIPMENT_MODEL", shipmentMeta)
        startActivityForResult(intent, EXCEPTION_REQUEST_CODE)
    }

    private fun showMultiItemsDetailsActivity(shipmentMeta: ShipmentsMetaModel) {
        val intent = Intent(this, MultiItemsDetailsActivity::class.java)
        intent.putExtra("SHIPMENT_MODEL", shipmentMeta)
        startActivityForResult(intent, MULTI_ITEMS_REQUEST_CODE)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_back -> {
                finish()
            }
            R.id.action_button -> {
                actionButtonTapped()
            }
        }
    }

    /**
     * Logged by name with each details view; this activity itself passes SCANNER, EDIT_TEXT and
     * CARD.
     */
    enum class ScannerSource {
        CARD,
        SCANNER,
        EDIT_TEXT,
        TRIP_DETAILS,
        TRIP_INFO,
        QR,
        CONFIRM_BUTTON,
        RUN_SHEET
    }

    /**
     * Covers every close, including the back button. If dynamically loaded items exist and
     * updateMasterWaybillStatus is false, the user is asked to confirm, and confirming unloads
     * those items. The unload success clears loadWaybillEntity and calls finish again, which then
     * closes normally.
     */
    override fun finish() {

        val hasLoadedWaybillItem = loadWaybillEntity?.loadedItems
        if (hasLoadedWaybillItem != null && hasLoadedWaybillItem.isNotEmpty() && !updateMasterWaybillStatus) {
            val alertActionCallBack = object : AlertUtil.AlertActionCallBack {
                override fun doneButtonTapped() {
                    val masterWaybill: String = loadWaybillEntity?.waybill ?: ""
                    val loadedItems: ArrayList<String> = loadWaybillEntity?.loadedItems ?: ArrayList()
                    tripScannerViewModel.unLoadWaybill(masterWaybill, loadedItems)
                }
            }
            AlertUtil.showAlertView(this, R.string.back_error_title,
                    R.string.back_error, alertActionCallBack)

        } else {
            val intent = Intent()
            intent.putExtra("TYPE", scannerType.name)
            // True when every listed shipment was returned, and also when the list is empty, since
            // then 0 equals 0.
            intent.putExtra("ALL_RETURN_ITEMS_SCANNED", returnScanned.size == itemsList.size)
            setResult(Activity.RESULT_OK, intent)
            super.finish()
        }
    }

    private fun checkAndRequestPermission() {
        // Below Android 13 the storage write permission is requested; from Android 13 (TIRAMISU)
        // it is replaced by READ_MEDIA_IMAGES.
        var permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }
        val rationale = resources.getString(R.string.permission_rationale_message)
        val options = Permissions.Options()
                .setRationaleDialogTitle("")
                .setSettingsDialogTitle(resources.getString(R.string.permission_settings_dialog_title))
                .setSettingsDialogMessage(resources.getString(R.string.permission_settings_dialog_message))
        // A grant builds the scanner through showMainView; a denial shows the denied view and
        // leaves permissionGranted false.
        Permissions.check(this, permissions, rationale, options, object : PermissionHandler() {
            override fun onGranted() {
                showMainView()
            }

            override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                showPermissionDeniedView()
            }
        })
    }

    private fun showMainView() {
        // The flag is set before the scanner is built, so later camera guards pass.
        permissionGranted = true
        initializeCodeScanner()
        permissionDeniedView.visibility = View.GONE
        scannerContainer.visibility = View.VISIBLE
        backButton.setImageResource(R.drawable.ic_arrow)
        backButton.rotation = 180f
    }

    private fun showPermissionDeniedView() {
        permissionGranted = false
        permissionDeniedView.visibility = View.VISIBLE
        scannerContainer.visibility = View.GONE
        backButton.setImageResource(R.drawable.ic_arrow)
        backButton.rotation = 180f
    }

    private fun initializeCodeScanner() {
        // The scanner view is built in code and added to the container, and it delivers decoded
        // labels to handleResult.
        scannerView = ZBarScannerView(this)
        scannerView.setBorderColor(
                ContextCompat.getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themePrimary))
        )
        scannerView.setBorderStrokeWidth(10)
        scannerView.setBorderCornerRadius(30)
        scannerView.setIsBorderCornerRounded(true)
        scannerView.setLaserColor(
            ContextCompat.getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themePrimary)))
        scannerView.setMaskColor(
            ContextCompat.getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themeColor25)))

        scannerContainer.addView(scannerView)

        scannerView.setResultHandler(this)
        scannerView.startCamera()
    }

    /**
     * Builds "done/total" over a title line. The done number is drawn twice as large and the whole
     * fraction is tinted. For 3 of 10 loads, the size span covers "3" (0..1) and the color span
     * covers "3/10" (0..4).
     */
    private fun setQuantityText(num: Int) {
        val text = num.toString()
        val count : String = (itemsList.size ).toString()
        var quantityTitle = resources.getString(R.string.proof_of_load)
        if (scannerType == Status.UNLOADING) {
            quantityTitle = resources.getString(R.string.proof_of_unload)
        }
        val spannableString = SpannableString("$text/$count" +
                "\n" + quantityTitle)
        spannableString.setSpan(
                RelativeSizeSpan(2f), 0,
                text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
                ForegroundColorSpan(ContextCompat
                        .getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themeColor4))),
                0, "$text/$count".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Posted to the view so the text is applied from its message queue.
        quantityTextView.post(Runnable { quantityTextView.text = spannableString })
    }

    /**
     * Typed text is handled as a manual label. With the field empty the button completes the
     * current step: it confirms a dynamic manifest, shows a pending proof, or closes the screen.
     */
    private fun actionButtonTapped() {
        val editable = barCodeEditText.text
        if (editable == null || editable.isEmpty()) {
            // manifest case
            if (scanDynamicChildWaybills) {
                // Ends dynamic child scanning by confirming the manifest; its result opens the
                // dynamic details.
                confirmDynamicManifest()
                scanDynamicChildWaybills = false
                return
            }
            else if (handledChildWaybillExists == true) {
                confirmDynamicManifest()
                return
            }
            // A proof still due is taken before the screen closes, once.
            if (confirmationResponse == null && confirmationManager.isConfirmationStep(load?.type, scannerType, ConfirmationSource.SCANNER)) {
                confirmationManager.showCurrentProof(load?.type, scannerType)
                return
            }

            val modifiedShipments = itemsList.filter { it.status == Status.DISPATCHED || it.status == Status.IN_ROUTE }

            // remove shipment duplication
            updatedShipments = ArrayList(updatedShipments.distinct())
            // check in exception with return items all of them scanned
            if (scannerType == Status.EXCEPTION) {
                // In return mode the screen closes only after every listed shipment was returned.
                if (returnScanned.size == itemsList.size) {
                    finish()
                } else {
                    showErrorMessage(resources.getString(R.string.return_scan_error), true, this)
                }
            }
            else {
                finish()
            }
        } else {
            if (permissionGranted) {
                // Stops the camera while the typed label is processed; the handling path restarts
                // it.
                scannerView.stopCamera()
            }
            handleShipmentLabel(ScannerSource.EDIT_TEXT, editable.toString())
        }
    }

    /**
     * Only LOADING and UNLOADING send a confirmation; its result arrives in
     * onDynamicManifestConfirmed.
     */
    private fun confirmDynamicManifest() {
        val model = ConfirmManifestDataEntity(
                manifestCode = manifestCode,
                masterWaybill = masterWaybill
        )
        when (scannerType) {
            Status.LOADING -> tripScannerViewModel.confirmLoadingDynamicManifest(model)
            Status.UNLOADING -> tripScannerViewModel.confirmUnloadingDynamicManifest(model)
            else -> {}
        }
    }

    private fun onUnLoadWaybillCompleted(resource: Resource<LoadWaybillEntity>) {
        hideErrorView(true)
        when (resource.status) {
            ResourceStatus.LOADING -> {
                showLoadingDialog(resources.getString(R.string.dialog_waiting))
            }
            ResourceStatus.SUCCESS -> {
                hideLoadingDialog()
                val shipmentsMetaEntity = resource.data
                if (shipmentsMetaEntity != null) {
                    // Clearing the loaded items lets the repeated finish close the screen instead
                    // of prompting again.
                    loadWaybillEntity = null
                    finish()
                }
            }
            ResourceStatus.ERROR -> {
                hideLoadingDialog()
                val message = resource.errorEntity?.message
                showErrorMessage(message, true, this)
            }
        }
    }

    private fun onLoadWaybillCompleted(resource: Resource<LoadWaybillEntity>) {
        hideErrorView(true)

        when (resource.status) {
            ResourceStatus.LOADING -> {
                showLoadingDialog(resources.getString(R.string.dialog_waiting))
            }
            ResourceStatus.SUCCESS -> {
                hideLoadingDialog()
                val waybillEntity: LoadWaybillEntity? = resource.data
                if (waybillEntity != null) {
                    // to keep data empty
                    barCodeEditText.setText(null)
                    // The first response creates the entity with its waybill; later responses only
                    // append their loaded items.
                    if (loadWaybillEntity == null) {
                        loadWaybillEntity = LoadWaybillEntity()
                        loadWaybillEntity?.waybill = waybillEntity.waybill
                        loadWaybillEntity?.loadedItems = ArrayList()
                    }
                    loadWaybillEntity?.loadedItems?.addAll(waybillEntity.loadedItems ?: ArrayList())
                    Toast.makeText(this, R.string.loaded, Toast.LENGTH_SHORT).show()
                    if (permissionGranted) {
                        // start scanning again
                        scannerView.startCamera()
                        scannerView.resumeCameraPreview(this)
                    }
                }
            }
            ResourceStatus.ERROR -> {
                hideLoadingDialog()
                val message = resource.errorEntity?.message
                showErrorMessage(message, true, this)
            }
            else -> {
            }
        }
    }

    /**
     * The data is (shipmentId, status, automaticallyComplete). For a manifest or line-haul master
     * waybill, the result is held until the master waybill is confirmed; otherwise it is applied
     * at once.
     */
    private fun onUpdateItineraryComplete(resource: Resource<Triple<String, String, Boolean>>) {
        hideErrorView(true)

        when (resource.status) {
            ResourceStatus.LOADING -> {
                showLoadingDialog(resources.getString(R.string.dialog_waiting))
            }
            ResourceStatus.SUCCESS -> {
                hideLoadingDialog()

                // to keep data empty
                barCodeEditText.setText(null)
                shipmentModel = null
                val shipmentId = resource.data?.first
                val shipmentStatus = resource.data?.second
                val automaticallyComplete = resource.data?.third

                // After onMasterWaybillConfirmed clears masterWaybill, equals(null, true) matches
                // no non-null waybill, so later updates are applied directly.
                val shipments = itemsList.filter { it.waybill != null && it.waybill.equals(masterWaybill, true) }
                if (shipments.isNotEmpty() && shipments.first().isManifestOrLineHaul()) {
                    updatedShipmentId = shipmentId
                    updatedStatus = shipmentStatus
                    updatedAutomaticallyComplete = automaticallyComplete
                    confirmMasterWaybill()
                }
                else {
                    handleUpdatedItinerary(shipmentId, shipmentStatus, automaticallyComplete)
                }
            }
            ResourceStatus.ERROR -> {
                // A failed update clears the flag that would otherwise make handleUpdatedItinerary
                // trigger the action button.
                updateMasterWaybillStatus = false
                hideLoadingDialog()
                val message = resource.errorEntity?.message
                showErrorMessage(message, true, this)
            }
        }
    }

    /**
     * Does nothing without a shipment id. Otherwise it updates the matching item, refreshes the
     * counter and list, restarts scanning, and may complete the screen automatically.
     */
    private fun handleUpdatedItinerary(shipmentId: String?, shipmentStatus: String?, automaticallyComplete: Boolean?) {
        if (shipmentId != null) {
            // to keep data empty
            barCodeEditText.setText(null)
            if (!updatedShipments.contains(shipmentId)) {
                updatedShipments.add(shipmentId)
            }

            // update current list
            for (item in itemsList) {
                if (shipmentId == item.id) {
                    // The returned status must be a Status name, since Status.valueOf throws
                    // IllegalArgumentException for any other text.
                    item.status = Status.valueOf(shipmentStatus!!)
                    // The proof this shipment's preferences ask for at this step goes on the action button.
                    confirmationManager.setShipment(load?.type, item.lastTransactionId, item)
                }
            }
            // Rebuilds the action button from the proofs requested for the shipments set above.
            confirmationManager.setupActions(actionButton, null, ConfirmationSource.SCANNER, load?.type, scannerType)
            // update counter

            val scannedItems = ArrayList<ShipmentsMetaModel>()
            for (item in itemsList) {
                // Counts items whose status equals the scanner type, plus exceptions. For LOADING
                // with 5 items, 2 in LOADING and 1 in EXCEPTION, the counter shows "3/5".
                if (item.status == scannerType || item.status == Status.EXCEPTION) scannedItems.add(item)
            }
            setQuantityText(scannedItems.size)
            // update list
            scannerShipmentsAdapter.reloadData(scannerType == Status.EXCEPTION)

            if (permissionGranted) {
                // start scanning again
                scannerView.startCamera()
                scannerView.resumeCameraPreview(this)
            }
            if (scannerType == Status.EXCEPTION)
                if (!returnScanned.contains(shipmentId)) returnScanned.add(shipmentId)

            // auto confirm last item or check if all items are already scanned before
            if (automaticallyComplete == true
                    || updatedShipments.size == itemsList.size
                    || updateMasterWaybillStatus
            ) {
                // The last or auto-completing update presses the action button in code, which
                // shows a pending proof or closes the screen.
                actionButtonTapped()
            }
        }
    }

    /**
     * Switches to manifest-load mode. It clears and hides the keyboard input so the next labels
     * come from the camera, then resumes scanning.
     */
    fun setAllowChildrenScanner() {
        barCodeEditText.setText(null)
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(barCodeEditText.windowToken, 0)
        allowManifestoLoad = true
        resumeScannerCamera()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the confirmation manager first, including results of captures it
        // started.
        confirmationManager.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed capture clears both camera flags, so onResume can restart the
        // scanner.
        if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode != RESULT_OK) {
            isCameraOpen = false
            confirmationManager.isCameraOpen = false
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == COLLECT_CASH_REQUEST_CODE) {
                 if (data != null) {
                    // The cash result is handled once a location is known, by
                    // ActivityResultLocationListener.
                    getLastKnownLocation(ActivityResultLocationListener(data, this))
                }
            } else if (requestCode == POS_REQUEST_CODE) {
                if (data != null) {
                    val shipmentId = data.getStringExtra("SHIPMENT_ID") ?: ""
                    val shipmentStatus = data.getStringExtra("STATUS") ?: ""
                    val collectedCash = data.getDoubleExtra("CASH_ON_DELIVERY", -1.0)
                    val retailInvoiceId = data.getStringExtra("TRXnumber") ?: ""
                    // A full POS payment needs the shipment id, status and invoice number. For
                    // 50.0 collected with currency SAR and invoice T1, the message is
                    // "amount|50.0|SAR|T1|pos".
                    if (shipmentId.isNotEmpty() && shipmentStatus.isNotEmpty() && retailInvoiceId.isNotEmpty()) {
                        // handle location here
                        getLastKnownLocation(
                                object : BaseActivity.LocationCallBackListener {
                                    override fun onLocation(location: CoordinateModel?) {
                                        val itineraryId = multiStopItineraryModel?.vehicleId ?: ""
                                        val statusDescription = "amount" + "|" + collectedCash +
                                                "|" + defaultCurrency + "|" + retailInvoiceId + "|pos"
                                        // An EXCEPTION status from the POS replaces the payment
                                        // message with a fixed cash-not-collected message.
                                        val status = if (shipmentStatus == "EXCEPTION")
                                            "DROPOFF:CASH_NOT_COLLECTED"
                                        else statusDescription
                                        val updatedItem = ItineraryUpdateEntity(
                                                shipmentId = shipmentId,
                                                vehicleId = itineraryId,
                                                status = shipmentStatus,
                                                timestamp = Date().time,
                                                message = status,
                                                latitude = location?.latitude ?: -1.0,
                                                longitude = location?.longitude ?: -1.0,
                                                updateAddress = false,
                                                type = multiStopItineraryModel?.currentStop?.type!!)

                                        if (saveMultiItemRequest != null) {
                                            saveMultiItemRequest!!.update = updatedItem
                                            tripScannerViewModel.bulkMultiItemsAction(saveMultiItemRequest!!)
                                            // The bulk request is used for one POS result only.
                                            saveMultiItemRequest = null
                                        } else {
                                            updateItineraryStatus(updatedItem, true)
                                        }
                                    }
                                })

                    }
                    else if (shipmentId.isNotEmpty() && shipmentStatus.isNotEmpty() && data.getBooleanExtra("UPDATED_STATUS", false)) {
                        // Without an invoice, a POS result that reports an updated status is
                        // applied locally, with auto-completion.
                        handleUpdatedItinerary(shipmentId, shipmentStatus, true)
                    }
                }
            } else if (requestCode == REQUEST_CAPTURE_IMAGE) {
                 if (imageFilePath != null) {
                    // show loading and call upload document file or show error
                    val timeStamp = DateUtil.formateDate(
                            Date(),
                            DateUtil.DateFormate.yyyyMMdd_HHmmss
                    )
                    // The image is named after the damaged shipment, the scanner type and the
                    // capture time, for example "S1_LOADING_" followed by the timestamp.
                    // damageShipmentId must still be set from damageActionTapped.
                    val imageName = "${damageShipmentId!!}_${scannerType.name}_$timeStamp"
                    tripScannerViewModel.uploadFile(imageFilePath!!, imageName)
                }
            } else if (requestCode == EXCEPTION_REQUEST_CODE) {
                if (data != null) {
                    val reason = data.getStringExtra("EXCEPTION_REASON") ?: "N/A"
                    val shipmentId = data.getStringExtra("SHIPMENT_ID")
                    // A damage reason with a shipment id asks for a photo first. Any other reason,
                    // or "N/A" when none came back, is reported as an exception right away.
                    if (reason == "DAMAGED" && shipmentId != null) {
                        damageActionTapped(shipmentId)
                    } else {
                        onSelectedMessage(reason, shipmentId)
                    }
                }
            } else if (requestCode == MULTI_ITEMS_REQUEST_CODE) {
                if (data != null) {
                    val type = data.getStringExtra("TYPE")
                    val shipmentMeta = data.getSerializableExtra("SHIPMENT") as? ShipmentsMetaModel
                    if (shipmentMeta != null) {
                        if (type == "EXCEPTION_ACTION") {
                            showExceptionsListFragment(shipmentMeta)
                        } else if (type == "CONFIRM_ACTION") {
                            val successfulItemsCount = data.getDoubleExtra("SUCCESSFUL_ITEMS_COUNT", 0.0)
                            val exceptionItems = data.getSerializableExtra("EXCEPTION_ITEMS") as? HashMap<String, Double> ?: hashMapOf()
                            // When no item succeeded, the exceptions are reported together as one
                            // message. A map of A to 2.0 and B to 1.0 becomes "A: 2.0, B: 1.0".
                            if (successfulItemsCount == 0.0 && exceptionItems.isNotEmpty()) {
                                val reason = exceptionItems.map { "${it.key}: ${it.value}" }.joinToString(separator = ", ")
                                onSelectedMessage(reason, shipmentMeta.id)
                            }
                            else {
                                handleMultiItemUpdateCase(successfulItemsCount, shipmentMeta, exceptionItems)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showCollectCashActivity(shipmentMeta: ShipmentsMetaModel) {
        val currencyCode = (shipmentMeta.currencyCode ?: "SAR")
        // Without a cash-on-delivery amount no screen opens.
        shipmentMeta.cashOnDelivery?.let {
            val intent = Intent(this, CollectCashActivity::class.java)
            intent.putExtra("CURRENCY_CODE", currencyCode)
            intent.putExtra("CASH_ON_DELIVERY", it.toDouble())
            intent.putExtra("SHIPMENT_ID", shipmentMeta.id!!)
            startActivityForResult(intent, COLLECT_CASH_REQUEST_CODE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when a receiver was registered.
        transactionReceiver?.let { unregisterReceiver(it) }
    }

    override fun damageActionTapped(shipmentId: String) {
        // The id is kept until the uploaded photo turns into an exception update in
        // onUploadDocumentCompleted.
        damageShipmentId = shipmentId
        openCameraIntent()
    }

    override fun showExceptions(item: ShipmentsMetaModel) {
        showExceptionsListFragment(item)
    }

    override fun confirmActionTapped(item: ShipmentsMetaModel, scannerType: String) {
        updateStatusAction(item)
    }

    private fun confirmMasterWaybill() {
        // Nothing is sent without a master waybill. The result arrives in
        // onMasterWaybillConfirmed, which applies the held itinerary update.
        masterWaybill?.let {
            when(scannerType) {
                Status.LOADING -> tripScannerViewModel.confirmLoadingMasterWaybill(masterWaybill!!)
                Status.UNLOADING -> tripScannerViewModel.confirmUnloadingMasterWaybill(masterWaybill!!)
                else -> {}
            }
        }
    }

    /**
     * The chosen method returns through onCodSelected, which opens cash collection.
     */
    internal fun showPaymentMethodSelectionView(item: ShipmentsMetaModel) {
        val fragment: MethodSelectionFragment = MethodSelectionFragment.newInstance()
        val bundle = Bundle()
        bundle.putSerializable("SHIPMENT_MODEL", item)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "payment_method_dialog_fragment")
    }

    /**
     * Builds the status message for the shipment and sends the update once a location is known,
     * through UpdateStatusLocationListener.
     */
    private fun updateStatusAction(item: ShipmentsMetaModel) {
        if(item.isCashOnDelivery ) {
            // A cash-on-delivery shipment being unloaded, and not marked as a return, must choose
            // a payment method before any status update.
            if (scannerType == Status.UNLOADING && item.isReturnItem != true) {
                Log.d("codTest", "true")
                showPaymentMethodSelectionView(item)
                return
            }
        }
        val shipmentId = item.id ?: ""
        var stopStatus: String? = null
        // In return mode the message marks a return unload; the manifest branch below leaves it
        // unchanged for that mode.
        if (scannerType == Status.EXCEPTION) stopStatus = "RETURN_UNLOAD"
        if (item.isManifestOrLineHaul()) {
            when(scannerType) {
                // With address line1 "Gate 4" during static child scanning, the LOADING message
                // reads "Loaded from Gate 4 | all child waybills scanned."
                Status.LOADING -> stopStatus = "Loaded from ${multiStopItineraryModel?.currentStop?.address?.line1}${if (scanStaticChildWaybills) " | all child waybills scanned." else "."}"
                Status.UNLOADING -> stopStatus = "Unloaded from ${multiStopItineraryModel?.currentStop?.address?.line1}${if (scanStaticChildWaybills) " | all child waybills scanned." else "."}"
                else -> {}
            }
            // Static child mode ends with this update, so the next scan is matched against the
            // stop's shipments again.
            scanStaticChildWaybills = false
            childWaybillsToScan = arrayListOf()
        }
        getLastKnownLocation(UpdateStatusLocationListener(shipmentId, this, stopStatus))
    }

    private fun openCameraIntent() {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A capture starts only when some app handles ACTION_IMAGE_CAPTURE. If the file cannot be
        // created, nothing launches and the camera flags stay unchanged.
        if (pictureIntent.resolveActivity(packageManager) != null) {
            //Create a file to store the image
            var photoFile: File? = null
            try {
                photoFile = FileUtils.createImageFile(this)
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }

            if (photoFile != null) {
                imageFilePath =
                        FileProvider.getUriForFile(this, "com.ralbebex.tms.mobile.adl.fileprovider", photoFile)
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFilePath)
                // Both flags keep onResume from restarting the scanner until the upload finishes
                // or the capture is cancelled.
                isCameraOpen = true
                confirmationManager.isCameraOpen = true
                startActivityForResult(pictureIntent,
                        REQUEST_CAPTURE_IMAGE, null)
            }
        }

    }

    fun onUploadDocumentCompleted(resource: Resource<Pair<String, String>>) {
        // The dialog is hidden first and shown again only for LOADING.
        hideLoadingDialog()
        when (resource.status) {
            ResourceStatus.LOADING -> {
                showLoadingDialog(resources.getString(R.string.dialog_waiting))
            }
            ResourceStatus.SUCCESS -> {
                getLastKnownLocation(
                    object : BaseActivity.LocationCallBackListener {
                        override fun onLocation(location: CoordinateModel?) {
                            // The flags clear only when a location arrives, so the scanner is not
                            // restarted before that.
                            isCameraOpen = false
                            confirmationManager.isCameraOpen = false
                            // A stored shipment continues its confirmation. A damage id turns the
                            // photo into an exception. Otherwise the upload belonged to the
                            // confirmation manager, which receives the pair's second value.
                            if (shipmentModel != null) {
                                confirmActionTapped(shipmentModel!!, scannerType.name)
                            } else if (damageShipmentId != null) {
                                val reason = when {
                                    scannerType == Status.LOADING -> "DAMAGE_LOAD"
                                    scannerType == Status.UNLOADING -> "DAMAGE_UNLOAD"
                                    else -> "GENERAL_EXCEPTION"
                                }
                                val updatedItem = ItineraryUpdateEntity(
                                    shipmentId = damageShipmentId ?: "", vehicleId = "N/A",
                                    status = "EXCEPTION",
                                    timestamp = Date().time, message = reason,
                                    latitude = location?.latitude ?: -1.0,
                                    longitude = location?.longitude ?: -1.0,
                                    updateAddress = false,
                                    type = multiStopItineraryModel?.currentStop?.type!!)
                                damageShipmentId = null
                                updateItineraryStatus(updatedItem, false)
                            } else confirmationManager.onUploadDocumentCompleted(resource.data?.second ?: "")
                        }
                    })

            }
            ResourceStatus.ERROR -> {
                isCameraOpen = false
                confirmationManager.isCameraOpen = false
                showErrorMessage(resource.errorEntity?.message, true, this)
            }
        }
    }

    /**
     * Both error-alert buttons run the interface's default cancel handling and then resume
     * scanning.
     */
    override fun cancelButtonTapped() {
        super<BaseActivity.ErrorAlertCallBack>.cancelButtonTapped()
        resumeScannerCamera()
    }

    override fun okButtonTapped() {
        super<BaseActivity.ErrorAlertCallBack>.cancelButtonTapped()
        resumeScannerCamera()
    }

    override fun onCancelDialog() {
        // Cancelling a dialog ends static child scanning and resumes the camera.
        scanStaticChildWaybills = false
        childWaybillsToScan = arrayListOf()
        resumeScannerCamera()
    }

    override fun qrConfirmActionTapped(shipment: ShipmentsMetaModel, loadQrData: LoadQrData) {
        // Counts the confirmed QR package and shows the resulting progress.
        scannedLoadsSet.add(loadQrData)
        showNumberOfRemainingPackages(shipment.load!!, loadQrData)
    }

    private fun showNumberOfRemainingPackages(load: LoadModel, loadQrData: LoadQrData) {
        val numberOfPackages =  load.items!!.sumOf { it.numberOfPackages ?: 0.0 }
        // The total is the larger of the summed packages and the number of scans in the set. With
        // 3 packages and 2 scans of this waybill, 1 remains, and the message reads 2 of 3.
        val totalNumberOfPackages = max(numberOfPackages, scannedLoadsSet.count().toDouble())
        val remainingPackages = numberOfRemainingPackages(items = load.items!!, waybill = loadQrData.wybl!!)
        val unloadString = resources.getString(if (scannerType == Status.LOADING) R.string.load_waybill else R.string.unload)
        var message = resources.getString(R.string.scan_rest_of_packages) ?: ""
        // The format receives the done count, the total, the load or unload word and the waybill.
        message = String.format(message,
                totalNumberOfPackages - remainingPackages,
                totalNumberOfPackages,
                unloadString,
                loadQrData.wybl
        )
        showErrorMessage(message, true, this, loadQrData.wybl)
    }

    private fun showScanRemainingChildWaybillsMessage() {
        val remainingPackages = childWaybillsToScan.count()
        val unloadString = resources.getString(if (scannerType == Status.LOADING) R.string.load_waybill else R.string.unload)
        var message = resources.getString(R.string.scan_rest_of_child_waybills) ?: ""
        message = String.format(message,
                remainingPackages,
                masterWaybill,
                unloadString
        )
        showErrorMessage(message, true, this, masterWaybill)
    }

    private fun showScanChildWaybillsMessage() {
        // Tells the user how many children to scan for the master waybill, with the load or unload
        // word.
        val packagesCount = childWaybillsToScan.count()
        val unloadString = resources.getString(if (scannerType == Status.LOADING) R.string.load_waybill else R.string.unload)
        var message = resources.getString(R.string.scan_child_waybills) ?: ""
        message = String.format(message,
                packagesCount,
                masterWaybill,
                unloadString
        )
        showErrorMessage(message, true, this, masterWaybill)
    }

    /**
     * Sends a static load or unload of the whole manifest from the QR, with no child and no
     * package count. Its result arrives in onStaticShipmentHandled, and any type other than those
     * two strings sends nothing.
     */
    override fun qrStaticManifestTapped(item: ShipmentsMetaModel, loadQrData: LoadQrData, scannerType: String) {
        confirmedShipment = item
        val model = ManifestDataEntity(
                childWaybill = null,
                manifestCode = loadQrData.mCode,
                masterWaybill = loadQrData.wybl,
                numberOfPackages = null
        )
        when (scannerType) {
            "LOADING" -> tripScannerViewModel.loadStaticShipment(model)
            "UNLOADING" -> tripScannerViewModel.unloadStaticShipment(model)
        }
    }

    /**
     * Starts the camera and then its preview, since the camera may be fully stopped (onPause,
     * typed label) or only paused (handleResult).
     */
    private fun resumeScannerCamera() {
        if (permissionGranted) {
            // start scanning again
            scannerView.startCamera()
            scannerView.resumeCameraPreview(this)
        }
    }

    override fun scannerItemAction(item: ShipmentsMetaModel) {
        // Only shipments in a pickup status, in route, or in exception during return mode respond
        // to a card tap.
        if (item.isPickupStatus || item.status == Status.IN_ROUTE || scannerType == Status.EXCEPTION && item.status == Status.EXCEPTION) {
            if (permissionGranted) {
                scannerView.stopCameraPreview()
            }
            if (item.isManifestOrLineHaul()) {
                // A tapped manifest clears any earlier QR and manifest code, so the summary alone
                // decides the static or dynamic path.
                manifestShipment = item
                manifestQrObject = null
                manifestCode = null
                masterWaybill = item.waybill
                getManifestSummary(masterWaybill!!)
            }
            else {
                showShipmentDetailsFragment(ScannerSource.CARD, item)
            }
        }
    }

    internal fun updateItineraryStatus(itineraryEntity: ItineraryUpdateEntity, automaticallyComplete: Boolean) {
        // This status only appears in the log; the view model receives the entity's own status.
        val orderStatus = when {
            scannerType == Status.LOADING -> "DISPATCHED"
            scannerType == Status.UNLOADING -> "IN_ROUTE"
            else -> ""
        }
        loggingManager.logUpdateShipmentStatus(itineraryEntity.shipmentId, orderStatus, itineraryEntity.status,
            itineraryEntity.message,
            multiStopItineraryModel?.id ?: "")
        // Its result arrives in onUpdateItineraryComplete.
        tripScannerViewModel.updateStatus(itineraryEntity, automaticallyComplete)
    }

    private fun onSelectedMessage(message: String, shipmentId: String?) {
        getLastKnownLocation(object : BaseActivity.LocationCallBackListener {
            override fun onLocation(location: CoordinateModel?) {
                val itineraryId = multiStopItineraryModel?.vehicleId ?: ""
                if (shipmentId != null) {
                    // add label before the reason
                    val currentStatus =
                            if (scannerType == Status.LOADING) "PICKUP:$message"
                            else if (scannerType == Status.UNLOADING) "DROPOFF:$message"
                            else message
                    val updatedItem = ItineraryUpdateEntity(
                            shipmentId = shipmentId,
                            vehicleId = itineraryId,
                            status = "EXCEPTION",
                            timestamp = Date().time,
                            message = currentStatus,
                            latitude = location?.latitude ?: -1.0,
                            longitude = location?.longitude ?: -1.0,
                            updateAddress = false,
                            type = multiStopItineraryModel?.currentStop?.type!!)
                    updateItineraryStatus(updatedItem, true)
                }
            }
        })
    }

    override fun onUploadPhotoConfirmation(imageUri: Uri, imageName: String) {
        // The confirmation manager's photo uses the same upload. With no shipment or damage id
        // pending, the result is handed back to the manager.
        tripScannerViewModel.uploadFile(imageUri, imageName)
    }

    override fun onCompleteConfirmation(type: ConfirmationMethod, url: String, event: String,
                                        shipmentId: String, closeTransaction: Boolean, transactionId: String) {
        // The confirmation is completed once a location is known, by
        // CompleteConfirmationLocationListener.
        getLastKnownLocation(
                CompleteConfirmationLocationListener(shipmentId = shipmentId, event = event,
                        closeTransaction = closeTransaction, transactionId = transactionId, type = type,
                        url = url, activity = this))
    }

    private fun onAddProofCompleted(resource: Resource<ConfirmationResponseEntity>) {
        hideErrorView(true)

        when (resource.status) {
            ResourceStatus.LOADING -> {
                showLoadingDialog(resources.getString(R.string.dialog_waiting))
            }
            ResourceStatus.SUCCESS -> {
                hideLoadingDialog()
                // Storing the response marks the proof as taken, so the action button stops
                // offering it.
                confirmationResponse = resource.data
                // The pending shipment, if any, then resumes its status update.
                shipmentModel?.let { updateStatusAction(it) }
            }
            ResourceStatus.ERROR -> {
                hideLoadingDialog()
                showErrorMessage(resource.errorEntity?.message, true)
            }
        }
    }

    private fun processGetDefaultCurrencyResult(resource: Resource<String>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                showLoadingDialog(resources.getString(R.string.dialog_waiting))
            }
            ResourceStatus.SUCCESS -> {
                hideLoadingDialog()
                val currency = resource.data
                // Keeps the current currency when the response carries none or fails.
                if (currency != null) {
                    defaultCurrency = currency
                }
            }
            ResourceStatus.ERROR -> {
                hideLoadingDialog()
            }
        }
    }

    override fun onCancel() {

    }

    override fun onCodSelected(item: ShipmentsMetaModel) { showCollectCashActivity(item) }

    /**
     * Uses this callback's scannerType string together with the stored manifest code and master
     * waybill. The result arrives in onStaticShipmentHandled.
     */
    override fun packageNumberSelected(item: ShipmentsMetaModel, scannerType: String, numberOfPackages: Int) {
        val model = ManifestDataEntity(
                childWaybill = null,
                manifestCode = manifestCode,
                masterWaybill = masterWaybill,
                numberOfPackages = numberOfPackages
        )
        when (scannerType) {
            "LOADING" -> tripScannerViewModel.loadStaticShipment(model)
            "UNLOADING" -> tripScannerViewModel.unloadStaticShipment(model)
        }
    }

    private fun handleMultiItemUpdateCase(succesfulItemsCount: Double, shipment: ShipmentsMetaModel,
                                          exceptionItemsMap: HashMap<String, Double>) {
        // The successful count and exception quantities are sent once a location is known, by
        // MultiItemUpdateLocationListener.
        getLastKnownLocation(MultiItemUpdateLocationListener(shipment, this, succesfulItemsCount, exceptionItemsMap))
    }

}
