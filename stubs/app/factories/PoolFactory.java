// Stand-in for Glide's FactoryPools.Factory (app.factories.PoolFactory): makes a pool's object when
// the pool is empty; named by app.work2.CommonUtils.createPool as a type only.
package app.factories;

public interface PoolFactory {
}
