/*
 * Extends Identifier with an `in` payload, an Input built in the constructor from the file id,
 * object id and isForApp. The name needs backticks because `in` is a Kotlin keyword.
 */
package pl.jalmerex.partner.dod.api.dtos

class GetFileMDto : pl.jalmerex.partner.dod.api.network.Identifier {
    var `in`: Input

    constructor(tag: String, login: String, password: String, editor_file_id: String, object_id: String, isForApp: Boolean) : super(tag, login, password) {
        this.`in` = Input(editor_file_id, object_id, isForApp,)
    }
}
