package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

/**
 * Gson maps these by exact constant name, including the leading underscore.
 */
enum class WmsType {
    INFOR,

    LOGFIRE,

    _525K_MICRO_FULFILLMENT,

    _525K_FULL_WMS
}
