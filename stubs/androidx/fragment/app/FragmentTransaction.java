// Stand-in for androidx.fragment.app.FragmentTransaction (AndroidX fragment): a set of fragment operations
// committed together.
package androidx.fragment.app;

public abstract class FragmentTransaction {
    public abstract FragmentTransaction addToBackStack(String name);
}
