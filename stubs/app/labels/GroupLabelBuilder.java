// Stand-in for the reporting SDK's label of a tapped view group (app.labels.GroupLabelBuilder): the
// texts (or else content descriptions) of the visible views in the group, in order, as labels; the
// builder the caller joins them in; and the format of the step ("the button \"%s\"" when the group is
// clickable, else "\"%s\"").
package app.labels;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.repro.ViewLabel;

public class GroupLabelBuilder {
    public final Object builder;
    public final Object labels;
    public final Object format;

    public GroupLabelBuilder(ViewGroup group) {
        List<ViewLabel> found = new ArrayList<>();
        collect(group, found);
        this.labels = found;
        this.builder = found.isEmpty() ? null : new StringBuilder();
        this.format = group.isClickable() ? "the button \"%s\"" : "\"%s\"";
    }

    private static void collect(View view, List<ViewLabel> found) {
        if (view.getVisibility() != View.VISIBLE || app.privacy.ViewMasking.isMasked(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText() != null && ((TextView) view).getText().length() > 0) {
            found.add(new ViewLabel(((TextView) view).getText().toString()));
        } else if (!(view instanceof ViewGroup) && view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            found.add(new ViewLabel(view.getContentDescription().toString()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }
}
