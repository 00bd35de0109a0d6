// Stand-in for the shrunk l0.g_2 (Glide's weak-reference table of active resources): a table of
// references kept in the array it is given (a holds it).
package l0;

import java.lang.ref.Reference;

public class g_2 {
    public Reference<?>[] a;

    public g_2(Reference<?>[] references) {
        this.a = references;
    }
}
