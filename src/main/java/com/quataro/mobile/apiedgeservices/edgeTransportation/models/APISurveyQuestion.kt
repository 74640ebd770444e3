/*
 * Gson model for one question with its id, type, label, order and mandatory flag.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The key is the upper-case ORDER and its value is a String. isMandatory stays null rather than
 * false when the key is absent.
 */
class APISurveyQuestion(@field:Expose @field:SerializedName("id")         val id        : Int? = null,
                             @field:Expose @field:SerializedName("type")       val type      : String? = null,
                             @field:Expose @field:SerializedName("label")      val label     : String? = null,
                             @field:Expose @field:SerializedName("ORDER")      val order     : String? = null,
                             @field:Expose @field:SerializedName("mandatory")  val isMandatory: Boolean? = null)
