/*
 * Lists profile roles; FetchCachedProfilesUseCase matches each constant's name against a profile's
 * role string, so renaming a constant changes which cached profiles match.
 */
package com.quataro.mobile.membership.domain.enums

enum class MembershipProfileRole {
    ACCOUNT_ADMIN,
    DOMAIN_ADMIN,
    DRIVER,
    FINANCE_ADMIN,
    FLEET_ADMIN,
    OPERATOR,
    SHIPPER,
    FACILITY_ADMIN,
    FACILITY_OPS_MANAGER,
    WAREHOUSE_ADMIN,
    WAREHOUSE_OPS_MANAGER,
    WAREHOUSE_PACKER,
    WAREHOUSE_PICKER,
    WAREHOUSE_SHIPPER,
    STORAGE_BOOKER,
    ASSOCIATE
}
