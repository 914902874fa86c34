package pl.jalmerex.partner.dod.ui.scrollbar.adapter

/**
 * An adapter whose rows have a name that ScrollRecyclerView shows beside its scroll thumb.
 */
interface SectionFastScroll {
    fun getSectionName(position: Int): String
}
