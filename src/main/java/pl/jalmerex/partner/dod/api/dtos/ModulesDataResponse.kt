/*
 * Declares a class with no constructor parameters, properties or members.
 */
package pl.jalmerex.partner.dod.api.dtos

class ModulesDataResponse
