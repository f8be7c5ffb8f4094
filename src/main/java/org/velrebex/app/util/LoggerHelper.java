/*
 * Reports exceptions to the app log and to Crashlytics with context keys, reads recent logcat
 * output and builds an email intent. logException always writes a warning and forwards every
 * throwable except a TimeoutException to Crashlytics. Failures inside the Crashlytics reporting
 * are caught and logged.
 */
package org.velrebex.app.util;

import android.content.Intent;

import com.crashlytics.android.Crashlytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeoutException;

import org.velrebex.app.App;

public class LoggerHelper {

    /**
     * The private constructor leaves only the static helpers.
     */
    private LoggerHelper() {
    }

    private static String readLog(int lines) {
        StringBuilder builder = new StringBuilder();
        try {
            // logcat -d dumps the current log buffer and exits, so reading stops at the end of the
            // dump.
            Process process = Runtime.getRuntime().exec("logcat -d");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line;
            int count = 0;
            // count++ is checked after readLine, so at most lines lines are appended, and a limit
            // of zero or less yields an empty string.
            while ((line = bufferedReader.readLine()) != null && count++ < lines) {
                builder.append(line);
                builder.append("\n");
            }
        } catch (IOException e) {
            App.L.warning("error reading log = " + e.toString());
        }
        return builder.toString();
    }

    public static void logException(String userIdentifier, Throwable e, String screen, String component, String message) {
        App.L.warning(String.format("logException %s, screen = %s, component = %s, message = %s",
                e, screen != null ? screen : "", component != null ? component : "", message != null ? message : ""));

        // TimeoutExceptions are not reported to Crashlytics
        if (e == null || !(e instanceof TimeoutException)) {
            logExceptionWithCrashlytics(userIdentifier, e, screen, component, message);
        }
    }

    private static void logExceptionWithCrashlytics(String userIdentifier, Throwable e, String screen, String component, String logMessage) {
        try {
            // A null identifier is stored as the text "null", so it replaces any identifier set by
            // an earlier report.
            if (userIdentifier != null) {
                Crashlytics.setString("userIdentifier", userIdentifier);
            } else {
                Crashlytics.setString("userIdentifier", "null");
            }

            // The other keys are set only when non-null, so a null argument leaves any earlier
            // value for that key in place.
            if (screen != null) {
                Crashlytics.setString("screen", screen);
            }

            if (component != null) {
                Crashlytics.setString("component", component);
            }

            if (logMessage != null) {
                Crashlytics.setString("logMessage", logMessage);
            }

            Crashlytics.logException(e);
        } catch (Exception ex) {
            App.L.error("exception logginng with crashlytics! error = " + ex);
        }
    }

    public static Intent getEmailIntent(String address, String subject, String text) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The message/rfc822 type limits choosers to apps that handle email.
        emailIntent.setType("message/rfc822");
        return emailIntent;
    }
}
