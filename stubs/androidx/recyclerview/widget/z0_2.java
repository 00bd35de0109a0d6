// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager (shrunk to z0_2): w (getChildCount), q
// (findViewByPosition) and F (getPosition of an item view).
package androidx.recyclerview.widget;

import android.view.View;

public abstract class z0_2 extends RecyclerView.LayoutManager {
    /** getChildCount. */
    public int w() {
        return recyclerView == null ? 0 : recyclerView.getChildCount();
    }

    /** findViewByPosition. */
    public View q(int position) {
        if (recyclerView == null) {
            return null;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (F(child) == position) {
                return child;
            }
        }
        return null;
    }

    /** getPosition: the adapter position of an item view, or -1. */
    public static int F(View view) {
        RecyclerView.ViewHolder holder = RecyclerView.HOLDERS.get(view);
        return holder == null ? -1 : holder.position;
    }
}
