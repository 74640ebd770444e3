/*
 * Lists the codes for why a shipment could not be delivered.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import com.ralbebex.tms.mobile.R

/**
 * Each code carries the string resource of the same name, which supplies its display text, so a
 * new constant needs a matching string resource.
 */
enum class UndeliverableReasonCode(val resourceId: Int) {
    COS(R.string.COS),
    CPD(R.string.CPD),
    CRP(R.string.CRP),
    CWI(R.string.CWI),
    EAN(R.string.EAN),
    LPC(R.string.LPC),
    LQU(R.string.LQU),
    MNA(R.string.MNA),
    MUN(R.string.MUN),
    NOP(R.string.NOP),
    ORJ(R.string.ORJ),
    OTH(R.string.OTH),
    PDI(R.string.PDI),
    POD(R.string.POD),
    POE(R.string.POE),
    PRC(R.string.PRC),
    PRO(R.string.PRO),
    RAC(R.string.RAC),
    RJC(R.string.RJC),
    SIS(R.string.SIS),
    SMN(R.string.SMN),
    STP(R.string.STP),
    TWR(R.string.TWR),
    WCN(R.string.WCN),
    WSP(R.string.WSP),
    DMG(R.string.DMG),
    SHR(R.string.SHR),
    WHS(R.string.WHS),
    ACC(R.string.ACC),
    MCE(R.string.MCE),
    WCO(R.string.WCO),
    TRI(R.string.TRI),
    RBC(R.string.RBC),
}
