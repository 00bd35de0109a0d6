// Stand-in for the shrunk com.google.android.material.textfield.b_2, R8's merged click listener (one
// class, the body picked by kind):
// - kind 6, the consent list's rows: a click on the row toggles the row's check box, as a click on the box does;
// - the app's kinds (4, the screen recording's mute button) are in the App link, b_2PartApp.
package com.google.android.material.textfield;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

public class b_2 extends b_2PartApp implements View.OnClickListener {
    private final Object holder;
    private final int kind;

    public b_2(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (onAppClick(kind, holder, view)) {
            return;
        }
        View row = holder instanceof RecyclerView.ViewHolder ? ((RecyclerView.ViewHolder) holder).itemView : view;
        CompoundButton box = findCheckBox(row);
        if (box != null) {
            box.performClick();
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
