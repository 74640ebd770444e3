package com.evratec.mobile.configurations

/**
 * Keys are dot-separated paths into nested maps. For example, "a.b" reads b inside map a.
 */
interface IConfigurations {

    /**
     * Add providers before readConfigurations, which merges them in insertion order.
     */
    fun addProvider(provider: IConfigurationProvider)

    /**
     * Reads the configuration and prepares the internal data structures so information can be retrieved.
     */
    fun readConfigurations()

    /**
     * Access to retrieve string values.
     *
     * @key Name of the field to retrieve a value.
     * @return String content.
     */
    fun getString(key: String): String

    /**
     * Access to retrieve long values.
     *
     * @key Name of the field to retrieve a value.
     * @return Long content.
     */
    fun getLong(key: String): Long

    /**
     * Access to retrieve int values.
     *
     * @key Name of the field to retrieve a value.
     * @return Int content.
     */
    fun getInt(key: String): Int
}
