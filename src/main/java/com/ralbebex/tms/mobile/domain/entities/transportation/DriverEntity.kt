/*
 * Read-only driver name, phone and profile status, each possibly null.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class DriverEntity(val name: String?, val phone: String?, val profileStatus: String?)
