package com.ralbebex.tms.mobile.domain.entities.operations

import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType

/**
 * documentType stays OTHER unless a non-empty type is passed, in which case
 * DocumentType.getDocumentType maps it once here.
 */
class DocumentEntity(id:String?,type:String?, fileUrl:String?)
{
    var id:String?=null
    var type:String?=null
    var fileUrl:String?=null
    var documentType:DocumentType=DocumentType.OTHER
    init {
        // The property is still unset here, so this branch does not apply during construction
        if(!this.type.isNullOrEmpty())
        {
            documentType = DocumentType.getDocumentType(this.type!!)
        }
        this.id = id
        this.type = type
        this.fileUrl = fileUrl
        if (!type.isNullOrEmpty()){
            documentType = DocumentType.getDocumentType(type)
        }
    }
}
