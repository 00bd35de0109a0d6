// Stand-in for the reporting SDK's merged task group com.instabug.chat.b_2 (several small tasks of
// the SDK under one shrunk class, picked by kind). Kind 9: build the SDK from a builder with a state;
// kind 18: set up the rating detection's keyboard listener on a created activity.
package com.instabug.chat;

import app.core2.FeatureState;
import app.core2.InstabugBuilder;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                ((InstabugBuilder) first).build((FeatureState) second);
                return;
            case 18:
                new app.rating.detection.RatingDialogInitializer((app.rating.detection.ActivityExecutor) first, (android.app.Activity) second).invoke();
                return;
            default:
                throw new IllegalStateException("b_2 kind " + kind + " is not written yet");
        }
    }
}
