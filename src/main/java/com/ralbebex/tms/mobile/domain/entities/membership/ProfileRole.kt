/*
 * Profile roles, each tied to a string resource id. ProfileEntity parses role strings with valueOf
 * against these exact constant names, so renaming a constant makes matching strings fall back to
 * DRIVER.
 */
package com.ralbebex.tms.mobile.domain.entities.membership

import com.ralbebex.tms.mobile.R

enum class ProfileRole(val resourceId: Int) {
    ACCOUNT_ADMIN(R.string.account_admin),
    DOMAIN_ADMIN(R.string.domain_admin),
    DRIVER(R.string.driver),
    FINANCE_ADMIN(R.string.finance_admin),
    FLEET_ADMIN(R.string.fleet_admin),
    OPERATOR(R.string.operator),
    SHIPPER(R.string.shipper),
    WAREHOUSE_ADMIN(R.string.warehouse_admin),
    WAREHOUSE_OPS_MANAGER(R.string.warehouse_operator_manager),
    WAREHOUSE_PACKER(R.string.warehouse_packer),
    WAREHOUSE_PICKER(R.string.warehouse_picker),
    WAREHOUSE_SHIPPER(R.string.warehouse_shipper)
}
