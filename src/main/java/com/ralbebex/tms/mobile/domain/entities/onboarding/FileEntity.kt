/*
 * Describes one document file with its location and metadata; idNumber and issuedBy default to
 * null.
 */
package com.ralbebex.tms.mobile.domain.entities.onboarding

class FileEntity(
    var type: String?,
    var expirationDate: String?,
    var fileLocation: String?,
    var fileName: String?,
    var idNumber: String? = null,
    var issuedBy: String? = null
)
