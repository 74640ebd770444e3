/*
 * Drives proof-of-delivery capture for a stop or a single shipment. It loads proof preferences,
 * picks the highest-priority pending proof for the current status, labels the action buttons,
 * launches the camera or signature screen, and reports results through OnConfirmationListener.
 * setShipments or setShipment must run first, because every selection reads the preferences list
 * they fill. Choosing a proof also sets currentEvent and closeTransaction, which onActivityResult
 * and onUploadDocumentCompleted later pass to the listener. Photos complete in two steps: the
 * listener uploads the image, then the caller hands the URL back through
 * onUploadDocumentCompleted.
 */
package com.ralbebex.tms.mobile.presentation.base.managers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationTime
import com.ralbebex.tms.mobile.domain.entities.transportation.PODDocumentEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.PreferenceEntity
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DateUtil
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel
import com.ralbebex.tms.mobile.presentation.features.camera.CameraActivity
import com.ralbebex.tms.mobile.presentation.features.signature.SignatureActivity
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

import java.io.File
import java.util.Date
import java.util.Locale

/**
 * Screens are started with startActivityForResult on this Activity, so it receives their results
 * and must forward them to onActivityResult.
 */
class ConfirmationManager(
  val mContext: Context,
  val activity: Activity,
  var listener: OnConfirmationListener?
) {
  /**
   * Request codes that route results in onActivityResult; each must stay distinct from any other
   * request codes the hosting Activity uses.
   */
  private val SIGNATURE_REQUEST_CODE = 1264
  private val REQUEST_CAPTURE_IMAGE = 102
  private val REQUEST_AUTO_CROP_IMAGE = 2323
  private val REQUEST_CAMERA_VIEW = 2753

  /**
   * Proof requirements for the current stop or shipment; each setShipments and setShipment call
   * clears and refills it.
   */
  private var preferences = arrayListOf<PreferenceEntity>()
  var imageFilePath: Uri? = null
  var photoFile: File? = null
  var currentEvent: String? = null
  /**
   * True when the chosen proof is the only candidate left in its group; it is passed to the
   * listener with the completed confirmation.
   */
  private var closeTransaction = false
  var isCameraOpen = false
  private var shipments: ArrayList<ShipmentsMetaModel>? = null
  /**
   * Transaction id sent to the listener with each completed confirmation; an empty string is sent
   * in its place when null.
   */
  private var latestConfirmation: String? = null
  private var currentShipment: String? = null

  /**
   * A null stop clears shipments, preferences and latestConfirmation. The stop's preferences are
   * appended once for every shipment that has an id, so a stop with two such shipments holds each
   * preference twice, and a stop with no such shipment holds none.
   */
  fun setShipments(stop: StopModel?) {
    shipments = stop?.shipmentsMeta
    preferences.clear()
    latestConfirmation = stop?.transactionId
    shipments?.forEach { shipment ->
      shipment.id?.let {
        stop?.stopPreferences?.let(preferences::addAll)
      }
    }
  }

  /**
   * Replaces the working set with this single shipment. Pickup stops load its pickup proofs and
   * dropoff stops its delivery proofs. Any other or null stop type leaves preferences empty, so no
   * proof step is found.
   */
  fun setShipment(
    stopType: StopModel.StopType?,
    transactionId: String?,
    shipment: ShipmentsMetaModel
  ) {
    if (shipments == null) {
      shipments = arrayListOf()
    }
    shipments?.clear()
    shipments?.add(shipment)
    preferences.clear()
    latestConfirmation = transactionId
    currentShipment = shipment.id

    shipments?.let {
      if (stopType == StopModel.StopType.PICKUP) {
        shipment.confirmationSummary?.getPickupProofs()
      } else if (stopType == StopModel.StopType.DROPOFF) {
        shipment.confirmationSummary?.getDeliveryProofs()
      } else null
    }?.let(preferences::addAll)
  }

  fun isConfirmationStep(
    stopType: StopModel.StopType?,
    currentStatus: Status?,
    confirmationSource: ConfirmationSource
  ): Boolean {
    var confirmationItem: PreferenceEntity? = null
    val status = currentStatus?.nextStatus
    // Candidates tied to the current status with time AFTER, lowest priority value first.
    val itemBefore = preferences.filter {
      stopType?.isShipmentDelivery(it.event) == true
          && currentStatus?.isProofStatus(it.confirmationTime?.action) == true
          && it.confirmationTime?.time == ConfirmationTime.AFTER
    }.sortedBy { it.priority }
    if (itemBefore.isNotEmpty()) {
      confirmationItem = itemBefore.first()
    }
    // A pending "before" proof of the next status takes precedence
    val itemAfter = preferences.filter {
      stopType?.isShipmentDelivery(it.event) == true
          && status?.isProofStatus(it.confirmationTime?.action) == true
          && it.confirmationTime?.time == ConfirmationTime.BEFORE
    }.sortedBy { it.priority }
    if (itemAfter.isNotEmpty()) {
      confirmationItem = itemAfter.first()
    }

    // The chosen item's time drives the source check, so a BEFORE item for a next status of
    // LOADING or UNLOADING yields true only for the SCANNER source.
    return confirmationItem != null
        && isAllowedConfirmation(
      confirmationSource,
      status,
      confirmationItem.confirmationTime?.time
    )
  }

  /**
   * Only BEFORE proofs whose next status is LOADING or UNLOADING are limited to the scanner. Every
   * other combination, including a null status or time, is allowed. Example: next status
   * UNLOADING, time BEFORE and a non-SCANNER source gives false.
   */
  private fun isAllowedConfirmation(
    confirmationSource: ConfirmationSource,
    status: Status?,
    time: ConfirmationTime?
  ): Boolean {
    return if (listOf(Status.LOADING, Status.UNLOADING).contains(status)
      && time == ConfirmationTime.BEFORE
    ) {
      confirmationSource == ConfirmationSource.SCANNER
    } else true
  }

  /**
   * Skips preference lookup and asks for camera access to take an extra delivery photo tagged with
   * the fixed event name.
   */
  fun showAddPhotoProof() {
    currentEvent = "SHIPMENT_DELIVERY"
    checkAndRequestPermission()
  }

  /**
   * Launches capture of the proof that setupActions labels. AFTER proofs of the current status
   * win, and BEFORE proofs of the next status are checked only when none match. A method other
   * than PHOTO or SIGNATURE_CAPTURE, or no match, launches nothing but still overwrites
   * currentEvent.
   */
  fun showCurrentProof(stopType: StopModel.StopType?, currentStatus: Status?) {
    var confirmationItem: PreferenceEntity? = null
    val status = currentStatus?.nextStatus
    val itemBefore = preferences.filter {
      stopType?.isShipmentDelivery(it.event) == true
          && currentStatus?.isProofStatus(it.confirmationTime?.action) == true
          && it.confirmationTime?.time == ConfirmationTime.AFTER
    }.sortedBy { it.priority }
    if (itemBefore.isNotEmpty()) {
      confirmationItem = itemBefore.first()
      // With exactly one candidate left, completing it closes the transaction; with three
      // candidates it stays open.
      closeTransaction = itemBefore.size == 1
    } else {
      val itemAfter = preferences.filter {
        stopType?.isShipmentDelivery(it.event) == true
            && status?.isProofStatus(it.confirmationTime?.action) == true
            && it.confirmationTime?.time == ConfirmationTime.BEFORE
      }.sortedBy { it.priority }
      if (itemAfter.isNotEmpty()) {
        confirmationItem = itemAfter.first()
        closeTransaction = itemAfter.size == 1
      }
    }

    currentEvent = confirmationItem?.event
    when {
      confirmationItem?.confirmationMethod == "PHOTO" -> {
        checkAndRequestPermission()
      }

      confirmationItem?.confirmationMethod == "SIGNATURE_CAPTURE" -> {
        showSignatureActivity()
      }
    }
  }

  /**
   * Any result other than RESULT_OK is ignored, so a cancelled capture reports nothing.
   */
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == SIGNATURE_REQUEST_CODE && data != null) { // From Signature Activity
        val status: Boolean = data.getBooleanExtra("STATUS", false)
        val signatureUrl: String? = data.getStringExtra("SIGNATURE_URL")
        // The signature screen reports success in STATUS and the stored image in SIGNATURE_URL.
        // Both must be present and an event selected before completion is reported.
        if (status && currentEvent != null && signatureUrl != null) {
          listener?.onCompleteConfirmation(
            ConfirmationMethod.SIGNATURE_CAPTURE,
            signatureUrl, currentEvent ?: "", currentShipment ?: "", closeTransaction, latestConfirmation ?: ""
          )
        }
      } else if (requestCode == REQUEST_CAMERA_VIEW) {
        if (data != null) {
          // CameraActivity returns the captured image under IMAGE_URI; it replaces imageFilePath.
          imageFilePath = data.getParcelableExtra<Uri>("IMAGE_URI")
          if (imageFilePath != null) {
            // The name is the event followed by a yyyyMMdd_HHmmss timestamp in English locale, for
            // example SHIPMENT_DELIVERY_ plus the formatted time.
            val timeStamp = DateUtil.formateDate(
              Date(),
              DateUtil.DateFormate.yyyyMMdd_HHmmss, Locale.ENGLISH
            )
            val fileName: String = "${currentEvent}_$timeStamp"
            val document = PODDocumentEntity()
            document.withDocumentName(fileName)
            document.withMethod(ConfirmationMethod.PHOTO)
            document.withDocumentUri(imageFilePath!!)
            document.withShipmentId(currentShipment ?: "")
            // Only the URI and name reach the listener here; completion waits until the upload URL
            // comes back through onUploadDocumentCompleted.
            listener?.onUploadPhotoConfirmation(document.getDocumentUri(), fileName)
          }
        }
      } else if (requestCode == REQUEST_CAPTURE_IMAGE && imageFilePath != null) {
        val timeStamp = DateUtil.formateDate(Date(), DateUtil.DateFormate.yyyyMMdd_HHmmss)
        val fileName = "${currentEvent}_$timeStamp"
        listener?.onUploadPhotoConfirmation(imageFilePath!!, fileName)
      } else if (requestCode == REQUEST_AUTO_CROP_IMAGE) {
        val timeStamp = DateUtil.formateDate(Date(), DateUtil.DateFormate.yyyyMMdd_HHmmss)
        val fileName = "${currentEvent}_$timeStamp"
        listener?.onUploadPhotoConfirmation(imageFilePath!!, fileName)
      }
    }
  }

  /**
   * Turns landscape images upright by rotating them 90 degrees clockwise, so a 4000x3000 bitmap
   * becomes 3000x4000. Portrait or square bitmaps are returned unchanged.
   */
  fun rotateBitMapIfNeeded(srcBitmap: Bitmap): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(90f)
    return if (srcBitmap.width > srcBitmap.height) Bitmap.createBitmap(
      srcBitmap, 0, 0,
      srcBitmap.width, srcBitmap.height, matrix, true
    )
    else srcBitmap
  }

  /**
   * Second step of the photo flow, called with the uploaded file's URL. It reuses the event,
   * shipment and closeTransaction that were chosen before the camera opened.
   */
  fun onUploadDocumentCompleted(
    url: String
  ) {
    if (currentEvent != null) {
      listener?.onCompleteConfirmation(
        ConfirmationMethod.PHOTO,
        url, currentEvent ?: "", currentShipment ?: "", closeTransaction, latestConfirmation ?: ""
      )
    }
  }

  private fun showSignatureActivity() {
    val intent = Intent(activity, SignatureActivity::class.java)
    activity.startActivityForResult(intent, SIGNATURE_REQUEST_CODE)
  }

  fun removeFirstProof() {
  }

  /**
   * Starts a signature capture for the given shipment without any preference selection, so
   * closeTransaction and latestConfirmation keep their earlier values.
   */
  fun addSignatureProof(shipmentID: String) {
    currentEvent = "SHIPMENT_DELIVERY"
    currentShipment = shipmentID
    showSignatureActivity()
  }

  /**
   * Does nothing for a shipment without an id. Otherwise it takes the transaction id from the
   * shipment's latest confirmation, which can set latestConfirmation to null.
   */
  fun addPhotoProof(shipment: ShipmentsMetaModel) {
    shipment.id?.let {
      val summary = shipment.confirmationSummary
      val latest = summary?.latestConfirmation
      val confirmationID = latest?.trxId
      latestConfirmation = confirmationID
      currentEvent = "SHIPMENT_DELIVERY"
      currentShipment = shipment.id
      checkAndRequestPermission()
    }
  }

  /**
   * Requests CAMERA with WRITE_EXTERNAL_STORAGE, or CAMERA with READ_MEDIA_IMAGES on API 33 and
   * later. On denial no screen opens and no result arrives, so the capture flow simply stops.
   */
  private fun checkAndRequestPermission() {
    val permissions: Array<String> = arrayOf(
      Manifest.permission.CAMERA,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    val alwaysPermissions: Array<String>
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      alwaysPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES
      )
    } else {
      alwaysPermissions = permissions
    }
    val rationaleStr = mContext.resources?.getString(R.string.permission_rationale_message)
    val options = Permissions.Options()
      .setRationaleDialogTitle("")
      .setSettingsDialogTitle(
        mContext.resources?.getString(
          R.string.permission_settings_dialog_title
        )
      )
      .setSettingsDialogMessage(
        mContext.resources?.getString(
          R.string.permission_settings_dialog_message
        )
      )
    Permissions.check(
      mContext, alwaysPermissions, rationaleStr, options,
      object : PermissionHandler() {
        override fun onGranted() {
          openCameraIntent()
        }

        override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
          // Nothing to do on denial
        }
      })
  }

  private fun openCameraIntent() {
    val intent = Intent(activity, CameraActivity::class.java)
    activity.startActivityForResult(intent, REQUEST_CAMERA_VIEW)
  }

  /**
   * Labels the primary button for the proof that showCurrentProof will launch, using the same
   * selection, and also sets currentEvent and closeTransaction. When the next status is LOADING or
   * UNLOADING with a BEFORE proof and the source is not SCANNER, the buttons are left as they
   * were.
   */
  fun setupActions(
    actionButton: AppCompatButton,
    secondActionButton: AppCompatButton?,
    confirmationSource: ConfirmationSource,
    stopType: StopModel.StopType?,
    currentStatus: Status?
  ) {
    // With no preferences, the second button is hidden before the source check, whatever that
    // check returns.
    if (preferences.isEmpty() && secondActionButton != null) {
      secondActionButton.isVisible = false
    }

    var confirmationItem: PreferenceEntity? = null
    val status = currentStatus?.nextStatus
    val itemBefore = preferences.filter {
      stopType?.isShipmentDelivery(it.event) == true
          && currentStatus?.isProofStatus(it.confirmationTime?.action) == true
          && it.confirmationTime?.time == ConfirmationTime.AFTER
    }.sortedBy { it.priority }
    if (itemBefore.isNotEmpty()) {
      confirmationItem = itemBefore.first()
      closeTransaction = itemBefore.size == 1
    } else {
      val itemAfter = preferences.filter {
        stopType?.isShipmentDelivery(it.event) == true
            && status?.isProofStatus(it.confirmationTime?.action) == true
            && it.confirmationTime?.time == ConfirmationTime.BEFORE
      }.sortedBy { it.priority }
      if (itemAfter.isNotEmpty()) {
        confirmationItem = itemAfter.first()
        closeTransaction = itemAfter.size == 1
      }
    }
    currentEvent = confirmationItem?.event

    val time = confirmationItem?.confirmationTime?.time
    if (isAllowedConfirmation(confirmationSource, status, time)) {
      // PHOTO and SIGNATURE_CAPTURE proofs hide the second button, so only the primary action is
      // offered.
      if (confirmationItem?.confirmationMethod == "PHOTO") {
        secondActionButton?.isVisible = false
        actionButton.setText(R.string.add_photo_proof)
      } else if (confirmationItem?.confirmationMethod == "SIGNATURE_CAPTURE") {
        secondActionButton?.isVisible = false
        actionButton.setText(R.string.add_signature_proof)
      } else if (confirmationItem == null && "adl".contains("iatco")) {
        var count = 0
        shipments?.forEach { shipment ->
          if ((shipment.confirmationSummary?.getExtraDeliveryProofs()?.filter { it.confirmationMethod == "PHOTO" }?.size
              ?: 0) > 0
          ) {
            count ++
          }
        }
        secondActionButton?.isVisible = false
        if (currentStatus == Status.UNLOADING && count > 0) {
          secondActionButton?.isVisible = true
          secondActionButton?.setText(R.string.add_photo_proof)
        }
      }
    }
  }
}
