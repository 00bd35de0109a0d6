// Stand-in for androidx.datastore.preferences.protobuf.Internal.ProtobufList (shrunk to b0_2): the list type of a
// repeated field, modifiable while its message is being built and frozen afterwards.
package androidx.datastore.preferences.protobuf;

import java.util.List;

public interface b0_2<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();
}
