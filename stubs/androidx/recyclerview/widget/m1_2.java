// Stand-in for androidx.recyclerview.widget.RecyclerView.State (shrunk to m1_2): b is getItemCount.
package androidx.recyclerview.widget;

public class m1_2 {
    int itemCount;

    public int b() {
        return itemCount;
    }
}
