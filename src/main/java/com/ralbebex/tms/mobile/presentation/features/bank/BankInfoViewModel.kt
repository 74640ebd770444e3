/*
 * Backs a bank-account screen: it loads and saves a bank account, uploads and lists driver
 * documents, and authorizes a selected profile, with each flow reported through its own LiveData
 * of Resource. Each use-case call runs on the io scheduler, delivers on the main thread and is
 * registered through addDisposable. Saving copies address, name and phone from userDetails, which
 * fetchAccountInfo requests but does not wait for. Each upload goes through the remote file
 * service, which calls back onUploadCompleted; the file is then registered for the profile, and
 * penddingUploadDocuments tracks the types still in flight so that success is posted only once the
 * last one finishes. profileId must be set before uploadFile or downloadFile, which do nothing
 * while it is null.
 */
package com.ralbebex.tms.mobile.presentation.features.bank

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService
import com.ralbebex.tms.mobile.data.remote.files.services.RemoteFileServiceCallback
import com.ralbebex.tms.mobile.domain.entities.membership.AccountEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.UserDetailsEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType
import com.ralbebex.tms.mobile.domain.entities.onboarding.FileEntity
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateSelectedProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.AuthorizeProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchAccountInfoUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserDetailsUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.UpdateAccountInfoUseCase
import com.ralbebex.tms.mobile.domain.usecases.onboarding.CreateFilesForProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BankInfoViewModel @Inject constructor(
    private val fetchAccountInfoUseCase: FetchAccountInfoUseCase,
    private val updateAccountInfoUseCase: UpdateAccountInfoUseCase,
    private val fetchUserDetailsUseCase: FetchUserDetailsUseCase,
    private val remoteFileService: IRemoteFileService,
    private val authorizeProfileUseCase: AuthorizeProfileUseCase,
    private val updateSelectedProfileUseCase: UpdateSelectedProfileUseCase,
    private val createFilesForProfile: CreateFilesForProfileUseCase,
    private val fetchDriverDocumentsUseCase: FetchDriverDocumentsUseCase,
) : BaseViewModel(), RemoteFileServiceCallback {

    /**
     * Set by the screen before uploading or downloading; it is read again when an upload
     * completes, so the registration uses whatever value it holds at that moment.
     */
    var profileId: String? = null

    /**
     * Cached result of fetchUserDetails. It stays null, or keeps its previous value, when the
     * fetch fails or returns no details.
     */
    private var userDetails: UserDetailsEntity? = null
    val fetchBankInfoLiveData = MutableLiveData<Resource<AccountEntity?>>()
    val addBankInfoLiveData = MutableLiveData<Resource<AccountEntity?>>()
    val updateBankInfoLiveData = MutableLiveData<Resource<ProfileEntity?>>()
    val downloadDocumentFileLiveData = MutableLiveData<Resource<List<Pair<DocumentType, String>>>>()
    val uploadDocumentFileLiveData = MutableLiveData<Resource<Boolean>>()


    /**
     * Holds one entry per upload started and not yet settled. The same type uploaded twice adds
     * two entries, and each remove drops only the first match.
     */
    val penddingUploadDocuments = ArrayList<DocumentType>()

    fun fetchUserDetails() {
        addDisposable(
            fetchUserDetailsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The result is a pair of value and error; only a non-null value replaces
                        // the cache, and errors are ignored by the empty handler.
                        it.first?.let { userDetails = it }
                    },
                    {
                    }
                )
        )
    }

    fun fetchAccountInfo(accountId: String) {
        // Runs in parallel with the account fetch below, with no ordering between the two.
        fetchUserDetails()
        fetchBankInfoLiveData.postValue(Resource.loading())
        addDisposable(fetchAccountInfoUseCase.execute(accountId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.second != null) {
                    // A non-null error wins even if a value is also present.
                    fetchBankInfoLiveData.postValue(Resource.error(result.second!!))
                } else {
                    fetchBankInfoLiveData.postValue(Resource.success(result.first))
                }
            }, {
                // A thrown error is wrapped as ThrowableError, keeping only its message.
                fetchBankInfoLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            errorType = ErrorType.ThrowableError,
                            message = it.message
                        )
                    )
                )
            }))
    }

    fun updateAccountInfo(bankName: String, iban: String, domain: String) {
        // userDetails is filled asynchronously by fetchUserDetails. If it has not arrived yet,
        // address, name and phone are sent as null.
        val entity = AccountEntity(
            address = userDetails?.address,
            bankName = bankName,
            domain = domain,
            iban = iban,
            name = userDetails?.name,
            phone = userDetails?.phoneNumber
        )
        // Loading is posted before the request, so observers see loading, then success or error.
        updateBankInfoLiveData.postValue(Resource.loading())
        addDisposable(updateAccountInfoUseCase.execute(entity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.second != null) {
                    updateBankInfoLiveData.postValue(Resource.error(result.second!!))
                } else {
                    updateBankInfoLiveData.postValue(Resource.success(result.first))
                }
            }, {
                updateBankInfoLiveData.postValue(
                    Resource.error(
                        ErrorEntity(errorType = ErrorType.ThrowableError, message = it.message)
                    )
                )
            }))
    }

    fun uploadFile(uri: Uri, type: DocumentType) {

        if (profileId != null) {
            // Loading is posted only for the first upload of a batch. For example, uploading A and
            // then B before A finishes posts loading once and leaves the list as [A, B].
            if (penddingUploadDocuments.isEmpty())
                uploadDocumentFileLiveData.postValue(Resource.loading())
            penddingUploadDocuments.add(type)
            // Passes this as the callback, so the outcome arrives in onUploadCompleted.
            remoteFileService.uploadFile(profileId ?: "", uri, type.filename, this)
        }
    }

    fun downloadFile(types: List<DocumentType>) {
        if (profileId != null) {
            downloadDocumentFileLiveData.postValue(Resource.loading())
            addDisposable(
                fetchDriverDocumentsUseCase.execute(profileId!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // A null or empty list without an error also takes the error branch,
                            // where the message is null.
                            if (it.second == null && !it.first.isNullOrEmpty()) {
                                val documents = arrayListOf<Pair<DocumentType, String>>()
                                // Keeps only the requested types that have a URL, in the order the
                                // server returned them. A type listed twice yields two pairs.
                                it.first!!.forEach { documentEntity ->
                                    if (types.contains(documentEntity.documentType) && documentEntity.fileUrl != null) {
                                        documents.add(Pair(documentEntity.documentType, documentEntity.fileUrl!!))
                                    }
                                }
                                // Success is posted even when no document matched, as an empty
                                // list.
                                downloadDocumentFileLiveData.postValue(Resource.success(documents))
                            }
                            else{
                                downloadDocumentFileLiveData.postValue(
                                    Resource.error(
                                        ErrorEntity(
                                            errorType = ErrorType.ThrowableError,
                                            message = it.second?.message
                                        )
                                    )
                                )
                            }
                        },
                        {
                            downloadDocumentFileLiveData.postValue(
                                Resource.error(
                                    ErrorEntity(
                                        errorType = ErrorType.ThrowableError,
                                        message = it.message
                                    )
                                )
                            )
                        }
                    )
            )

        }
    }


    /**
     * An upload error frees that type's slot and posts the error at once, while any other pending
     * uploads keep running.
     */
    override fun onUploadCompleted(type: DocumentType, path: String?, error: ErrorEntity?) {
        if (error != null) {
            penddingUploadDocuments.remove(type)
            uploadDocumentFileLiveData.postValue(Resource.error(error))
        } else {
            path?.let {
                // A local copy of the mutable property allows the null check to smart-cast.
                val profileId = profileId
                if (profileId != null) {
                    createFilesForProfile(profileId, type, path)
                }
            }
        }
    }

    /**
     * Registers one uploaded file with the profile, built from the type's file type and file name,
     * the uploaded path and a null second field.
     */
    fun createFilesForProfile(profileId: String, type: DocumentType, path: String) {
        val fileEntity = FileEntity(
            type.fileType,
            null,
            path,
            type.filename,
        )
        val files = arrayListOf(fileEntity)

        addDisposable(
            createFilesForProfile.execute(Pair(profileId, files))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The slot is freed before the outcome is checked, so both success and
                        // error shrink the pending count.
                        penddingUploadDocuments.remove(type)
                        if (it.second != null)
                            uploadDocumentFileLiveData.postValue(Resource.error(it.second!!))
                        else {
                            // Success is posted only when the last pending upload is registered.
                            // With A and B pending, A's success leaves the size at 1 and posts
                            // nothing; B's success leaves it at 0 and posts success(true). An
                            // earlier error does not stop this later success from being posted.
                            if (penddingUploadDocuments.size == 0) {
                                uploadDocumentFileLiveData.postValue(Resource.success(true))
                            }
                        }
                    },
                    {
                        penddingUploadDocuments.remove(type)
                        uploadDocumentFileLiveData.postValue(Resource.error(
                            ErrorEntity(
                                message = it.message,
                                errorType = ErrorType.ThrowableError
                            )
                        ))
                    }
                )
        )
    }

    /**
     * Authorizes the profile and, if the response carries a profile, stores it as the selected
     * one; failures and empty responses change nothing.
     */
    fun authorizeSelectedProfile(selectedProfile: ProfileEntity) {
        addDisposable(
            authorizeProfileUseCase.execute(selectedProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        it.first?.profile?.let { profile ->
                            updateSelectedProfile(profile)
                        }
                    },
                    {
                    }
                )
        )
    }

    fun updateSelectedProfile(profile: ProfileEntity) {
        // Runs the use case directly on the caller's thread, and its return value is not used.
        updateSelectedProfileUseCase.execute(profile)
    }
}
