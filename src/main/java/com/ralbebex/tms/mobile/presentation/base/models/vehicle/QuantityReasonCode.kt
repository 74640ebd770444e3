/*
 * Ties each quantity reason code to an Android string resource through the generated R class. Code
 * can look up an entry's text by its resourceId, while the entry name serves as the code itself.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import com.ralbebex.tms.mobile.R

enum class QuantityReasonCode(val resourceId: Int) {
    CPD(resourceId = R.string.CPD),
    DMG(resourceId = R.string.DMG),
    SHR(resourceId = R.string.SHR),
    EAN(resourceId = R.string.EAN),
    MNA(resourceId = R.string.MNA),
    NEP(resourceId = R.string.NEP),
    OSC(resourceId = R.string.OSC),
    PRC(resourceId = R.string.PRC),
    PRO(resourceId = R.string.PRO),
    RAC(resourceId = R.string.RAC),
    WHS(resourceId = R.string.WHS),
    WRN(resourceId = R.string.WRN),
    NOP(resourceId = R.string.NOB)
}
