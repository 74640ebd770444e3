/*
 * Pairs a type string with a payload map of untyped values.
 */
package com.ralbebex.tms.mobile.presentation.base.models

class QRModel(
        val type: String,
        val payload: Map<String, Any>)
