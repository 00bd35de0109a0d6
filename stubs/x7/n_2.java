// Stand-in for the shrunk x7.n_2 (Glide's DecodeJob): made by the job pool's factory with the disk
// cache provider and the pool the job goes back to.
package x7;

public class n_2 {
    public final r_2 a;
    public final h3.d_2 b;

    public n_2(r_2 diskCacheProvider, h3.d_2 pool) {
        this.a = diskCacheProvider;
        this.b = pool;
    }
}
