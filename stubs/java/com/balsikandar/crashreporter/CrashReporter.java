// Stand-in for balsikandar's CrashReporter (not served by any registry here): writes a caught
// exception, and after initialize also an uncaught crash, as a text file with its stack trace into
// the app's external "crashReports" folder, which the app's "send errors" action mails.
package com.balsikandar.crashreporter;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CrashReporter {

    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            write(error, "crash");
            if (previous != null) previous.uncaughtException(thread, error);
        });
    }

    public static void logException(Exception exception) {
        write(exception, "exception");
    }

    private static void write(Throwable error, String kind) {
        Log.e("CrashReporter", kind, error);
        File folder = appContext == null ? null : appContext.getExternalFilesDir("crashReports");
        if (folder == null) return;
        String stamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.US).format(new Date());
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(folder, stamp + "_" + kind + ".txt")))) {
            error.printStackTrace(out);
        } catch (IOException e) {
            Log.e("CrashReporter", "cannot write the report", e);
        }
    }
}
