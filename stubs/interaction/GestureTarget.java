// Stand-in for the reporting SDK's gesture target (interaction.GestureTarget): the view a gesture hit
// (first) and the gesture's name (second).
package interaction;

import android.view.View;

public class GestureTarget {
    public final View first;
    public final String second;

    public GestureTarget(View view, String gesture) {
        this.first = view;
        this.second = gesture;
    }
}
