/*
 * Predicate that matches a manifest child shipment whose waybill equals the referenced string,
 * ignoring case.
 */
package com.ralbebex.tms.mobile.presentation.features.scanner

import com.ralbebex.tms.mobile.presentation.base.models.ManifestChildShipmentModel
import kotlin.jvm.internal.Ref

internal class ManifestChildWaybillFilter constructor(private val waybill: Ref.ObjectRef<String>) : Function1<ManifestChildShipmentModel, Boolean> {
    override fun invoke(it: ManifestChildShipmentModel): Boolean {
        // The reference is read on every call, so it matches against its current value.
        return it.waybill.equals(waybill.element, true)
    }
}
