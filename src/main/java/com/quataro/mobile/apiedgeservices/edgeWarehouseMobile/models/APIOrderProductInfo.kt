package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

/**
 * A product line of an order; no field is read in the app.
 */
class APIOrderProductInfo
