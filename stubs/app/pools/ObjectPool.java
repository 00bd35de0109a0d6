// Stand-in for Glide's synchronized object pool (Pools.SynchronizedPool, the pool that
// app.work2.CommonUtils.createPool builds of the given size); only its constructor is called.
package app.pools;

public class ObjectPool {
    public final int maxSize;

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
