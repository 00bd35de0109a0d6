// Stand-in for androidx.fragment.app.SpecialEffectsController.Operation.State (AndroidX fragment, shrunk to
// r1_2): how a fragment's view is shown.
package androidx.fragment.app;

public enum r1_2 {
    REMOVED,
    VISIBLE,
    GONE,
    INVISIBLE
}
