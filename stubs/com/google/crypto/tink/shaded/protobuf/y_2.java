// Stand-in for the shrunk com.google.crypto.tink.shaded.protobuf.y_2 (protobuf's GeneratedMessageLite.
// Builder): e is the message being built, c() makes it writable (copy on write), a() = build.
package com.google.crypto.tink.shaded.protobuf;

public class y_2 {
    public Object e;

    public y_2(Object message) {
        this.e = message;
    }

    public void c() {
        if (e instanceof Copyable) {
            e = ((Copyable) e).copy();
        }
    }

    public Object a() {
        return e;
    }

    /** A message that is copied before the builder changes it. */
    public interface Copyable {
        Object copy();
    }
}
