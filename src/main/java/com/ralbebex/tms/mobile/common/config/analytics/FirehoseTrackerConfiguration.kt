/*
 * Maps each Firehose tracker setting to a key under the awsFirehoseAnalytic prefix in an
 * IConfigurations store. Each getter queries the store on every access, so nothing is cached here
 * and later changes to the store show through.
 */
package com.ralbebex.tms.mobile.common.config.analytics

import com.ralbebex.tms.mobile.common.analytics.trackers.firehose.IFirehoseTrackerConfiguration
import com.evratec.mobile.configurations.IConfigurations

class FirehoseTrackerConfiguration(
    private val configurations: IConfigurations
) : IFirehoseTrackerConfiguration {
    override val streamName: String
        get() = configurations.getString("awsFirehoseAnalytic.streamName")
    /**
     * Counts as enabled only when the stored integer is exactly 1; 0, 2 or any other value counts
     * as disabled.
     */
    override fun getIsEnabled(): Boolean =
        configurations.getInt("awsFirehoseAnalytic.isEnabled") == 1
    override val timeInterval: Long
        get() = configurations.getLong("awsFirehoseAnalytic.timeInterval")
    override val cognitoPoolId: String
        get() = configurations.getString("awsFirehoseAnalytic.identityPoolId")
    override val diskByteLimit: Long
        get() = configurations.getLong("awsFirehoseAnalytic.diskByteLimit")
    override val clientId: String
        get() = configurations.getString("awsFirehoseAnalytic.clientKey")
}
