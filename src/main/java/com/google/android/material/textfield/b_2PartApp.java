// Link of com.google.android.material.textfield.b_2 (App members): the app's own members of b_2, R8's
// merged click listener, whose top (stubs) picks the body by kind. Stand-in: see b_2.java.
package com.google.android.material.textfield;

import android.view.View;

import gesture2.RecordingFabController;

public class b_2PartApp {

    /** The app's kinds of the click; false when the kind is not one of them. */
    protected boolean onAppClick(int kind, Object holder, View view) {
        if (kind == 4) {
            // The screen recording's mute button: flips muting and shows the button muted (p) or unmuted (q).
            RecordingFabController controller = (RecordingFabController) holder;
            controller.muteEnabled = !controller.muteEnabled;
            if (controller.muteButton != null) {
                if (controller.muteEnabled) {
                    controller.muteButton.p();
                } else {
                    controller.muteButton.q();
                }
            }
            return true;
        }
        return false;
    }
}
