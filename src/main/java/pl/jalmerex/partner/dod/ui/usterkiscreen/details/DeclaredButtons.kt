/*
 * Enumerates the details-screen buttons; every value except IDLE is the origin of one dialog
 * event.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.details

enum class DeclaredButtons {
    IDLE,

    RECOMMENDATION,
    TIME_FOR_COMPLETION,
    EXECUTION_DATA,
    SUB_NOTES,
    PRIORITIES,
    COMMENTS_ON_DATE,
    SUB_CLOSE_DATE
}
