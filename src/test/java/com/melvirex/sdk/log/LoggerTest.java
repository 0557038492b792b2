/*
 * Drives the static Logger under Robolectric and inspects its output through ShadowLog and the
 * recorder's file. It covers the debugMode gate, the enabled switch, throwables, errorAndThrow,
 * custom tags and file recording. Lines appear under "PUSH-" plus the logger's tag, with the
 * message formatted as "[aspect] message".
 */
package com.melvirex.sdk.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Log;

import com.melvirex.sdk.SdkState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
    @Before
    public void setUp() {
        SdkState.context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The logger switches are static, so each test's changes are undone here; later tests then
        // start with debug mode off and logging enabled.
        SdkState.context = null;
        SdkState.debugMode = false;
        AndroidLogger.enabled = true;
    }

    /** Each logcat line under the tag as "level message". */
    private static List<String> logcat(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // The type is the numeric android.util.Log level, so trace and verbose both show up as
            // VERBOSE.
            lines.add(item.type + " " + item.msg);
        }
        return lines;
    }

    private static void logEveryLevel() {
        Logger.trace("A", "trace");
        Logger.verbose("A", "verbose");
        Logger.debug("A", "debug");
        Logger.info("A", "info");
        Logger.warn("A", "warn");
        Logger.error("A", "error");
        Logger.errorLog("A", "errorLog");
    }

    @Test
    public void debugModeLetsEveryLevelThroughAndOnlyErrorsWithoutIt() {
        SdkState.debugMode = true;
        logEveryLevel();
        // Trace has no level of its own and is sent at VERBOSE; without debug mode, only error and
        // errorLog pass, both at ERROR.
        assertEquals(Arrays.asList(Log.VERBOSE + " [A] trace", Log.VERBOSE + " [A] verbose",
                Log.DEBUG + " [A] debug", Log.INFO + " [A] info", Log.WARN + " [A] warn",
                Log.ERROR + " [A] error", Log.ERROR + " [A] errorLog"), logcat("PUSH-Core"));

        ShadowLog.clear();
        SdkState.debugMode = false;
        logEveryLevel();
        assertEquals(Arrays.asList(Log.ERROR + " [A] error", Log.ERROR + " [A] errorLog"), logcat("PUSH-Core"));
    }

    @Test
    public void disabledSilencesEveryLevel() {
        SdkState.debugMode = true;
        // This silences even error lines, which turning debugMode off never blocks.
        AndroidLogger.enabled = false;
        logEveryLevel();
        assertEquals(new ArrayList<String>(), logcat("PUSH-Core"));
    }

    @Test
    public void throwableKeepsTheLevelAndItsDebugModeGate() {
        Throwable cause = new IllegalStateException("boom");
        // Dropped because debugMode is still off; a throwable does not lift the gate for its
        // level.
        Logger.info("A", "dropped", cause);
        SdkState.debugMode = true;
        Logger.info("A", "kept", cause);
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("PUSH-Core");
        assertEquals(1, items.size());
        assertEquals(Log.INFO, items.get(0).type);
        assertEquals("[A] kept", items.get(0).msg);
        // The throwable travels separately as the item's throwable and is not appended to msg.
        assertSame(cause, items.get(0).throwable);
    }

    @Test
    public void errorAndThrowLogsThenThrowsWithTheCause() {
        Throwable cause = new IllegalStateException("boom");
        try {
            Logger.errorAndThrow("A", "failed", cause);
            fail();
        } catch (RuntimeException e) {
            assertSame(cause, e.getCause());
        }
        // The message gains ",logThrowable:" followed by the cause's toString, and the same cause
        // becomes the RuntimeException's cause.
        assertEquals(Arrays.asList(Log.ERROR + " [A] failed,logThrowable:" + cause), logcat("PUSH-Core"));
    }

    @Test
    public void appLoggerUsesItsOwnTag() {
        // An anonymous subclass shows that the logcat tag is "PUSH-" plus getTag, whatever the
        // subclass.
        new BaseLogger() {
            @Override
            public String getTag() {
                return "App";
            }
        }.error("A", "own");
        assertEquals(Arrays.asList(Log.ERROR + " [A] own"), logcat("PUSH-App"));
    }

    @Test
    public void linesThatReachLogcatAreRecordedInTheFilesDirectory() throws Exception {
        // Logs once with no context, once kept with a throwable and once dropped by the gate; only
        // the kept line may reach the file.
        SdkState.context = null;
        Logger.error("A", "before context");
        SdkState.context = RuntimeEnvironment.getApplication();
        SdkState.debugMode = true;
        Logger.info("A", "kept", new IllegalStateException("boom"));
        SdkState.debugMode = false;
        Logger.debug("A", "dropped");

        File file = new File(SdkState.context.getFilesDir(), LogRecorder.FILE_NAME);
        String recorded = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        // The file uses the level name INFO rather than logcat's number, and the stack trace
        // follows directly on the next line.
        assertTrue(recorded, recorded.startsWith("INFO [A] kept\njava.lang.IllegalStateException: boom"));
        assertFalse(recorded.contains("dropped"));
        assertFalse(recorded.contains("before context"));
    }
}
