/*
 * Turns each scanned label during vehicle loading into a ManifestAction that tells the caller what
 * to do next. initWithShipmentMeta supplies the shipments that labels are matched against.
 * handleShipmentLabel parses a label as LoadQrData JSON or treats it as a bare waybill, then
 * routes it to last-mile handling, a static manifest load, or a dynamic manifest session that
 * collects child waybills and QR packages under a master waybill. The instance keeps state across
 * calls: loaded manifest codes, child waybills per master, distinct child QRs, package counts and
 * lastManifestAction. onLoadManifest must follow a result that put a waybill and manifest code
 * into lastManifestAction.
 */
package com.ralbebex.tms.mobile.data.managers

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.isWaybill
import com.ralbebex.tms.mobile.presentation.base.models.LoadQrData
import com.ralbebex.tms.mobile.presentation.base.models.ManifestSubType
import com.ralbebex.tms.mobile.presentation.base.models.ManifestSummaryModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status

class ManifestManager {
    /**
     * Meta used to match scanned waybills; initWithShipmentMeta replaces it wholesale.
     */
    private val shipments = ArrayList<ShipmentsMetaModel>()
    /**
     * Manifest codes already loaded, keyed by master waybill; its size is compared with the
     * shipment's manifest count to decide when the master is complete.
     */
    private val scannedManifests = mutableMapOf<String, ArrayList<String>>()

    /**
     * Set when a dynamic manifest QR is scanned; no method here sets it back to false, so later
     * unmatched labels keep being read as children.
     */
    private var isScanningDynamicChildren = false
    /**
     * Master waybill and manifest code of the current dynamic session; if a dynamic QR lacks
     * either field, the earlier values are kept.
     */
    private var dynamicMasterWaybill = ""
    private var dynamicManifestCode = ""

    /**
     * Child waybills recorded for each dynamic master waybill; they become the childWaybills of
     * LOAD_DYNAMIC_MANIFEST.
     */
    private var scannedChildWaybillsSet: MutableMap<String, MutableSet<String>> = mutableMapOf<String, MutableSet<String>>()
    /**
     * Distinct package QRs scanned per child waybill, used to count pieces and reject repeats.
     */
    private var childWaybillsQRSet: MutableMap<String, MutableSet<LoadQrData>> = mutableMapOf<String, MutableSet<LoadQrData>>()

    /**
     * For each child waybill, each item reference id maps to its piece count, and a "total" key
     * holds the sum. For example, refs A=3 and B=2 give {A=3.0, B=2.0, total=5.0}.
     */
    private var totalNumberOfPackages: MutableMap<String, MutableMap<String, Double>> = mutableMapOf<String, MutableMap<String, Double>>()

    /**
     * Only the shipment list is replaced; scanned manifests, dynamic session state and counts
     * survive re-initialisation.
     */
    fun initWithShipmentMeta(shipments: ArrayList<ShipmentsMetaModel>) {
        this.shipments.clear()
        this.shipments.addAll(shipments)
    }

    // Decides what the scanner should do with a scanned shipment label or QR code
    fun handleShipmentLabel(shipmentLabel: String?): ManifestResult {
        // A label that parses as QR JSON is looked up by its wybl, and any other label by its raw
        // text.
        val shipmentMeta = getShipmentMeta(shipmentLabel)

        if (shipmentMeta != null) {
            // Known shipments that are neither manifests nor line hauls go straight to last-mile
            // handling.
            if (!shipmentMeta.isManifestOrLineHaul()) {
                return getRegularShipmentResult(shipmentLabel)
            } else {
                val qrDataObj = getQrDataIfAvailable(shipmentLabel)
                if (qrDataObj != null) {
                    val manifestSummary = getManifestSummaryIfAvailable(qrDataObj)

                    if (isStaticManifest(manifestSummary)) {
                        // A static manifest that onLoadManifest has already recorded for this
                        // waybill is not loaded twice.
                        val isManifestScanned = scannedManifests[qrDataObj.wybl]?.contains(qrDataObj.mCode) ?: false

                        return if (isManifestScanned) {
                            // if already scanned resume scanner session
                            getResumeScannerResult()
                        } else {
                            getLoadStaticManifest(qrDataObj.wybl, qrDataObj.mCode, shipmentMeta)
                        }
                    } else if (isDynamicManifest(manifestSummary)) {
                        // From here on, labels with no matching shipment meta are treated as
                        // children of this master.
                        isScanningDynamicChildren = true
                        if (qrDataObj.wybl != null && qrDataObj.mCode != null) {
                            dynamicMasterWaybill = qrDataObj.wybl!!
                            dynamicManifestCode = qrDataObj.mCode!!
                        }

                        return getStartScanningChildsResult(dynamicMasterWaybill)
                    } else {
                        // Reached when the QR's manifest code is not found in the shipment meta or
                        // has another type.
                        return getResumeScannerResult()
                    }
                } else {
                    // shipmentMeta is already known to be a manifest or line haul here, so a label
                    // that is not QR JSON resumes the scanner.
                    if (shipmentMeta.isManifestOrLineHaul()) {
                        return getResumeScannerResult()
                    } else {
                        return getRegularShipmentResult(shipmentLabel)
                    }
                }
            }
        } else {
            // Unknown labels count as children only while a dynamic session is active; otherwise
            // they go to last-mile handling.
            if (isScanningDynamicChildren) {
                val qrDataObj = getQrDataIfAvailable(shipmentLabel)
                return if (qrDataObj != null) {
                    handleShipmentChildQrCode(qrDataObj)
                } else {
                    handleChildWaybill(shipmentLabel)
                }
            } else {
                return getRegularShipmentResult(shipmentLabel)
            }
        }
    }

