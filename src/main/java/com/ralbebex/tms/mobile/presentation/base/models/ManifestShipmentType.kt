/*
 * Two kinds of manifest shipment: master or normal.
 */
package com.ralbebex.tms.mobile.presentation.base.models

enum class ManifestShipmentType {
    MASTER,
    NORMAL
}
