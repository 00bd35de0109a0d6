// Stand-in for androidx.datastore.preferences.protobuf.ProtobufArrayList (DataStore's protobuf-lite runtime):
// the list behind a repeated field; changes fail once the message is built.
package androidx.datastore.preferences.protobuf;

import java.util.ArrayList;
import java.util.Collection;

public final class ProtobufArrayList<E> extends ArrayList<E> implements b0_2<E> {
    private boolean modifiable = true;

    public ProtobufArrayList() {
    }

    public ProtobufArrayList(Collection<? extends E> items) {
        super(items);
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    /**
     * Unlike the library's list, this stub does not override addAll(int, Collection), removeAll or
     * retainAll. Those three still change a list after makeImmutable.
     */
    private void ensureIsMutable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(E element) {
        ensureIsMutable();
        return super.add(element);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> items) {
        ensureIsMutable();
        return super.addAll(items);
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        return super.set(index, element);
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object item) {
        ensureIsMutable();
        return super.remove(item);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }
}
