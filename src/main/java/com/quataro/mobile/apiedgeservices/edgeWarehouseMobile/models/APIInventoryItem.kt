package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

/**
 * One inventory line; no field is read in the app.
 */
class APIInventoryItem
