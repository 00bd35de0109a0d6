// Stand-in for the reporting SDK's live bug manager (shrunk com.instabug.bug.m_2): the bug being
// reported now (a), whether a gallery pick is pending (b), and the reporting screen it belongs to.
package com.instabug.bug;

import android.app.Activity;

import java.lang.ref.WeakReference;

import bugmodel.BugReport;

public class m_2 {
    private static m_2 instance;

    public BugReport a;
    public boolean b;
    /** Where the report's attachment flow is (3: picking an image from the gallery). */
    public int c;
    public WeakReference<Activity> screen;

    public static synchronized m_2 d() {
        if (instance == null) {
            instance = new m_2();
        }
        return instance;
    }

    /** Starts a new bug (of type "bug") when none is being reported. */
    public synchronized BugReport start() {
        if (a == null) {
            a = new BugReport();
        }
        return a;
    }

    /** Ends the current bug: it was sent or discarded. */
    public synchronized void reset() {
        a = null;
        b = false;
        screen = null;
    }

    /** The reporting screen that shows the current bug. */
    public static void f(Activity reportingScreen) {
        d().screen = new WeakReference<>(reportingScreen);
    }
}
