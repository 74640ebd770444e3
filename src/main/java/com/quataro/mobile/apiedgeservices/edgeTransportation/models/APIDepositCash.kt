package com.quataro.mobile.apiedgeservices.edgeTransportation.models

/**
 * Body of a cash deposit; no field is read in the app.
 */
class APIDepositCash
