/*
 * Models which dialog the details screen shows as a closed set of singleton events, each carrying
 * the button it came from, so an event can be matched back to its button.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.details

sealed class DetailsScreenUiEvent(val origin: DeclaredButtons?) {
    /**
     * NoDialog has no button behind it, so its origin is null and readers of origin must handle
     * that.
     */
    object NoDialog : DetailsScreenUiEvent(origin = null)
    object RecommendationDialog : DetailsScreenUiEvent(DeclaredButtons.RECOMMENDATION)
    object TimeForCompletionDialog : DetailsScreenUiEvent(DeclaredButtons.TIME_FOR_COMPLETION)
    object ExecutionDataDialog : DetailsScreenUiEvent(DeclaredButtons.EXECUTION_DATA)
    object SubNotesDialog : DetailsScreenUiEvent(DeclaredButtons.SUB_NOTES)
    object PrioritiesDialog : DetailsScreenUiEvent(DeclaredButtons.PRIORITIES)
    object CommentsOnDateDialog : DetailsScreenUiEvent(DeclaredButtons.COMMENTS_ON_DATE)
    object SubCloseDateDialog : DetailsScreenUiEvent(DeclaredButtons.SUB_CLOSE_DATE)
}
