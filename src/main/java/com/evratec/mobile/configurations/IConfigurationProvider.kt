package com.evratec.mobile.configurations

/**
 * Configurations may mutate the nested maps in the returned map during merging.
 */
interface IConfigurationProvider {

    /**
     * Reads the configuration and returns a Map for internal processing.
     */
    fun readConfigurations(): Map<String, Any>
}
