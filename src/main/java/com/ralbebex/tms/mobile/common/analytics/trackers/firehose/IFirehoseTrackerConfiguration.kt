/*
 * Declares the settings a Firehose tracker takes: an on/off switch, identity pool, stream, client,
 * time interval and disk byte limit.
 */
package com.ralbebex.tms.mobile.common.analytics.trackers.firehose

interface IFirehoseTrackerConfiguration {
    fun getIsEnabled(): Boolean
    val cognitoPoolId: String
    val streamName: String
    val clientId: String
    val timeInterval: Long
    val diskByteLimit: Long
}
