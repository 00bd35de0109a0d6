// Stand-in for the reporting SDK's announcement card layout (com.instabug.survey.announcements.ui.custom
// .DynamicRelativeLayout): a RelativeLayout that notes (d) whether its children are taller than the
// room it was given, so the card pins its submit button to the bottom and lets the content take the
// rest (announcement.ui.AnnouncementLayoutListener).
package com.instabug.survey.announcements.ui.custom;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class DynamicRelativeLayout extends RelativeLayout {
    public boolean d;

    public DynamicRelativeLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int room = MeasureSpec.getSize(heightMeasureSpec);
        int children = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                children += child.getMeasuredHeight();
            }
        }
        d = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && children > room;
    }
}
