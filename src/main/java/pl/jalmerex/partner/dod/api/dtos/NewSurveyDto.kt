/*
 * Pairs the Identifier method and credentials with survey records.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class NewSurveyDto  (
    method: String,
    login: String,
    passwd: String,
    svdata: List<NewSurveyData>
) : Identifier(method, login, passwd) {

    /**
     * Backticks let the Kotlin keyword in serve as the property name.
     */
    var `in`: SurveyIn = SurveyIn(svdata)

}
