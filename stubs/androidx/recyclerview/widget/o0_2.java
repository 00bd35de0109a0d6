// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (shrunk to o0_2): a (getItemCount), b
// (getItemId), d (onBindViewHolder), e (onCreateViewHolder, its parent the RecyclerView).
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class o0_2 extends RecyclerView.Adapter<p1_2> {
    public abstract int a();

    public long b(int position) {
        return -1L;
    }

    public abstract void d(p1_2 holder, int position);

    public abstract p1_2 e(RecyclerView parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final p1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(p1_2 holder, int position) {
        d(holder, position);
    }
}
