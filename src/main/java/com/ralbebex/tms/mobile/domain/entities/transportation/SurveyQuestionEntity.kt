/*
 * Holds one survey question and maps its raw type string to a SurveyType.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class SurveyQuestionEntity(
    val id: Int?=null,
    typeStr: String?=null,
    val label: String?=null,
    val order: String?=null,
    val isMandatory:Boolean?=null) {

    var type: SurveyType = SurveyType.OTHER
    /**
     * Starts false and is mutable.
     */
    var isShowError: Boolean = false

    /**
     * The name must match a constant exactly, so "BRAKES" gives BRAKES. A null name gives OTHER,
     * and "brakes" or any unknown name also gives OTHER because valueOf throws.
     */
    init {
        try {
            typeStr?.let {
                type = SurveyType.valueOf(typeStr)
            }?:run{
                type = SurveyType.OTHER
            }
        }catch (e: Exception){
            type = SurveyType.OTHER
        }
    }
}
