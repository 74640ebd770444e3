/*
 * Lists the onboarding document kinds, each with a file name and a file type, and maps a type
 * string back to an entry.
 */
package com.ralbebex.tms.mobile.domain.entities.onboarding

enum class DocumentType(val filename: String,val fileType:String) {
    VISA("visa","VISA"),
    IQAMA("iqama","IQAMA"),
    /**
     * Front and back sides share one fileType and differ only in filename.
     */
    INSPECTION_REPORT_FRONT(filename="inspection_report_1",fileType="INSPECTION_REPORT"),
    INSPECTION_REPORT_BACK(filename="inspection_report_2",fileType="INSPECTION_REPORT"),
    TRUCK("truck","TRUCK"),
    DRIVER_LICENSE_FRONT("driver_license_1","DRIVER_LICENSE"),
    DRIVER_LICENSE_BACK("driver_license_2","DRIVER_LICENSE"),
    INSURANCE("insurance","INSURANCE"),
    VEHICLE_REGISTRATION_FRONT("vehicle_registration_1","VEHICLE_REGISTRATION"),
    VEHICLE_REGISTRATION_BACK("vehicle_registration_2","VEHICLE_REGISTRATION"),
    VAT("VAT","VAT"),
    BANK_STATEMENT("BANK_STATEMENT","BANK_STATEMENT"),
    BUSINESS_CERT("BUSINESS_CERT","BUSINESS_CERT"),
    OTHER("OTHER","OTHER");

    companion object {
        /**
         * Returns the first entry in declaration order whose fileType equals name exactly (case
         * matters), or OTHER if none does; for example "DRIVER_LICENSE" always gives
         * DRIVER_LICENSE_FRONT.
         */
        fun getDocumentType(name:String): DocumentType {
            var  documentType = OTHER
            for (it in DocumentType.values()) {
                if (name == it.fileType) {
                    documentType = it
                    break
                }
            }
            return documentType
        }
    }
}
