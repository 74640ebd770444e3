/*
 * Declares an empty class with no state or behavior; LoadEntity holds its currency as a plain
 * String.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class CurrencyEntity {
}
