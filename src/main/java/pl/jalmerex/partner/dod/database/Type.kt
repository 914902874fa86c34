/*
 * A type with a description, a default flag and two linked id fields.
 */
package pl.jalmerex.partner.dod.database

data class Type(
        var opis:String,
        var wartoscDomyslna:Boolean = false,
        var dziennikobjazdusterkikategorieid:Int,
        var dziennikobjazdusterkirodzajeid:Int,
        var id:Int = 0
){
    /**
     * Pairs a Type with its own custom text and whether it is selected.
     */
    data class TypeItem(val type: Type, var customDescription:String, var selected:Boolean)
}
