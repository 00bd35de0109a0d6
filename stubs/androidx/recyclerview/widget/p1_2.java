// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (shrunk to p1_2): d is the item view.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class p1_2 extends RecyclerView.ViewHolder {
    /** itemView. */
    public final View d;

    public p1_2(View view) {
        super(view);
        this.d = view;
    }
}
