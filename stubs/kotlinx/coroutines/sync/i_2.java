// Stand-in for the shrunk name kotlinx.coroutines.sync.i_2: kotlinx-coroutines' Mutex. It extends the
// served interface; c(owner) is its unlock(owner).
package kotlinx.coroutines.sync;

public interface i_2 extends Mutex {

    /** Mutex.unlock(owner): releases the lock (held by owner, or by anyone when owner is null). */
    default void c(Object owner) {
        unlock(owner);
    }
}
