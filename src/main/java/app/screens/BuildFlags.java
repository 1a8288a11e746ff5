/*
 * Detects at class load whether JUnit is on the call stack, and provides a main-thread assertion
 * that is skipped when it is.
 */
package app.screens;

import android.os.Looper;

import errors.CountryCodeException;

public abstract class BuildFlags {
    public static final boolean isUnitTest;

    static {
        // Only the stack of the thread that first loads this class is scanned, so the result is
        // fixed for the life of the process.
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        boolean found = false;
        for (StackTraceElement element : trace) {
            if (element.getClassName().startsWith("org.junit.")) {
                found = true;
                break;
            }
        }
        isUnitTest = found;
    }

    public static void assertMainThread() {
        if (!isUnitTest && Looper.getMainLooper() != Looper.myLooper()) {
            throw new CountryCodeException("Should be called on the main thread");
        }
    }
}
