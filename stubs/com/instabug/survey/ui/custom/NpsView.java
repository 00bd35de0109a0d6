// Stand-in for the reporting SDK's NPS view (com.instabug.survey.ui.custom.NpsView): a row of the eleven
// scores 0 to 10; the picked one is shown selected and handed to the selection listener.
package com.instabug.survey.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NpsView extends LinearLayout {
    private b_2 listener;

    public NpsView(Context context) {
        this(context, null);
    }

    public NpsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i <= 10; i++) {
            TextView cell = new TextView(context);
            cell.setText(String.valueOf(i));
            cell.setGravity(Gravity.CENTER);
            final int value = i;
            cell.setOnClickListener(view -> {
                setScore(value);
                if (listener != null) {
                    listener.c(value);
                }
            });
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnSelectionListener(b_2 listener) {
        this.listener = listener;
    }

    /** Shows the score as picked (only that cell selected). */
    public void setScore(int score) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == score);
        }
    }
}
