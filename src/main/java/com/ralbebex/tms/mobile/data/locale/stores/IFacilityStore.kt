/*
 * Declares storage for a selected FacilityEntity: save it, read it back as nullable, and reset.
 */
package com.ralbebex.tms.mobile.data.locale.stores

import com.ralbebex.tms.mobile.domain.entities.facility.FacilityEntity

interface IFacilityStore {
    fun saveSelectedFacility(selectedFacility: FacilityEntity)
    fun getSelectedFacility(): FacilityEntity?
    fun reset()
}
