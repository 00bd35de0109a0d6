// Stand-in for androidx.datastore.preferences.protobuf.GeneratedMessageLite (DataStore's protobuf-lite runtime):
// the base of the generated preference messages: size, write, copy and freeze.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public abstract class GeneratedMessageLite {
    /** Number of bytes writeTo produces. */
    public abstract int getSerializedSize();

    public abstract void writeTo(p_2 output) throws IOException;

    /** A copy that a builder may change without touching this message. */
    protected abstract GeneratedMessageLite mutableCopy();

    /** Freezes the repeated and map fields once the message is built. */
    protected abstract void makeImmutable();
}
