// Stand-in for the reporting SDK's drawing.DrawingItem: a shape drawn on the annotation canvas with
// the history of its bounds (the latest state is the current one).
package drawing;

import com.instabug.chat.annotation.b_2;

import java.util.ArrayList;
import java.util.List;

public class DrawingItem {
    public final Object shape;
    public b_2 bounds;
    public final List<b_2> states = new ArrayList<>();

    public DrawingItem(Object shape, b_2 bounds) {
        this.shape = shape;
        this.bounds = bounds;
        states.add(bounds);
    }

    /** A new state of the bounds becomes the current one. */
    public void addBounds(b_2 state) {
        states.add(state);
        bounds = state;
    }

    public boolean isVisible() {
        return bounds.m;
    }
}
