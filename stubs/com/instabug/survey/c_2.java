// Stand-in for the reporting SDK's time trigger of surveys (com.instabug.survey.c_2): the event the
// surveys manager logs when a screen of the app comes up, on which the auto-show consumer shows the
// first valid survey that no user event triggers.
package com.instabug.survey;

import app.validation.LogEvent;

public final class c_2 extends LogEvent {
    public c_2() {
        super(null);
    }
}
