/*
 * Pairs a quantity reason code with a count.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import com.ralbebex.tms.mobile.presentation.base.models.vehicle.QuantityReasonCode

import java.io.Serializable

class PackageExceptionModel(
    var exceptionStatus: QuantityReasonCode,
    var count: Double
): Serializable {

    /**
     * Equality and the hash use only exceptionStatus, so in a set, two entries with the same code
     * but different counts collapse to one.
     */
    override fun equals(other: Any?): Boolean {
        return this.exceptionStatus == (other as PackageExceptionModel).exceptionStatus
    }

    override fun hashCode(): Int {
        return exceptionStatus.hashCode()
    }
}
