// Stand-in for androidx.recyclerview.widget.OrientationHelper (shrunk to i0_2): b (getDecoratedEnd), e
// (getDecoratedStart), k (getStartAfterPadding), l (getTotalSpace), here for the vertical direction.
package androidx.recyclerview.widget;

import android.view.View;

public class i0_2 {
    private final z0_2 layoutManager;

    public i0_2(z0_2 layoutManager) {
        this.layoutManager = layoutManager;
    }

    public int b(View view) {
        return view.getBottom();
    }

    public int e(View view) {
        return view.getTop();
    }

    public int k() {
        RecyclerView parent = layoutManager.recyclerView;
        return parent == null ? 0 : parent.getPaddingTop();
    }

    public int l() {
        RecyclerView parent = layoutManager.recyclerView;
        return parent == null ? 0 : parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
    }
}
