/*
 * Holds the fields scanned from a load QR code, filled in by one of two constructors. All fields
 * are nullable and mutable. Equality compares every field, and the hash is built to match it, so
 * instances can be compared and deduplicated in collections.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import android.util.Log

import java.io.Serializable

class LoadQrData() : Serializable {
    var mCode: String? = null
    var wybl: String? = null
    var iRefId: String? = null
    var refId: String? = null
    var pkgNo: Int? = null
    var itemsNo: Int? = null
    var itemPcsNo: Double? = null

    /**
     * Item form: sets every field except mCode, which stays null.
     */
    constructor(wybl: String, iRefId: String, refId: String, pkgNo: Int, itemsNo: Int, itemPcsNo: Double) : this() {
        this.wybl = wybl
        this.iRefId = iRefId
        this.refId = refId
        this.pkgNo = pkgNo
        this.itemsNo = itemsNo
        this.itemPcsNo = itemPcsNo
    }

    /**
     * Manifest form: sets only wybl and mCode, so the reference and numeric fields stay null.
     */
    constructor(waybill: String, manifestId: String) : this() {
        wybl = waybill
        mCode = manifestId
    }

    override fun equals(other: Any?): Boolean {
        Log.d("TAG", "equals: ")
        // Returns true only when other is a LoadQrData and all seven fields match, with a null
        // matching only a null.
        return if (other is LoadQrData && this.mCode == other.mCode && this.wybl == other.wybl && this.iRefId == other.iRefId && this.refId == other.refId && this.pkgNo == other.pkgNo && this.itemsNo == other.itemsNo&& this.itemPcsNo == other.itemPcsNo
        ) {
            true
        }else{
            false
        }

    }

    // itemPcsNo is not part of the hash
    override fun hashCode(): Int {
        var result = mCode?.hashCode() ?: 0
        result = 31 * result + (wybl?.hashCode() ?: 0)
        result = 31 * result + (iRefId?.hashCode() ?: 0)
        result = 31 * result + (refId?.hashCode() ?: 0)
        // A null number counts as 0. For example, with all strings null, pkgNo 2 and itemsNo 3,
        // the result is 31*0+2=2 and then 31*2+3=65.
        result = 31 * result + (pkgNo ?: 0)
        result = 31 * result + (itemsNo ?: 0)
        return result
    }
}
