package pl.jalmerex.partner.dod.api.dtos

class GetFileMDto : pl.jalmerex.partner.dod.api.network.Identifier {
    /**
     * Backticks let the property use the name `in`, which is a Kotlin keyword.
     */
    var `in`: Input

    constructor(method: String, login: String, passwd: String, editor_file_id: String, object_id: String, thumbnail: Boolean) : super(method, login, passwd) {
        this.`in` = Input(editor_file_id, object_id, thumbnail,)
    }
}
