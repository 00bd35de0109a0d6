// Stand-in for androidx.datastore.preferences.protobuf.GeneratedMessageLite.Builder (shrunk to x_2): holds the
// message being built (e); c() copies it before a change once it has been built, a() builds it.
package androidx.datastore.preferences.protobuf;

public class x_2 {
    /** The message being built (the builder's instance). */
    public GeneratedMessageLite e;
    private boolean built;

    public x_2(GeneratedMessageLite start) {
        this.e = start.mutableCopy();
    }

    /** copyOnWrite: called before each change, so a built message never changes afterwards. */
    public void c() {
        if (built) {
            e = e.mutableCopy();
            built = false;
        }
    }

    /** build: freezes and returns the message. */
    public GeneratedMessageLite a() {
        if (!built) {
            e.makeImmutable();
            built = true;
        }
        return e;
    }
}
