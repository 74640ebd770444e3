package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

/**
 * Gson reads and writes these constant names as they are, so renaming one changes the value sent
 * to and expected from the server.
 */
enum class OrderType {
    /** Sales Order  */
    SO,
    /** Purchase Order  */
    PO,
    /** Return To Vendor  */
    RTV,
    /** Purchase Order - Pre Book  */
    PO_PB,
    /** Return Order  */
    RETURN,
    /** Physical Transfer Outbound */
    TR_OUT,
    /** Physical Transfer Inbound */
    TR_IN,
    /** Cycle Count  */
    CC,
    /** Initial Inventory Load  */
    INS,
    /** Inventory Movement  */
    IM
}
