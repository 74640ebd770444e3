/*
 * Read-only pair of nullable latitude and longitude values for an unload request.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class UnloadMWRequestEntity(val latitude: Double?, val longitude: Double?)
