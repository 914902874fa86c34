package pl.jalmerex.partner.dod.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.databinding.ContentLoginBinding
import pl.jalmerex.partner.dod.ui.getconfig.AfterLoginGetConfigActivity

/**
 * The launcher. With a login stored it goes straight on to MainActivity; else it takes the server
 * address, user and password and hands them to AfterLoginGetConfigActivity, which downloads the
 * config and stores the login.
 */
class LoginActivity : BaseActivity() {

    companion object {
        /** Forgets the stored login and opens the login form as the only screen. */
        fun doLogout(ctx: Context) {
            DodDatabase.getInstance(ctx).loginDao().nukeTable()
            ctx.startActivity(Intent(ctx, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /** The server no longer takes the stored password: log in again. */
        fun doRelog(ctx: Context) = doLogout(ctx)
    }

    private lateinit var binding: ContentLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (DodDatabase.getInstance(this).loginDao().getLogin() != null) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        binding = ContentLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        binding.urlTxt.setText(R.string.baseUrl)
        binding.buttonLoginCta.setOnClickListener { login() }
        binding.helpButtonLt.setOnClickListener {
            binding.loginhelp.visibility = if (binding.loginhelp.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.introBottomLic.setOnClickListener { startActivity(Intent(this, LicencesActivity::class.java)) }
    }

    private fun login() {
        val url = filled(binding.urlLay)
        val user = filled(binding.userLay)
        val password = filled(binding.passLay)
        if (url != null && user != null && password != null) {
            startActivity(AfterLoginGetConfigActivity.wrapThings(this, url, user, password))
        }
    }

    /** The field's text, or null with the field marked when it is empty. */
    private fun filled(field: TextInputLayout): String? {
        val text = field.editText?.text?.toString()?.trim().orEmpty()
        field.error = if (text.isEmpty()) getString(R.string.field_required) else null
        return text.ifEmpty { null }
    }
}
