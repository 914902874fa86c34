// Stand-in for nabinbhandari's Permissions (not served by any registry here): check asks the
// system for the permissions not yet granted, through the activity's result registry, one request
// at a time, and calls the handler with the outcome.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Map;

public class Permissions {

    /** Titles for the dialogs that explain a request or point to the settings. */
    public static class Options {
        private String rationaleDialogTitle;
        private String settingsDialogTitle;

        public Options setRationaleDialogTitle(String title) {
            rationaleDialogTitle = title;
            return this;
        }

        public Options setSettingsDialogTitle(String title) {
            settingsDialogTitle = title;
            return this;
        }
    }

    private static final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    /** The activity whose request is open; its result is lost if it is destroyed first. */
    private static ComponentActivity asking;
    private static int requests;

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
        } else if (!(context instanceof ComponentActivity)) {
            handler.onDenied(context, missing);
        } else {
            pending.add(() -> ask((ComponentActivity) context, missing, handler));
            if (asking == null || asking.isDestroyed()) next();
        }
    }

    private static void next() {
        asking = null;
        Runnable request = pending.poll();
        if (request != null) request.run();
    }

    private static void ask(ComponentActivity activity, ArrayList<String> missing, PermissionHandler handler) {
        asking = activity;
        // A permission whose rationale shows now and not after a refusal has just been blocked.
        ArrayList<String> explained = new ArrayList<>();
        for (String permission : missing) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) explained.add(permission);
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions#" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    ArrayList<String> denied = new ArrayList<>();
                    ArrayList<String> justBlocked = new ArrayList<>();
                    for (String permission : missing) {
                        if (Boolean.TRUE.equals(result.get(permission))) continue;
                        denied.add(permission);
                        if (explained.contains(permission)
                                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                            justBlocked.add(permission);
                        }
                    }
                    if (denied.isEmpty()) handler.onGranted();
                    else if (!justBlocked.isEmpty()) handler.onJustBlocked(activity, justBlocked, denied);
                    else handler.onDenied(activity, denied);
                    new Handler(Looper.getMainLooper()).post(Permissions::next);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
