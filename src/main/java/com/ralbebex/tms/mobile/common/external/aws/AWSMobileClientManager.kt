/*
 * Gets AWS credentials for the signed-in membership user and builds the S3 clients used for file
 * access. The init block calls refreshUserSession, which asks membershipManager for the current
 * session and stores its id token and expiration. It then runs createCognitoCredentialsProvider on
 * a new thread, which logs in to the Cognito identity pool with that token, records identityId,
 * reports through the stored callback and initializes AWSMobileClient. getTransferUtility builds
 * the S3 client and TransferUtility on demand from that provider and the client's configuration.
 * isInitializing keeps lookups from overlapping, and logout clears most of the state so the next
 * refresh starts over.
 */
package com.ralbebex.tms.mobile.common.external.aws

import android.app.Application
import android.util.Log

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.quataro.mobile.membership.IMembershipManager
import com.quataro.mobile.membership.data.services.authentication.AWSCognitoConfig
import com.quataro.mobile.membership.domain.entities.MembershipUserSessionEntity
import com.quataro.mobile.membership.domain.usecases.UserSessionUseCase
import com.ralbebex.tms.mobile.data.remote.files.services.IAWSMobileClient

import java.util.Date
import java.util.HashMap

class AWSMobileClientManager(private val app: Application,
                             private val membershipManager: IMembershipManager,
                             private val awsCognitoConfig: AWSCognitoConfig
) : IAWSMobileClient {

    private var identityId: String? = null
    private var idToke: String? = null
    private var client: AWSMobileClient? = null
    private lateinit var s3Client: AmazonS3Client
    private var transferUtility: TransferUtility? = null
    private var region: Regions? = null
    private var cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider? = null
    /**
     * Set to true when a session lookup begins; it is cleared when no token comes back, when
     * provider creation with a token finishes, or on logout.
     */
    private var isInitializing = false
    private var callback: IAWSMobileClient.OnRefreshAWSMobileClientCallback? = null
    /**
     * Session expiry taken from the membership session; refreshUserSession uses it to decide
     * whether the cached identity is stale.
     */
    private var expiration: Date? = null

    init {
        refreshUserSession()
    }

    /**
     * When idToke is null, this method only sets region and builds an unused provider; nothing is
     * stored and no callback fires.
     */
    fun createCognitoCredentialsProvider() {
        val poolId = awsCognitoConfig.cognitoIdentityPoolId
        region = Regions.fromName(awsCognitoConfig.cognitoRegion)
        val providerID = awsCognitoConfig.cognitoIdentityProviderId

        val provider = CognitoCachingCredentialsProvider(app, poolId, region)
        idToke?.let {
            idToke -> try {
                val idMap: MutableMap<String, String> = HashMap()
                // If providerID is null, !! throws inside the try block, so the callback reports
                // false.
                idMap[providerID!!] = idToke
                provider.withLogins(idMap)
                cognitoCachingCredentialsProvider = provider
                // Reading credentials makes the provider fetch them, after which identityId is
                // available below.
                provider.credentials
                cognitoCachingCredentialsProvider?.refresh()
                cognitoCachingCredentialsProvider?.setRefreshThreshold(60 * 5)
                Log.d("IDENTITY", "We have identityId " + provider.identityId)
                identityId = provider.identityId
                callback?.onRefreshAWSMobileClientComplete(true)
            } catch (e: Exception) {
                Log.e("ERROR", "NO identityId", e)
                callback?.onRefreshAWSMobileClientComplete(false)
            }
            client?.initialize(app, object : Callback<UserStateDetails> {
                override fun onResult(userStateDetails: UserStateDetails) {
                    Log.i("INIT", "onResult: " + userStateDetails.userState)
                }

                override fun onError(e: Exception) {
                    Log.e("INIT", "Initialization error.", e)
                }
            })
            // The catch block does not rethrow, so the guard is cleared after both success and
            // failure.
            isInitializing = false
        }
    }

    private fun refreshUserSession() {
        // Date.time is in milliseconds, so the identity counts as stale 600 ms before expiry. For
        // example, an expiry of 1,000,000 gives 999,400. A null expiration gives -600, which skips
        // the reset.
        val expirationTime = (expiration?.time ?: 0L) - 600
        if (expirationTime > 0 && Date().after(Date(expirationTime))) {
            idToke = null
            identityId = null
        }
        // While a lookup is in progress, further refresh calls only replace the callback.
        if (identityId.isNullOrEmpty() && !isInitializing) {
            isInitializing = true
            membershipManager.getCurrentUserSession(object : UserSessionUseCase.GetCurrentUserSessionCallback {
                override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?) {
                    // The thread is created here but started after idToke and expiration are set,
                    // so createCognitoCredentialsProvider reads the new token.
                    val thread = Thread { this@AWSMobileClientManager.createCognitoCredentialsProvider() }
                    this@AWSMobileClientManager.idToke = membershipUserSessionEntity?.idToken
                    this@AWSMobileClientManager.expiration = membershipUserSessionEntity?.expiration
                    // Without a token, provider creation never clears the guard, so it is cleared
                    // here.
                    if (this@AWSMobileClientManager.idToke == null) {
                        isInitializing = false
                    }
                    thread.start()
                    client = AWSMobileClient.getInstance()
                }
            })
        }
    }

    private fun createTransferUtility() {
        // This runs on the caller's thread and can block on the credential fetch.
        if (cognitoCachingCredentialsProvider == null && !isInitializing) {
            createCognitoCredentialsProvider()
        }
        // With no provider, or with no client configuration, nothing is built and
        // getTransferUtility returns null.
        cognitoCachingCredentialsProvider?.let {
            s3Client = AmazonS3Client(it, Region.getRegion(region))
            val awsConfiguration = getAWSConfiguration()
            awsConfiguration?.let {
                transferUtility = TransferUtility.builder()
                    .context(app)
                    .awsConfiguration(awsConfiguration)
                    .s3Client(s3Client)
                    .build()
            }
        }
    }

    /**
     * The URL expires one hour after now (1000 * 60 * 60 ms). s3Client is lateinit and is only
     * assigned in createTransferUtility, so a transfer utility must have been requested with a
     * provider available before this is called.
     */
    override fun getPresignedUrl(bucket: String, key: String): String {
        val dateExpires = Date()
        dateExpires.time = dateExpires.time + 1000 * 60 * 60  // milliseconds
        return s3Client.generatePresignedUrl(bucket, key, dateExpires).toString()
    }

    private fun getAWSConfiguration(): AWSConfiguration? {
        return client?.configuration
    }

    /**
     * Built lazily and cached; logout resets it to null so the next call rebuilds it.
     */
    override fun getTransferUtility(): TransferUtility? {
        if (transferUtility == null) {
            createTransferUtility()
        }
        return transferUtility
    }

    /**
     * Value from AWS, once it has been refreshed
     */
    override fun getIdentityId(): String? {
        return identityId
    }

    override fun refreshAWSMobileClient(callback: IAWSMobileClient.OnRefreshAWSMobileClientCallback?) {
        // The callback is invoked only when a lookup actually reaches provider creation with a
        // token. If identityId is already set and not stale, no lookup runs and the callback is
        // not called now.
        this.callback = callback
        refreshUserSession()
    }

    /**
     * idToke, s3Client and region are left as they are. Because identityId is now null, the next
     * refreshUserSession fetches a fresh session.
     */
    override fun logout() {
        cognitoCachingCredentialsProvider = null
        transferUtility = null
        identityId = null
        client = null
        isInitializing = false
        expiration = null
    }
}
