// Stand-in for androidx.core.util.Pools.Pool (AndroidX core, shrunk to d_2): a pool of reusable instances.
package h3;

public interface d_2 {
    /** An instance from the pool, or null when it is empty. */
    Object acquire();

    /** Gives instance back; false when the pool is full. */
    boolean release(Object instance);
}
