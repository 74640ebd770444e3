package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

/**
 * Body of an order confirmation; no field is read in the app.
 */
class APIConfirmOrderRequest
