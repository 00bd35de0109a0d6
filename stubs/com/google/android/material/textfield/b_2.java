// Stand-in for the shrunk com.google.android.material.textfield.b_2, a click listener the consent list
// gives each row (kind 6): a click on the row toggles the row's check box, as a click on the box does.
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
