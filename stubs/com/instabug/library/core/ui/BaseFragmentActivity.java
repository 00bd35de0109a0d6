// Stand-in for the reporting SDK's base screen (com.instabug.library.core.ui.BaseFragmentActivity):
// an AppCompatActivity with its presenter (l) and the view context its presenter and helpers use.
package com.instabug.library.core.ui;

import androidx.appcompat.app.AppCompatActivity;

import eventbus.Dispatcher;

public abstract class BaseFragmentActivity extends AppCompatActivity implements app.core2.SkippedActivity {
    public Dispatcher l;

    /** The presenter of the screen. */
    public Dispatcher C() {
        return l;
    }

    /** The screen itself, while it is not finishing. */
    public AppCompatActivity getViewContext() {
        return isFinishing() ? null : this;
    }
}
