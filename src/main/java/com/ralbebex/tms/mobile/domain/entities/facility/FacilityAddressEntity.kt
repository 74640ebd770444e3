/*
 * Empty domain type for a facility's address, with no properties.
 */
package com.ralbebex.tms.mobile.domain.entities.facility

class FacilityAddressEntity
