/*
 * Shows the licences screen: after base setup it inflates licences_activity and passes the about
 * string to setupToolbar.
 */
package pl.jalmerex.partner.dod.ui;

import android.os.Bundle;

import pl.jalmerex.partner.dod.R;

public class LicencesActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.licences_activity);

        setupToolbar(R.string.about);
    }
}
