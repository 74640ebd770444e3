/*
 * Supplies the request header values for the networking client: origin from configuration,
 * language from the locale helper, fixed version and OS literals, and the device's Android release
 * string.
 */
package com.ralbebex.tms.mobile.common.config.network

import android.os.Build
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper
import com.evratec.mobile.configurations.IConfigurations
import com.evratec.mobile.networking.INetworkHeaderProvider
import javax.inject.Singleton

@Singleton
class NetworkHeaderProvider(private val localeHelper: ILocaleHelper, private val configurations: IConfigurations): INetworkHeaderProvider {
    override val appOrigin: String
        get() = configurations.getString("origin")
    override val appLanguage: String
        get() = localeHelper.getCurrentLanguage() ?: ""
    override val appVersionCode: String
        get() = "224"
    override val appVersionName: String
        get() = "1.0.15"
    override val os: String
        get() = "android"
    override val osVersion: String
        get() = Build.VERSION.RELEASE

}
