/*
 * Holds a result, its origin label or an exception; all three are mutable and start null.
 */
package pl.jalmerex.partner.dod.model

class DataOrException<T, E : Exception?>(
    var data: T? = null,
    var origin: String? = null,
    var exception: E? = null
)
