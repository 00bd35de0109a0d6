// Stand-in for the shrunk name kotlinx.coroutines.sync.d_2: kotlinx-coroutines' MutexImpl waiter (its
// continuation with the lock's owner). g is the owner, which a cancelled waiter hands to unlock (i_2.c).
package kotlinx.coroutines.sync;

public final class d_2 {
    public final Object g;

    public d_2(Object owner) {
        this.g = owner;
    }
}
