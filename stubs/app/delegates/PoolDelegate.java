// Stand-in for Glide's FactoryPools.FactoryPool (app.delegates.PoolDelegate): a pool with its factory
// and resetter, which app.work2.CommonUtils.createPool builds; only its constructor is called.
package app.delegates;

import app.factories.PoolFactory;
import app.pools.ObjectPool;
import app.provider.PoolModifier;

public class PoolDelegate {
    public final ObjectPool pool;
    public final PoolFactory factory;
    public final PoolModifier resetter;
    public final int kind;

    public PoolDelegate(ObjectPool pool, PoolFactory factory, PoolModifier resetter, int kind) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
        this.kind = kind;
    }
}
