package pl.jalmerex.partner.dod.utils

/**
 * Generates random color string basing on a fixed palette
 *
 * @return random color from palette in RRGGBB format (without starting '#')
 */
fun colorRandomizer() : String {
    // Entries are RRGGBB without '#', so callers must add the prefix.
    val colorPalette: List<String> = listOf("e6194B", "3cb44b", "ffe119", "4363d8", "f58231", "911eb4", "42d4f4", "f032e6", "bfef45", "fabed4", "469990", "dcbeff", "9A6324", "fffac8", "800000", "aaffc3", "808000", "ffd8b1", "000075", "a9a9a9", "000000")
    // Picks uniformly among the 21 entries.
    return colorPalette.random()
}
