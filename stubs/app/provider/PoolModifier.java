// Stand-in for Glide's FactoryPools.Resetter (app.provider.PoolModifier, a shrunk kind-switched
// lambda): app.work2.CommonUtils keeps one, PoolModifier(20), for every pool it builds; only its
// constructor is called.
package app.provider;

public class PoolModifier {
    public final int kind;

    public PoolModifier(int kind) {
        this.kind = kind;
    }
}
