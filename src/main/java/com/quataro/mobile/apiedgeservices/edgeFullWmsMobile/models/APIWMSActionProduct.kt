package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

/**
 * A product of a WMS action; no field is read in the app.
 */
class APIWMSActionProduct
