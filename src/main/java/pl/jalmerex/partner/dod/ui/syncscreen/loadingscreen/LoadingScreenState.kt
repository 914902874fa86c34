/*
 * Names the loading screen's three states: running, all succeeded, errors found.
 */
package pl.jalmerex.partner.dod.ui.syncscreen.loadingscreen

enum class LoadingScreenState {
    ALL_SUCCESS,
    FOUND_ERRORS,
    IN_PROGRESS
}
