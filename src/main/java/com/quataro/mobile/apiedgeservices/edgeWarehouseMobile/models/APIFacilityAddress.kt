package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

/**
 * Address of a facility; no field is read in the app.
 */
class APIFacilityAddress
