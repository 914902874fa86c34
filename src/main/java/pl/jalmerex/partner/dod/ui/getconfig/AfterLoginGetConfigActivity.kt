/*
 * Fetches configuration right after a login. The credentials arrive as intent extras written by
 * wrapThings and are read back through getLogin. On success, afterSuccess stores the credentials
 * with the first globalUser entry's profile fields in the login table, and proceed starts
 * MainActivity as a fresh task. On failure, afterFail shows a message, empties the login table and
 * closes the screen. afterConfig throws if it is invoked.
 */
package pl.jalmerex.partner.dod.ui.getconfig

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import io.reactivex.Single

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.model.ExistingEventsResponse
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.ui.MainActivity

class AfterLoginGetConfigActivity: BaseGetConfigActivity()  {
    companion object {
        val  KEY_URL = "KEY_URL"
        val  KEY_USR = "KEY_USR"
        val  KEY_PAS = "KEY_PAS"

        /**
         * Writes the extras under the same keys that unWrapThings reads, so the two must stay in
         * step.
         */
        fun  wrapThings(context: Context,
                          url: String,
                          usr: String,
                          pas: String): Intent {
            val  theIntent = Intent(context, AfterLoginGetConfigActivity::class.java)
            theIntent.putExtra(KEY_URL, url);
            theIntent.putExtra(KEY_USR, usr);
            theIntent.putExtra(KEY_PAS, pas);
            return theIntent
        }
        fun  unWrapThings(theIntent: Intent): Login {
            // A missing extra becomes an empty string, so the Login fields are never null.
            val url = theIntent.getStringExtra(KEY_URL) ?: ""
            val usr = theIntent.getStringExtra(KEY_USR) ?: ""
            val pas = theIntent.getStringExtra(KEY_PAS) ?: ""

            return Login(url,
                         usr,
                         pas);
        }
    }
    //region //Fields
    private val TAG = AfterLoginGetConfigActivity::class.java.simpleName
    //endregion
    override fun afterSuccess(login: Login, globalUser: List<Map<String, String>>){
        // Only the base URL and the user name are logged; the password is not.
        Log.d("get_config", "store login data to db: " + login.baseUrl + " " + login.user)
        try {
            // Profile fields come from the first map. An empty list throws when indexed, which the
            // catch below logs and rethrows. isAdmin and isLocalUser are true only for the exact
            // string "true", so a missing key or "TRUE" gives false.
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
            catch (e: Exception){
                Log.d("get_config", "store login data to db_error: " + e.message )
                throw e
            }
        Log.d("get_config", "store login data to db__2")
    }

    override fun proceed(){
            val startIntent = Intent(this, MainActivity::class.java)
            // Clearing the task means Back from MainActivity does not return to the login flow.
            startIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
            startActivity(startIntent)
    }
    override fun afterFail(message: String?) {
        if( message == null )
              Toast.makeText(this, R.string.get_config_no_good , Toast.LENGTH_SHORT)
                .show()
            else
                Toast.makeText(this, message , Toast.LENGTH_SHORT)
                    .show()
        // Deletes every stored login, not just the one being tried.
        DodDatabase.getInstance(this).loginDao().nukeTable()
        finish()
    }
    override fun getLogin(): Login {
        return Companion.unWrapThings(intent)
     }
    override fun afterConfig(): Single<ExistingEventsResponse> {
        throw NotImplementedError()
    }
    override fun getTAG(): String {
        return TAG
    }
}
