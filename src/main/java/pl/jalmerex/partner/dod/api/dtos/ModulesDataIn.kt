/*
 * Wraps a list of ModulesDataDto records under the usterki field.
 */
package pl.jalmerex.partner.dod.api.dtos

data class ModulesDataIn(
        val usterki: List<ModulesDataDto>
)
