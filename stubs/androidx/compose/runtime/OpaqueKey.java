// Stand-in for androidx.compose.runtime.OpaqueKey (Compose runtime): a group data key known by its name.
package androidx.compose.runtime;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "OpaqueKey(key=" + key + ")";
    }
}
