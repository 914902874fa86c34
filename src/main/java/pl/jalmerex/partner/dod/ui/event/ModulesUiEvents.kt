/*
 * States EventViewModel posts to uiEvents while loading, failing or validating.
 */
package pl.jalmerex.partner.dod.ui.event

enum class ModulesUiEvents {
    IDLE,
    ERROR_INIT,
    ERROR_VALIDATION_FIRST,
    ERROR_VALIDATION_SECOND,
    ASK_SECOND,
    LOADING,
    SUCCESS,
}
