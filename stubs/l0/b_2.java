// Stand-in for the shrunk l0.b_2 (Glide's Engine.DecodeJobFactory as the code holds it): c = the disk
// cache provider (x7.r_2), d = the pool of decode jobs (h3.d_2).
package l0;

public class b_2 {
    public Object c;
    public Object d;

    public b_2(Object diskCacheProvider, Object pool) {
        this.c = diskCacheProvider;
        this.d = pool;
    }
}
