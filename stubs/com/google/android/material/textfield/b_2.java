// Stand-in for the shrunk com.google.android.material.textfield.b_2, R8's merged click listener (one
// class, the body picked by kind):
// - kind 6, the consent list's rows: a click on the row toggles the row's check box, as a click on the box does;
// - kind 4, the screen recording's mute button (its holder is the SDK's gesture2.RecordingFabController,
//   which the stand-ins cannot name, so its public fields muteEnabled and muteButton are reached by
//   reflection): the click flips muteEnabled and shows the button muted (p()) or unmuted (q()).
package com.google.android.material.textfield;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

public class b_2 implements View.OnClickListener {
    private final Object holder;
    private final int kind;

    public b_2(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            toggleMute(holder);
            return;
        }
        View row = holder instanceof RecyclerView.ViewHolder ? ((RecyclerView.ViewHolder) holder).itemView : view;
        CompoundButton box = findCheckBox(row);
        if (box != null) {
            box.performClick();
        }
    }

    private static void toggleMute(Object controller) {
        try {
            java.lang.reflect.Field enabled = controller.getClass().getField("muteEnabled");
            boolean muted = !enabled.getBoolean(controller);
            enabled.setBoolean(controller, muted);
            Object button = controller.getClass().getField("muteButton").get(controller);
            if (button != null) {
                button.getClass().getMethod(muted ? "p" : "q").invoke(button);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("not a recording controller: " + controller.getClass().getName(), e);
        }
    }

    private static CompoundButton findCheckBox(View view) {
        if (view instanceof CompoundButton) {
            return (CompoundButton) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CompoundButton found = findCheckBox(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
