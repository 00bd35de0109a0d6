// Stand-in for androidx.collection.ArraySet (AndroidX collection, shrunk to g_2): a set kept in two arrays, the
// element hashes in ascending order (d) and the elements (e), with its size (f). The app's own functions look
// elements up and grow the arrays.
package androidx.collection;

public class g_2 {
    public int[] d = new int[0];
    public Object[] e = new Object[0];
    public int f;
}
