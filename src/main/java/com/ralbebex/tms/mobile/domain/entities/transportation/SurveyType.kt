/*
 * Lists the known survey question types, each with an answer kind and an optional string resource
 * for its label.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import com.ralbebex.tms.mobile.R

enum class SurveyType(val answerType: AnswerType, val resourceId: Int?){
    BRAKES(AnswerType.DEFAULT,R.string.BRAKES),
    OIL_ENGINE(AnswerType.DEFAULT,R.string.OIL_ENGINE),
    LIGHT_AND_MARKERS(AnswerType.DEFAULT,R.string.LIGHT_AND_MARKERS),
    COOLANT_WATER(AnswerType.DEFAULT,R.string.COOLANT_WATER),
    BATTERY_ELECTROLYE_SOLUTION(AnswerType.DEFAULT,R.string.BATTERY_ELECTROLYE_SOLUTION),
    WHEELS_AND_RIMS(AnswerType.DEFAULT,R.string.WHEELS_AND_RIMS),
    ENGINE_BELT(AnswerType.DEFAULT,R.string.ENGINE_BELT),
    ODOMETER(AnswerType.MANUAL,R.string.ODOMETER),
    ROUTE_ISSUES(AnswerType.MANUAL,R.string.ROUTE_ISSUES),
    FUEL_LEVEL(AnswerType.MULTI,R.string.FUEL_LEVEL),
    /**
     * OTHER is the fallback for unmatched names and is the only constant whose resourceId is null,
     * so readers of resourceId must handle null.
     */
    OTHER(AnswerType.DEFAULT,null)
}
