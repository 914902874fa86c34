/*
 * Refreshes configuration for an already stored login, which getLogin loads through
 * Login.getLoginSafe. On success it writes the user profile like the after-login variant, and
 * proceed simply finishes. On failure it shows a generic message and closes without touching the
 * login table. afterConfig returns an empty events response.
 */
package pl.jalmerex.partner.dod.ui.getconfig

import android.widget.Toast

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.model.ExistingEventsResponse
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login

private var compositeDisposable = CompositeDisposable()

class GetConfigActivity: BaseGetConfigActivity()  {

    //region //Fields
    private val TAG = GetConfigActivity::class.java.simpleName
    //endregion


    override fun afterSuccess(login: Login, globalUser: List<Map<String, String>>){

        // An empty globalUser list throws when indexed, and this method does not catch it. isAdmin
        // and isLocalUser are true only for the exact string "true".
        DodDatabase.getInstance(this).loginDao().insert(
            Login(
                baseUrl = login.baseUrl,
                user = login.user,
                passwd = login.passwd,
                name = (globalUser.get(0)?. get("name")),
                surname = (globalUser.get(0)?. get("surname")),
                email = (globalUser.get(0)?. get("email")),
                isAdmin = ( globalUser.get(0)?. get("is_admin") == "true" ),
                isLocalUser = ( globalUser.get(0)?. get("is_local_user") == "true" )
            )
        )
    }

    override fun proceed(){
             finish()
    }
    override fun afterFail(message: String?) {
        // The message argument is ignored, so every failure shows the same text.
        Toast.makeText(this, R.string.get_config_no_good , Toast.LENGTH_SHORT)
            .show()
        finish()
    }

    override fun getLogin(): Login {
        return Login.getLoginSafe(this)
     }
    override fun afterConfig(): Single<ExistingEventsResponse> {
        // Single.just emits the default-constructed response as soon as it is subscribed, with no
        // network call.
        val disReturn   = Single.just(ExistingEventsResponse())

        return disReturn
    }
    override fun getTAG(): String {
        return TAG
    }
}
