/*
 * Plain Exception subclass that carries nothing beyond the message it is given.
 */
package pl.jalmerex.partner.dod.ui.event

class ApiError(msg: String) : Exception(msg)
