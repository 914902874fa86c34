// Stand-in for nabinbhandari's PermissionHandler (not served by any registry here): receives the
// outcome of Permissions.check.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {

    /** Every permission asked for is granted. */
    public abstract void onGranted();

    /** Some permissions were refused. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }

    /**
     * Some permissions were refused for good in this request ("don't ask again"); by default this
     * is handled as a refusal.
     */
    public void onJustBlocked(Context context, ArrayList<String> justBlockedList,
                              ArrayList<String> deniedPermissions) {
        onDenied(context, deniedPermissions);
    }
}
