// Stand-in for androidx.fragment.app.BackStackRecord under its shrunk name a_2.
package androidx.fragment.app;

public class a_2 extends BackStackRecord {
    public a_2(FragmentManager manager) {
        super(manager);
    }
}