    private fun getLoadStaticManifest(waybill: String?, manifestCode: String?, shipment: ShipmentsMetaModel): ManifestResult {
        // Stored so that onLoadManifest can record this waybill and manifest code once the caller
        // finishes loading.
        lastManifestAction = ManifestResult(
            ManifestAction.LOAD_STATIC_MANIFEST,
            waybill,
            manifestCode,
            shipment = shipment
        )
        return lastManifestAction as ManifestResult
    }

    private fun handleShipmentChildQrCode(qrDataObj: LoadQrData?): ManifestResult {
        // A QR without wybl changes nothing and only resumes the scanner.
        if (qrDataObj != null && qrDataObj.wybl != null) {
            if (!childWaybillsQRSet.contains(qrDataObj.wybl!!)) {
                childWaybillsQRSet[qrDataObj.wybl!!] = mutableSetOf(qrDataObj)
            } else {
                val currentWaybillItems = childWaybillsQRSet[qrDataObj.wybl!!]
                // Repeats are detected through LoadQrData equality; a repeat returns
                // ALREADY_SCANNED_WAYBILL and leaves the counts untouched.
                if (currentWaybillItems?.contains(qrDataObj) == true) {
                    return getAlreadyScannedQRResult(qrDataObj.wybl!!)
                } else {
                    currentWaybillItems?.add(qrDataObj)
                }
            }
            // Counts are updated before the completion check, so the QR just scanned is included.
            updateCounts(qrDataObj)
            // Once every piece of this child waybill is scanned, the child waybill itself is
            // recorded under the master; otherwise the master's package count is incremented.
            if (didScanAllItemsOfWaybill(qrDataObj)) {
                return handleChildWaybill(qrDataObj.wybl)
            }
            return getIncrementScannedPkgResult(dynamicMasterWaybill)
        }
        return getResumeScannerResult()
    }

    private fun updateCounts(qrDataObj: LoadQrData) {
        val wybl = qrDataObj.wybl
        val iRefId = qrDataObj.iRefId ?: null
        val itemPcsNo = qrDataObj.itemPcsNo ?: null

        // A QR missing any of these three fields adds nothing, which leaves the waybill without a
        // "total" so that it never completes.
        if (wybl == null || iRefId == null || itemPcsNo == null) {
            return
        }

        // An item reference that was seen before is counted once, so its pieces never enter the
        // total twice.
        if (totalNumberOfPackages[wybl] != null) {
            if (totalNumberOfPackages[wybl]!![iRefId] != null) {
                return
            }
            totalNumberOfPackages[wybl]!![iRefId] = itemPcsNo
            totalNumberOfPackages[wybl]!!["total"] = (totalNumberOfPackages[wybl]!!["total"] ?: 0.0) + itemPcsNo
        } else {
            totalNumberOfPackages[wybl] = mutableMapOf()
            totalNumberOfPackages[wybl]?.put(iRefId, itemPcsNo)
            totalNumberOfPackages[wybl]?.put("total", itemPcsNo)
        }
    }

    private fun getAlreadyScannedQRResult(waybill: String): ManifestResult {
        return ManifestResult(ManifestAction.ALREADY_SCANNED_WAYBILL, waybill = waybill)
    }

    private fun didScanAllItemsOfWaybill(qrDataObj: LoadQrData): Boolean {
        val wybl = qrDataObj.wybl
        // With no recorded total, the fallback of Double.MAX_VALUE can never be reached by a QR
        // count.
        val totalPkgCount = totalNumberOfPackages[wybl]?.get("total") ?: Double.MAX_VALUE

        val allChildQrs = childWaybillsQRSet[wybl]?.size ?: 0
        val allChildIRefs = totalNumberOfPackages[wybl]?.keys?.size ?: Int.MAX_VALUE

        // the "total" entry is not an item reference
        val expectedRefCount = allChildIRefs - 1
        val scannedRefCount = childWaybillsQRSet[wybl]?.groupBy { it.iRefId }?.size ?: 0

        // For example, refs A=3 and B=2 give a total of 5.0 and 3 keys, so 2 refs are expected.
        // The waybill completes after 5 distinct QRs that cover both A and B.
        return allChildQrs >= totalPkgCount && scannedRefCount >= expectedRefCount
    }

