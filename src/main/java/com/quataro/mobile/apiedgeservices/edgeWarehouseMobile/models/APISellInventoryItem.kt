package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

/**
 * An item of a sell request; no field is read in the app.
 */
class APISellInventoryItem
