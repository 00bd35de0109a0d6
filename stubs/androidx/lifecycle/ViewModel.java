// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel): the real name; the work is in w0_2, its shrunk
// name, which the code casts to and from.
package androidx.lifecycle;

public abstract class ViewModel extends w0_2 {
}
