// Stand-in for the shrunk name kotlinx.coroutines.sync.j_2: kotlinx-coroutines' MutexImpl (what
// Mutex() makes). It extends the served class: c() tries to take the lock without waiting, b()
// releases it.
package kotlinx.coroutines.sync;

public class j_2 extends MutexImpl implements i_2 {

    public j_2() {
        super(false);
    }

    /** Mutex.tryLock(): true when the lock was free and is now held. */
    public boolean c() {
        return tryLock(null);
    }

    /** Mutex.unlock(): releases the lock. */
    public void b() {
        unlock(null);
    }
}
