package com.evratec.mobile.networking

/**
 * Every value is nullable; RetrofitNetworkClient receives the whole provider.
 */
interface INetworkHeaderProvider {
    val OS: String?
    val OSVersion: String?
    val appVersionCode: String?
    val appVersionName: String?
    val appOrigin: String?
    val appLanguage: String?
}
