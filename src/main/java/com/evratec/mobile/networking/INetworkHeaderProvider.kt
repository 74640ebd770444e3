/*
 * App and OS identity values passed with the configuration to RetrofitNetworkClient; all nullable.
 */
package com.evratec.mobile.networking

interface INetworkHeaderProvider {
    val os: String?
    val osVersion: String?
    val appVersionCode: String?
    val appVersionName: String?
    val appOrigin: String?
    val appLanguage: String?
}
