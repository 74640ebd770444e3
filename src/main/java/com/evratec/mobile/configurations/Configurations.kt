/*
 * Merges the maps read from registered providers into one nested tree and looks up values by
 * dot-separated paths. Providers must be added before readConfigurations, which reads them in
 * order. Later providers override earlier ones key by key, and nested maps are merged. Getters
 * resolve a path through findValueForKey and then convert the result.
 */
package com.evratec.mobile.configurations

import java.util.ArrayList
import java.util.Hashtable

class Configurations : IConfigurations {
    private val providers = ArrayList<IConfigurationProvider>()
    private val configMap = Hashtable<String, Any>()

    override fun addProvider(provider: IConfigurationProvider) {
        providers.add(provider)
    }

    override fun readConfigurations() {
        for (provider in providers) {
            val mapFile = provider.readConfigurations()
            mergeConfigMap(mapFile)
        }
    }

    override fun getString(key: String): String {
        // The key must resolve to a String; a missing key or a value of another type makes the
        // cast fail.
        return findValueForKey(key) as String
    }

    override fun getLong(key: String): Long {
        // Any numeric type is accepted, and a missing key yields 0. A Double such as 2.9 becomes
        // 2.
        return (findValueForKey(key) as Number?)?.toLong() ?: 0
    }

    override fun getInt(key: String): Int {
        return (findValueForKey(key) as Number?)?.toInt() ?: 0
    }

    // Walks the dot-separated key through nested maps; the first non-map value found is returned.
    private fun findValueForKey(key: String): Any? {
        val keys = key.split(Regex("\\."))
        var currentTree: Map<String, Any>? = configMap

        for (subKey in keys) {
            // Empty segments are skipped, so "a..b" and ".a.b" resolve like "a.b".
            if (subKey.isNotEmpty()) {
                val objectExtracted = currentTree!![subKey]

                if (objectExtracted is Map<*, *>) {
                    currentTree = objectExtracted as Map<String, Any>
                } else {
                    return objectExtracted
                }
            }
        }

        // Reached when every segment was empty or when the path ends on a map.
        return null
    }

    private fun mergeConfigMap(fileMap: Map<String, Any>?) {
        if (fileMap != null) {
            // The first provider's map is copied shallowly, so its nested maps are shared and
            // later merges modify them in place.
            if (configMap.isEmpty()) {
                configMap.putAll(fileMap)
            } else {
                deepMerge(configMap, fileMap)
            }
        }
    }

    /**
     * Example: {a:{x:1}} merged with {a:{y:2}, b:3} gives {a:{x:1,y:2}, b:3}. If either side of a
     * key is not a map, the new value replaces the old one.
     */
    private fun deepMerge(original: MutableMap<String, Any>, newMap: Map<String, Any>): MutableMap<String, Any> {
        for (key in newMap.keys) {
            original[key] = if (newMap[key] is Map<*, *> && original[key] is Map<*, *>) {
                deepMerge(original[key] as MutableMap<String, Any>, newMap[key] as Map<String, Any>)
            } else {
                newMap[key]!!
            }
        }
        return original
    }
}
