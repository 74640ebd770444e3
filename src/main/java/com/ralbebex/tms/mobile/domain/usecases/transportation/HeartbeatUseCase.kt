/*
 * Passes a DriverLocationEntity straight to the repository's heartbeat event and returns whatever
 * that call returns.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.driverlocation.DriverLocationEntity
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

class HeartbeatUseCase(private val repo: ITransportationRepository) {

    /**
     * The return type is inferred from repo.heartbeatEvent, so changing that signature silently
     * changes this one.
     */
    fun execute(data: DriverLocationEntity) = repo.heartbeatEvent(data)

}
