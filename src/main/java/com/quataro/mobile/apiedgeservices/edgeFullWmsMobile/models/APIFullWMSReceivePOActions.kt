package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

/**
 * Action names of the Receive PO and Putaway flows.
 */
@Suppress("SpellCheckingInspection")
enum class APIFullWMSReceivePOActions {
    // Receive PO Flow
    scanEquipmentReceive,
    /**
     * Constant names are used as spelled, so renaming one changes any value taken from its name.
     */
    scanPOReceive,
    scanProductReceive,
    enterQuantityReceive,
    completeReceive,
    repeatReceive,

    // Putaway PO Flow
    scanEquipmentPutaway,
    scanLocationPutaway,
    scanProductPutaway,
    enterQuantityPutaway,
    completePutaway,
    repeatPutaway
}
