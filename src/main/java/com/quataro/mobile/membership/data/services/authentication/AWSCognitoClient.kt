/*
 * Wraps one process-wide CognitoUserPool built from an AWSCognitoConfig; callers obtain it through
 * getSharedInstance, and only the first call's context and config are used.
 */
package com.quataro.mobile.membership.data.services.authentication

import android.content.Context
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.regions.Regions

class AWSCognitoClient private constructor(context: Context, private val awsCognitoConfig: AWSCognitoConfig) {

    var userPool: CognitoUserPool = CognitoUserPool(
        context,
        awsCognitoConfig.cognitoUserPoolId,
        awsCognitoConfig.cognitoAppClientId,
        awsCognitoConfig.cognitoAppClientSecret,
        Regions.fromName(awsCognitoConfig.cognitoRegion)
    )
        /**
         * Readable by callers but never reassigned after construction.
         */
        private set

    companion object {
        private var mInstance: AWSCognitoClient? = null

        /**
         * Later calls return the existing instance and ignore both arguments.
         */
        fun getSharedInstance(context: Context, cognitoConfig: AWSCognitoConfig): AWSCognitoClient {
            if (mInstance == null) {
                mInstance = AWSCognitoClient(context, cognitoConfig)
            }

            return mInstance ?: throw NullPointerException()
        }
    }
}
