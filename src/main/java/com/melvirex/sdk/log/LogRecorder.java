/*
 * Appends one formatted line per call, plus any stack trace, to push-sdk.log in the app's files
 * directory, opening and closing the file each time.
 */
package com.melvirex.sdk.log;

import android.util.Log;

import com.melvirex.sdk.SdkState;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Appends each line that AndroidLogger sends to logcat to a file in the app's files directory.
 */
public class LogRecorder {
    static final String FILE_NAME = "push-sdk.log";

    static void record(String level, String aspect, String message, Throwable throwable) {
        // Without a context there is no files directory, so lines logged before the app sets one
        // are lost, not queued.
        if (SdkState.context == null) {
            return;
        }
        // Level name, bracketed aspect, then message, for example "INFO [A] kept".
        String line = level + " [" + aspect + "] " + message + "\n";
        if (throwable != null) {
            line += Log.getStackTraceString(throwable);
        }
        File file = new File(SdkState.context.getFilesDir(), FILE_NAME);
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(line);
        } catch (IOException e) {
            // Dropped: logging the failure would come back here.
        }
    }
}
