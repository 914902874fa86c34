package pl.jalmerex.partner.dod.ui

import pl.jalmerex.partner.dod.R

/**
 * This process-wide mutable list starts with a map and a manual. Each FilePathString matches the
 * last segment of its Url, and both entries start with Active set to 0.
 */
val globalFilesList: MutableList<DownloadableItem> = mutableListOf(
    DownloadableItem(
        Nr = null,
        Url = "https://files.example/drogomistrz/poland.map",
        Type = "application/json",
        Category = "Maps",
        FilePathString = "poland.map",
        FileName = "Mapa Polski",
        Icon = R.drawable.ic_map_duotone_24dp,
        Size = 1_317_072_705,
        Comment = "Mapa powstała przy użyciu Mapsforge Map-writer\noraz danych OpenStreetMap.",
        DataMod = "08-01-2023",
        Active = 0,
    ),
    DownloadableItem(
        Nr = null,
        Url = "https://files.example/drogomistrz/LPDrogomistrz_instrukcja_20230118.pdf",
        Type = "application/pdf",
        Category = "DOC",
        FilePathString = "LPDrogomistrz_instrukcja_20230118.pdf",
        FileName = "Instrukcja Drogomistrza",
        Icon = R.drawable.ic_map_duotone_24dp,
        Size = 5_322_979,
        Comment = "Instrukcja obsługi aplikacji Drogomistrz",
        DataMod = "08-01-2023",
        Active = 0,
    ),
)
