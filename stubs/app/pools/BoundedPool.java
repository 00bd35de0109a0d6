// Stand-in for the reporting SDK's object pool (app.pools.BoundedPool): keeps up to its size of
// released objects for reuse.
package app.pools;

import java.util.ArrayDeque;

public class BoundedPool {
    public final int maxSize;
    public final int kind;
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public BoundedPool(int maxSize, int kind) {
        this.maxSize = maxSize;
        this.kind = kind;
    }

    public synchronized Object acquire() {
        return free.poll();
    }

    public synchronized boolean release(Object instance) {
        if (free.size() >= maxSize || free.contains(instance)) {
            return false;
        }
        free.push(instance);
        return true;
    }
}