    private fun handleChildWaybill(waybill: String?): ManifestResult {
        // Labels that fail the isWaybill check are not counted as children.
        if (waybill == null || !waybill.isWaybill()) {
            return getResumeScannerResult()
        }

        if (!scannedChildWaybillsSet.containsKey(dynamicMasterWaybill)) {
            scannedChildWaybillsSet[dynamicMasterWaybill] = mutableSetOf()
        }

        // Each child waybill counts once per master; a repeat yields ALREADY_SCANNED_WAYBILL.
        val alreadyScanned = scannedChildWaybillsSet[dynamicMasterWaybill]?.contains(waybill) ?: false

        return if (alreadyScanned) {
            // Child waybill already scanned
            getAlreadyScannedQRResult(waybill)
        } else {
            // Add child waybill to the scanned list
            scannedChildWaybillsSet[dynamicMasterWaybill]?.add(waybill)
            getIncrementScannedPkgResult(dynamicMasterWaybill)
        }
    }

    private fun getIncrementScannedPkgResult(waybill: String): ManifestResult {
        return ManifestResult(ManifestAction.INCREMENT_CHILD_PKG_COUNT, waybill = waybill)
    }

    private fun getResumeScannerResult(): ManifestResult {
        return ManifestResult(ManifestAction.RESUME_SCANNER)
    }

    private fun getStartScanningChildsResult(waybill: String): ManifestResult {
        return ManifestResult(ManifestAction.START_LOADING_DYNAMIC_MANIFEST, waybill)
    }

    private fun getRegularShipmentResult(shipmentLabel: String?): ManifestResult {
        return ManifestResult(ManifestAction.HANDLE_LAST_MILE_SHIPMENT, shipmentLabel)
    }

    private fun isStaticManifest(manifestSummary: ManifestSummaryModel?): Boolean {
        // A null summary is neither static nor dynamic, so handleShipmentLabel resumes the
        // scanner.
        return manifestSummary?.manifestType == ManifestSubType.STATIC
    }

    private fun isDynamicManifest(manifestSummary: ManifestSummaryModel?): Boolean {
        return manifestSummary?.manifestType == ManifestSubType.DYNAMIC
    }

    private fun isManifest(shipmentLabel: String): Boolean {
        var isSubManifest = false

        val qrDataObj = getQrDataIfAvailable(shipmentLabel)
        if (qrDataObj != null) {
            val waybill = qrDataObj.wybl ?: qrDataObj.wybl
            val manifestCode = qrDataObj.mCode

            val foundedMetaList = shipments.filter {
                it.waybill.equals(waybill) && it.isManifestOrLineHaul()
            }.filter {
                val found = it.manifests?.find { it.manifestCode == manifestCode }
                found != null
            }

            return foundedMetaList.isNotEmpty()
        }

        return isSubManifest
    }

    private fun getManifestSummaryIfAvailable(qrDataObj: LoadQrData?): ManifestSummaryModel? {
        var manifestSummary: ManifestSummaryModel? = null

        if (qrDataObj == null) {
            return manifestSummary
        }

        // Only the first manifest or line-haul meta with this waybill is searched for the QR's
        // manifest code.
        val foundedMetaList = shipments.filter {
            it.waybill.equals(qrDataObj.wybl) && it.isManifestOrLineHaul()
        }

        if (foundedMetaList.isNotEmpty()) {
            foundedMetaList.first().manifests?.let {
                manifestSummary = it.find { it.manifestCode == qrDataObj.mCode }
            }
        }

        return manifestSummary
    }

    private fun getQrDataIfAvailable(shipmentLabel: String?): LoadQrData? {
        try {
            // Text that is not a JSON object makes Gson throw JsonParseException, which is
            // reported as no QR data.
            return Gson().fromJson(shipmentLabel, LoadQrData::class.java)
        } catch (e: JsonParseException) {
            return null
        }
    }

    private fun getShipmentMeta(shipmentLabel: String?): ShipmentsMetaModel? {
        val qrDataObj = getQrDataIfAvailable(shipmentLabel)

        val waybill = if (qrDataObj != null) {
            qrDataObj.wybl ?: qrDataObj.wybl
        } else {
            shipmentLabel
        }

        // The first shipment whose waybill equals the QR's wybl or the raw label wins; the result
        // is null if there is none.
        val foundedMetaList = shipments.filter {
            it.waybill.equals(waybill)
        }

        return foundedMetaList.let {
            if (it.isNotEmpty()) foundedMetaList.first() else null
        }
    }

