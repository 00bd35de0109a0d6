// Stand-in for androidx.fragment.app.DialogFragment (AndroidX fragment, shrunk to q_2): a fragment shown as a
// dialog; the app only tells such fragments apart from others.
package androidx.fragment.app;

public class q_2 extends Fragment {
}
