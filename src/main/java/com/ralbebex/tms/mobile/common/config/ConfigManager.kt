/*
 * Builds a single configuration store when constructed: a Configurations instance gets the
 * constants provider and then reads, so values are loaded before the configurations property is
 * used.
 */
package com.ralbebex.tms.mobile.common.config

import android.content.Context
import com.ralbebex.tms.mobile.common.config.providers.ConstantsConfigProvider
import com.evratec.mobile.configurations.Configurations
import com.evratec.mobile.configurations.IConfigurations
import javax.inject.Singleton

@Singleton
class ConfigManager(context: Context) {
    var configurations: IConfigurations

    init {
        this.configurations = Configurations()
        this.configurations.addProvider(ConstantsConfigProvider())
        // The provider has to be added before this read, or the read would not see the constants.
        this.configurations.readConfigurations()
    }
}
