/*
 * A tooltip entry of name, order and value, with two text forms.
 */
package pl.jalmerex.partner.dod.database

class ToolTipParam(
        var name: String?,
        var order:Int?,
        var value: String?,
        var main:Boolean = false){
    override fun toString():String{
        return "$name: $value"
    }
    /**
     * Puts order first, e.g. "2: Speed: 40"; a null field prints as "null".
     */
    fun mainElements():String{
        return "$order: $name: $value"
    }
}
