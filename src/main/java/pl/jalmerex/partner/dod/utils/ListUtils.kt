/*
 * Appends an element only if no equal one is already present.
 */
package pl.jalmerex.partner.dod.utils

fun <T> MutableList<T>.addUnique(element: T){
    if (!contains(element)) {
        add(element)
    }
}
