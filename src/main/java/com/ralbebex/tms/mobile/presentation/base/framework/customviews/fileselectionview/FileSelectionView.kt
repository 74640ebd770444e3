/*
 * A compound view that lets the user attach one document photo, picked from the gallery or taken
 * with the camera, and shows it in an image view. A tap on the container opens a three-item
 * chooser dialog. In the activation flow it opens directly; otherwise it opens after a
 * confirmation alert. The dialog choice leads to a gallery pick, or, after runtime permissions, to
 * a camera capture written to a FileProvider file. Both start activities through the activity
 * given to setActivity, so that call must come first, and onActivityResult uses isSelectedImage
 * and the request codes to apply the right result, which imageUri then hands back.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.customviews.fileselectionview

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.utils.AlertUtil
import com.ralbebex.tms.mobile.presentation.base.framework.utils.FileUtils
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import java.io.File
import java.io.IOException

class FileSelectionView : RelativeLayout, View.OnClickListener, DialogInterface.OnClickListener, AlertUtil.AlertActionCallBack {

    private lateinit var mContext: Context
    /**
     * Set by openSelectionAlert and cleared only after an OK result, so onActivityResult ignores
     * results that did not start from this view's chooser; a cancelled result leaves it set.
     */
    private var isSelectedImage = false
    /**
     * Request codes that onActivityResult uses to tell a gallery pick (201) from a camera capture
     * (100).
     */
    private val GALLRY_CAPTURE_IMAGE_REQUEST_CODE = 201
    private val REQUEST_CAPTURE_IMAGE = 100
    private var activity: Activity? = null
    private var selectedImageUri: Uri? = null
    private var captureImageUri: Uri? = null
    /**
     * Path of the last image: either the camera's output file or the DATA column of a gallery
     * pick; the camera branch of onActivityResult decodes the preview from it.
     */
    private var imageFilePath: String? = null
    private lateinit var documentImageView: ImageView
    private lateinit var fileContainer: LinearLayout
    /**
     * When true, imageUri returns null without showing the error text; each OK result resets it to
     * false.
     */
    public var didHasImage: Boolean = false
    private lateinit var errorTextView: AppCompatTextView
    private lateinit var picasso: Picasso
    var isActivationFlow = false

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.file_selection_view, this, true)
        mContext = context;
        documentImageView = findViewById(R.id.document_image)
        fileContainer = findViewById(R.id.file_container)
        errorTextView = findViewById(R.id.file_error_text_view)
        fileContainer.setOnClickListener(this)
        isSelectedImage = false
        picasso = Picasso.get()
    }

    /**
     * This getter has a side effect: it first hides the error text, then shows it again only when
     * nothing is selected and didHasImage is false. Example: with no pick and didHasImage false it
     * returns null and the error is visible; with didHasImage true it returns null and the error
     * stays hidden.
     */
    val imageUri: Uri? get() {
        errorTextView.visibility = GONE
        if (selectedImageUri != null) {
            return selectedImageUri
        } else if (!didHasImage && selectedImageUri == null) {
            errorTextView.visibility = VISIBLE
        }
        return null
    }

    fun setActivity(parentActivity: Activity, isActivationFlow: Boolean) {
        activity = parentActivity
        this.isActivationFlow = isActivationFlow
    }

    fun setCustomImage(resource: Int) {
        documentImageView.setImageResource(resource)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.file_container -> {
                documentImageTapped()
            }
        }
    }

    /**
     * Positions follow the item order built in openSelectionAlert: 0 is the library and 1 the
     * camera; 2, cancel, matches no branch, so only the dialog's own dismissal happens.
     */
    override fun onClick(v: DialogInterface, postion: Int) {
        when (postion) {
            0 -> {
                openGalleryIntent()
            }
            1 -> {
                checkAndRequestPermission()
            }
        }
    }

    /**
     * Picks the media permission by API level: READ_MEDIA_IMAGES from API 33 (TIRAMISU),
     * WRITE_EXTERNAL_STORAGE below it.
     */
    private fun isStoragePermissionGranted(): Boolean {
        val permissionStr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        return ActivityCompat.checkSelfPermission(
            mContext, permissionStr
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only checks the permission and never requests it; without it the user gets a toast and no
     * picker opens.
     */
    private fun openGalleryIntent() {
        if (isStoragePermissionGranted()) {
            selectImageFormGallery()
        } else {
            Toast.makeText(
                mContext,
                mContext.getString(R.string.permission_storage_permission_not_granted_message),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun selectImageFormGallery() {
        val galleryIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // activity!! throws if setActivity has not been called before the user picks an option.
        ActivityCompat.startActivityForResult(
            activity!!,
            galleryIntent,
            GALLRY_CAPTURE_IMAGE_REQUEST_CODE,
            null
        )
    }

    /**
     * Outside the activation flow the user must first confirm in an alert; this view is its
     * callback, so the chooser then opens from doneButtonTapped.
     */
    private fun documentImageTapped() {
        if (this.isActivationFlow) {
            openSelectionAlert()
        } else {
            AlertUtil.showAlertView(
                context,
                R.string.profile_status_change,
                R.string.change_data_alert,
                this
            )
        }
    }

    override fun doneButtonTapped() {
        openSelectionAlert()
    }

    private fun openSelectionAlert() {
        errorTextView.visibility = GONE;
        // Set here so that onActivityResult accepts a result from either intent the chooser can
        // launch.
        isSelectedImage = true
        val myAlertDialog = AlertDialog.Builder(mContext)
        myAlertDialog.setTitle(mContext.getString(R.string.add_photo))
        val pictureDialogItems = arrayOf(
            mContext.getString(R.string.choose_from_library),
            mContext.getString(R.string.take_photo),
            mContext.getString(R.string.cancel)
        )
        myAlertDialog.setItems(pictureDialogItems, this)
        val addFileAlertDialog: AlertDialog = myAlertDialog.create()
        addFileAlertDialog.show()
    }

    private fun openCameraIntent() {
        val pictureIntent = Intent(
            MediaStore.ACTION_IMAGE_CAPTURE
        )
        pictureIntent.let {
            // Stops without feedback when no app handles image capture, and again below when the
            // output file cannot be created.
            it.resolveActivity(mContext.packageManager)?.also { _ ->
                val photoFile: File? = try {
                    FileUtils.createImageFile(mContext)
                } catch (ex: IOException) {
                    null
                }
                photoFile?.also { file ->
                    captureImageUri = FileProvider.getUriForFile(
                        mContext,
                        "com.ralbebex.tms.mobile.adl.fileprovider",
                        file
                    )
                    imageFilePath = file.absolutePath
                    // The camera app writes the full image into this URI, so onActivityResult
                    // reads the file from imageFilePath rather than from the returned intent.
                    it.putExtra(MediaStore.EXTRA_OUTPUT, captureImageUri)
                    ActivityCompat.startActivityForResult(
                        activity!!,
                        it,
                        REQUEST_CAPTURE_IMAGE,
                        null
                    )
                }
            }
        }
    }

    private fun checkAndRequestPermission() {
        // Asks for the camera plus the same storage permission as the gallery check, chosen by API
        // level; the camera only opens once every one is granted.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        val rationale = mContext.resources?.getString(R.string.permission_rationale_message)
        val options = Permissions.Options()
            .setRationaleDialogTitle("")
            .setSettingsDialogTitle(mContext.resources?.getString(R.string.permission_settings_dialog_title))
            .setSettingsDialogMessage(mContext.resources?.getString(R.string.permission_settings_dialog_message))
        Permissions.check(mContext, permissions, rationale, options,
            object : PermissionHandler() {
                override fun onGranted() {
                    openCameraIntent()
                }

                override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                }
            })
    }

    private fun setImageBitmap(selectedImage: Uri) {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor =
            mContext.contentResolver?.query(selectedImage, projection, null, null, null)
        try {
            // A null or empty cursor leaves selectedImageUri and the preview unchanged, so
            // imageUri still reports the earlier state.
            if (cursor != null && cursor.count != 0) {
                cursor.moveToFirst()
                val columnIndex = cursor.getColumnIndex(projection[0])
                imageFilePath = cursor.getString(columnIndex)
                this.selectedImageUri = selectedImage
                val requestCreator: RequestCreator = picasso.load(selectedImage)
                requestCreator.into(documentImageView)
            }
        } finally {
            // Closing in finally releases the cursor even when reading the column throws.
            cursor?.close()
        }

    }

    /**
     * Shows a remote or stored image, falling back to ic_no_document when loading fails; it does
     * not set selectedImageUri, so imageUri is unaffected.
     */
    fun setImageFromUrl(filePath: String) {
        val requestCreator = Picasso.get().load(filePath)
            .error(R.drawable.ic_no_document)
        requestCreator.into(documentImageView)
    }

    // Must be forwarded from the hosting activity's onActivityResult.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!isSelectedImage) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            didHasImage = false
            // Gallery results carry the picked URI in data; if it is missing, neither branch runs
            // and isSelectedImage is still cleared.
            if (requestCode == GALLRY_CAPTURE_IMAGE_REQUEST_CODE && data?.data != null) {
                val selectedImage = data.data
                setImageBitmap(selectedImage!!)
            } else if (requestCode == REQUEST_CAPTURE_IMAGE && imageFilePath != null) {
                // Camera results bring no data URI, so the FileProvider URI saved in
                // openCameraIntent becomes the selection.
                selectedImageUri = captureImageUri
                documentImageView.setImageBitmap(BitmapFactory.decodeFile(imageFilePath))
            }
            isSelectedImage = false
        }
    }
}
