// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its shrunk name y0_2: d creates a view model of
// the given class.
package androidx.lifecycle;

public interface y0_2 {
    w0_2 d(Class modelClass);
}
