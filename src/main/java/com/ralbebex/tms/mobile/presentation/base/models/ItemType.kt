/*
 * Enumerates the kinds of entry an ItemModel can carry, from documents and profile sections to
 * settings and logout. Renaming a constant changes its name() and valueOf() string, and reordering
 * the constants changes their ordinal().
 */
package com.ralbebex.tms.mobile.presentation.base.models

enum class ItemType {

    VEHICLE_INSURANCE,
    DRIVER_LICENSE,
    VEHICLE_REGISTRATION,
    QR_CODE,
    USER_PROFILE,
    PERSONAL_INFORMATION,
    DRIVING_SCHEDULE,
    DRIVING_PREFERENCES,
    TRUCK_DETAILS,
    ACCESSORIALS,
    VISA_IQAMA,
    ACCOUNT_INFORMATION,
    DRIVERS,
    TRUCKS,
    ACCOUNT_CODE,
    BACK_INFO,
    BUSINESS_CERT,
    BUSINESS_VAT,
    RUN_SHEET,
    DIGITAL_FILE_CABINET,
    WALLET,
    TRANIING,
    PENDING_APPROVAL,
    UPCOMING,
    HISTORY,
    LANGUAGE,
    PRIVACY_POLICY,
    LOGOUT
}
