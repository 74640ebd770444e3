/*
 * Lets the user draw a signature, writes it to a JPEG file, and uploads it through
 * SignatureViewModel. When the upload succeeds, it returns the uploaded path to the calling screen
 * and closes. onCreate binds the views and routes both button clicks to onClick. It then calls
 * setupViewModelObservation, which creates the view model, subscribes to its upload LiveData,
 * copies the profile id and refreshes the AWS client. The view model is lateinit and is only
 * created there, so the confirm handler relies on onCreate having run first.
 */
package com.ralbebex.tms.mobile.presentation.features.signature

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.observe
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DateUtil
import com.ralbebex.tms.mobile.presentation.base.framework.utils.FileUtils
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.kyanogen.signatureview.SignatureView
import java.io.FileOutputStream
import java.util.Date
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle

class SignatureActivity : BaseActivity(), View.OnClickListener {

    private  lateinit var signatureContainer: RelativeLayout
    private  lateinit var approvedContainer: LinearLayout
    private lateinit var clearButton: AppCompatButton
    private lateinit var confirmButton: AppCompatButton
    private lateinit var signatureView: SignatureView

    private lateinit var signatureViewModel: SignatureViewModel

    /**
     * The views are bound before setupViewModelObservation because the upload observer writes to
     * both containers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.signature_view_fragment)
        signatureContainer = findViewById(R.id.signature_container)
        approvedContainer = findViewById(R.id.approved_container)
        clearButton = findViewById(R.id.clear_button)
        confirmButton = findViewById(R.id.button_confirm_signature)
        signatureView = findViewById(R.id.signature_view)
        confirmButton.setOnClickListener(this)
        clearButton.setOnClickListener(this)

        setupViewModelObservation()
    }


    /**
     * Setup viewmodel access
     */
    fun setupViewModelObservation() {
        signatureViewModel = ViewModelProviders.of(this, viewModelFactory).get(SignatureViewModel::class.java)
        /**
         * Uploading document response
         */
        observe(this, signatureViewModel.uploadDocumentFileLiveData, ::onUploadDocumentCompleted)

        var profile = getProfile()
         // If there is no profile, profileId stays null, and uploadFile later returns without
         // posting anything, so tapping confirm then shows no dialog or error.
         signatureViewModel.profileId = profile?.profileId;

        // A null callback means nothing waits for this refresh to finish.
        signatureViewModel.refreshAWSMobile(null)

    }


    /**
     * LOADING opens the waiting dialog. SUCCESS hides the signature area, puts the second element
     * of the pair (the uploaded path ending in .jpg) into SIGNATURE_URL with STATUS true, sets
     * RESULT_OK and finishes. ERROR shows a message. A null resource matches no branch and is
     * ignored.
     */
    fun onUploadDocumentCompleted(res: Resource<Pair<String, String>?>?) {
        if (res?.status == ResourceStatus.LOADING) {
            showLoadingDialog(resources.getString(R.string.dialog_waiting))
        } else if (res?.status == ResourceStatus.SUCCESS) {
            signatureContainer.visibility = View.GONE
            approvedContainer.visibility = View.VISIBLE
            hideLoadingDialog()
            var imageName = res.data?.second;
            var intent = Intent()
            intent.putExtra("STATUS",true);
            intent.putExtra("SIGNATURE_URL",imageName);
            setResult(Activity.RESULT_OK,intent)
            finish()

        } else if (res?.status == ResourceStatus.ERROR) {
            showErrorMessage(getString(R.string.upload_falied), true)
        }
    }
    /**
     * Clicks from any view other than the two buttons are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_confirm_signature -> confirmButtonTapped()
            R.id.clear_button -> clearButtonTapped()
            else -> {
            }

        }
    }

    private fun confirmButtonTapped(){
        // With an empty canvas, nothing is written or uploaded and the user is asked to sign.
        if (!signatureView.isBitmapEmpty) {

            //Formate image as jpeg
            var imageFile = FileUtils.createImageFile(this)
            // The false argument overwrites any existing content of the created file instead of
            // appending to it.
            val out = FileOutputStream(imageFile, false)
            val signatureBitmap: Bitmap = signatureView.signatureBitmap
            // use closes the stream even if compress throws. Quality 100 is the maximum JPEG
            // quality.
            out.use { signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            var imageUri: Uri =
                FileProvider.getUriForFile(this, "com.ralbebex.tms.mobile.adl.fileprovider", imageFile)
            // The stamp follows the yyyyMMdd_HHmmss pattern, so the upload name becomes
            // proof-signature- followed by that stamp.
            var dateFormatted = DateUtil.formateDate(Date(), DateUtil.DateFormate.yyyyMMdd_HHmmss)
            signatureViewModel.uploadFile(imageUri, "proof-signature-${dateFormatted}")
        }else{
            showErrorMessage( resources.getString(R.string.enter_signature),true)

        }
    }

    private fun clearButtonTapped(){
        // Only the drawn strokes are cleared; any earlier upload or saved file is left as it is.
        signatureView.clearCanvas()
    }

}