    /**
     * Set only by static and dynamic load results and by the master-waybill confirmation;
     * onLoadManifest reads it.
     */
    var lastManifestAction: ManifestResult? = null
        private set

    fun actionButtonTapped(scannerType: Status): ManifestResult {
        // The action button finishes a dynamic session only while the scanner is in LOADING
        // status.
        return if (isScanningDynamicChildren && scannerType == Status.LOADING) {
            getHandleDynamicShipmentResult()
        } else {
            getHandleActionButtonResult()
        }
    }

    private fun getHandleActionButtonResult(): ManifestResult {
        return ManifestResult(ManifestAction.HANDLE_ACTION_BUTTON)
    }

    private fun getHandleDynamicShipmentResult(): ManifestResult {
        val childWaybills = arrayListOf<String>()
        // Before any child waybill is recorded for the current master waybill, the list is empty.
        val childes = scannedChildWaybillsSet[dynamicMasterWaybill]?.toList().orEmpty()
        childWaybills.addAll(childes)
        // Saved so that onLoadManifest records dynamicManifestCode under the master waybill after
        // loading.
        lastManifestAction =
            ManifestResult(
                ManifestAction.LOAD_DYNAMIC_MANIFEST,
                dynamicMasterWaybill,
                dynamicManifestCode,
                childWaybills
            )

        return lastManifestAction as ManifestResult
    }

    fun onLoadManifest(): ManifestResult {
        // Requires lastManifestAction with a non-null waybill and manifestCode, or the !!
        // operators throw. A CONFIRM_LOADING_MASTER_WAYBILL result, for example, carries no
        // manifest code.
        if (scannedManifests[lastManifestAction?.waybill] != null) {
            scannedManifests[lastManifestAction!!.waybill]?.add(lastManifestAction!!.manifestCode!!)
        } else {
            scannedManifests[lastManifestAction?.waybill!!] = arrayListOf(lastManifestAction!!.manifestCode!!)
        }

        // Confirm the master waybill once all of its manifests are loaded
        if (didScanAllManifests(lastManifestAction!!.waybill)) {
            // The confirmation replaces lastManifestAction.
            return getConfirmMasterWaybillResult(lastManifestAction!!.waybill)
        }

        return getResumeScannerResult()
    }

    private fun getConfirmMasterWaybillResult(waybill: String?): ManifestResult {
        lastManifestAction = ManifestResult(ManifestAction.CONFIRM_LOADING_MASTER_WAYBILL, waybill)
        return lastManifestAction as ManifestResult
    }

    // Fully loaded waybill manifest
    private fun didScanAllManifests(waybill: String?): Boolean {
        // Counts must be equal: with 3 manifests in the meta, the third recorded code triggers
        // confirmation. A missing meta gives 0, which never equals the just-extended list.
        val manifests = getShipmentMeta(waybill)?.manifests?.size ?: 0
        val loadedManifestsOfShipment = scannedManifests[waybill]

        return loadedManifestsOfShipment?.let {
            manifests == it.size // Reached all Manifest
        } ?: false
    }

    private fun getUnloadMasterWaybillResult(waybill: String?): ManifestResult {
        return ManifestResult(ManifestAction.UNLOAD_MASTER_WAYBILL, waybill)
    }

    fun onUnloadPressed(item: ShipmentsMetaModel): ManifestResult {
        // Only manifest or line-haul shipments that are IN_ROUTE or LOADING can be unloaded as a
        // master waybill; anything else resumes the scanner.
        if (item.isManifestOrLineHaul() && (item.status == Status.IN_ROUTE || item.status == Status.LOADING)) {
            return getUnloadMasterWaybillResult(item.waybill)
        } else {
            return getResumeScannerResult()
        }
    }

    /**
     * The fields that are filled depend on action: childWaybills only for LOAD_DYNAMIC_MANIFEST,
     * and shipment only for LOAD_STATIC_MANIFEST.
     */
    class ManifestResult(
        var action: ManifestAction?,
        var waybill: String? = null,
        var manifestCode: String? = null,
        var childWaybills: ArrayList<String>? = null,
        var shipment: ShipmentsMetaModel? = null
    )

    /**
     * RESUME_SCANNER is returned whenever a label needs no further handling by the caller.
     */
    enum class ManifestAction {
        HANDLE_LAST_MILE_SHIPMENT,
        INCREMENT_CHILD_PKG_COUNT,
        START_LOADING_DYNAMIC_MANIFEST,
        LOAD_STATIC_MANIFEST,
        LOAD_DYNAMIC_MANIFEST,
        CONFIRM_LOADING_MASTER_WAYBILL,
        UNLOAD_MASTER_WAYBILL,
        HANDLE_ACTION_BUTTON,
        ALREADY_SCANNED_WAYBILL,
        RESUME_SCANNER
    }
}
