/*
 * A started Android service that, while it runs, polls a local store every five minutes for
 * pending POD documents and uploads each one through the remote file service. When an upload
 * callback returns a path, it builds a file name from that path and attaches it to the document's
 * confirmation entity as signature or photo proof, picking the use case by the document's method.
 * A successful proof response removes the document from the store and deletes its local file. The
 * polling coroutine is launched in runServiceJob and cancelled in onDestroy. Injection in onCreate
 * has to finish before that coroutine reads the injected fields.
 */
package com.ralbebex.tms.mobile.device.locale

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import com.ralbebex.tms.mobile.common.logging.ILoggingManager
import com.ralbebex.tms.mobile.data.locale.stores.ILocaleStore
import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService
import com.ralbebex.tms.mobile.data.remote.files.services.RemoteFileServiceCallback
import com.ralbebex.tms.mobile.domain.entities.EventsName
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.PODDocumentEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ProofDataEntity
import com.ralbebex.tms.mobile.domain.usecases.membership.RefreshAWSClientUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddPhotoProofUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddSignatureProofUseCase
import com.ralbebex.tms.mobile.presentation.base.managers.ConfirmationMethod
import com.ralbebex.tms.mobile.presentation.features.camera.CameraActivity

import dagger.android.AndroidInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DocumentService : Service() {
    @Inject
    protected lateinit var loggingManager: ILoggingManager

    @Inject
    lateinit var remoteFileService: IRemoteFileService

    @Inject
    lateinit var localeStore: ILocaleStore

    @Inject
    lateinit var addPhotoProof: AddPhotoProofUseCase

    @Inject
    lateinit var addSignatureProof: AddSignatureProofUseCase

    @Inject
    lateinit var refreshAWSClientUseCase: RefreshAWSClientUseCase

    /**
     * MainScope dispatches on the main thread, so executeService and everything it calls
     * synchronously run there; delay suspends the loop without blocking that thread.
     */
    private val scope = MainScope()

    /**
     * Holds the single polling loop; runServiceJob reads it to avoid starting a second loop, and
     * onDestroy cancels it.
     */
    private var documentJob: Job? = null
    private var outputDirectory: File? = null;

    companion object {
        private val TAG = "DocumentService"
    }

    /**
     * Returning null means clients can only start this service, never bind to it.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The lateinit fields are filled here; onCreate runs before onStartCommand, so the loop
        // never sees them uninitialised.
        AndroidInjection.inject(this)
        outputDirectory = CameraActivity.getOutputDirectory(applicationContext)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        runServiceJob()
        // With START_STICKY the system recreates a killed service and calls onStartCommand again,
        // possibly with a null intent; the intent is ignored, so polling simply restarts.
        return Service.START_STICKY
    }

    /**
     * Starts one upload per stored document without waiting for any of them; results arrive later
     * through callbacks, after this method has returned.
     */
    private fun executeService() {
        Log.e("Document_service", "executeService")
        //Check the AWS Client session
        refreshAWSClientUseCase.refreshAWSMobileClient(null);
        //Will get the documents
        val documents = localeStore.getPODDocuments()
        //Document have value
        if (documents.isNotEmpty()) {
            Log.e("Document_service", "We have documents to executeService")
            //Loop the array
            for (document in documents) {
                uploadDocumentToS3(document)
            }
        }
    }

    private fun runServiceJob() {
        // The first poll runs at once, then every 300000 ms (5 × 60 × 1000), until onDestroy
        // cancels the job. A later start while the loop is running keeps the current loop.
        if (documentJob?.isActive == true) return
        documentJob = scope.launch {
            while (isActive) {
                executeService()
                // Poll every five minutes
                delay(300000L)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the loop at its current delay; the Rx subscriptions started by uploads
        // are not tied to this job, so a proof call already in flight can still finish and remove
        // its document.
        this.documentJob?.cancel()
        Log.d("Document_service", "ServiceStopped")
    }

    /**
     * Profile and document name must be non-null; the !! checks throw before the try block, so a
     * null from either is not logged by the catch below.
     */
    private fun uploadDocumentToS3(document: PODDocumentEntity) {
        val profile = document.profile!!
        val documentPath = document.getDocumentUri()
        val documentName = document.getDocumentName()!!
        Log.e("Document_service", "uploadDocumentToS3")
        // Only exceptions thrown synchronously by uploadFile reach this catch; failures inside the
        // callbacks are not caught here.
        try {
            remoteFileService.uploadFile(
                    profile,
                    documentPath,
                    documentName,
                    object : RemoteFileServiceCallback {
                        // This overload only logs; proof is submitted only from the String-typed
                        // overload below.
                        override fun onUploadCompleted(type: DocumentType, path: String?, error: ErrorEntity?) {
                            Log.e("Document_service", "Uploading the ${path}, Completed")
                        }

                        override fun onUploadCompleted(documentType: String, path: String?, error: ErrorEntity?) {
                            if (path != null) {
                                //Generate the File Name
                                val fileData = path.split("?")
                                if (fileData.isNotEmpty()) {
                                    val name = "${fileData.first()}.jpg"
                                    Log.e("Document_service", "Uploading the ${name}, Completed, for $documentType")
                                    //Get the entity
                                    val entity: ConfirmationRequestEntity? = document.getEntity()
                                    // With no entity no proof is sent and the document stays in
                                    // the store, so the next poll uploads it again.
                                    if (entity != null) {
                                        //Define Proof Data
                                        val proofMethod = document.method
                                        val addProofUseCase =
                                                if (proofMethod == ConfirmationMethod.SIGNATURE_CAPTURE) {
                                                    addSignatureProof
                                                } else {
                                                    addPhotoProof
                                                }

                                        //Pass the proof data
                                        if (proofMethod == ConfirmationMethod.SIGNATURE_CAPTURE) {
                                            entity.proofData = ProofDataEntity(
                                                    null,
                                                    name,
                                                    null
                                            )
                                        } else {
                                            entity.proofData = ProofDataEntity(
                                                    null,
                                                    null,
                                                    arrayListOf(
                                                            name
                                                    )
                                            )
                                        }



                                        //Execute the use case
                                        addProofUseCase.execute(entity)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe({ pair: Pair<ConfirmationResponseEntity?, ErrorEntity?> ->
                                                    //Check that the data is Successful
                                                    if (pair.first != null && pair.first!!.successful) {
                                                        Log.e("Document_service", "Update the waybill by add POD")
                                                        localeStore.removePODDocument(document)
                                                        //Remove the file
                                                        val removedFile = File(document.getDocumentUri().path ?: "")
                                                        if (removedFile.exists()) {
                                                            Log.e("Document_service", "Delete The file")
                                                            removedFile.delete()
                                                        }
                                                    }
                                                }, { })
                                    }
                                }
                            } else {
                                // A null path is only logged; the document stays in the store and
                                // is retried on the next poll.
                                Log.e("Document_service", "Error Uploading the ${error?.message ?: null}, Completed, for $documentType")
                            }
                        }
                    })
        } catch (exception: Exception) {
            // Logs the failure under the keys "error" and "document_name", with "Not AVAILABLE"
            // standing in for a null exception message.
            val data = hashMapOf<String, Any>()
            data["ERROR".lowercase()] = exception.message ?: "Not AVAILABLE"
            data["DOCUMENT_NAME".lowercase()] = documentName ?: "Not AVAILABLE"
            loggingManager.logCustomEvent(EventsName.FAILED_UPLOAD, data)
            loggingManager.logException(exception)
        }
    }
}
