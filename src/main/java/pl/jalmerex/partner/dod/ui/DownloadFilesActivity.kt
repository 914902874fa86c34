/*
 * Holds one shared, mutable, top-level list of files the app offers for download: a map and a PDF
 * manual. Each entry gives its URL, MIME type, target directory, file name, display title, icon,
 * size in bytes and a source note. Both start with a null id and status 0.
 */
package pl.jalmerex.partner.dod.ui

import pl.jalmerex.partner.dod.R

/**
 * Sizes are in bytes, so the map's 1_317_072_705 is about 1.3 GB.
 */
val globalFilesList: MutableList<DownloadableItem> = mutableListOf(
    DownloadableItem(
        id = null,
        link = "https://files.example/drogomistrz/poland.map",
        mimeType = "application/json",
        dir = "Maps",
        filename = "poland.map",
        title = "Mapa Polski",
        icon = R.drawable.ic_map_duotone_24dp,
        size = 1_317_072_705,
        source = "Mapa powstała przy użyciu Mapsforge Map-writer\noraz danych OpenStreetMap.",
        date = "08-01-2023",
        status = 0,
    ),
    DownloadableItem(
        id = null,
        link = "https://files.example/drogomistrz/LPDrogomistrz_instrukcja_20230118.pdf",
        mimeType = "application/pdf",
        dir = "DOC",
        filename = "LPDrogomistrz_instrukcja_20230118.pdf",
        title = "Instrukcja Drogomistrza",
        icon = R.drawable.ic_map_duotone_24dp,
        size = 5_322_979,
        source = "Instrukcja obsługi aplikacji Drogomistrz",
        date = "08-01-2023",
        status = 0,
    ),
)
