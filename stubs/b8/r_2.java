// Stand-in for the shrunk b8.r_2 (Glide's ModelLoader.LoadData): a = the source key, c = the fetcher
// that loads the data.
package b8;

public class r_2 {
    public final com.bumptech.glide.load.Key a;
    public final com.bumptech.glide.load.data.e_2<?> c;

    public r_2(com.bumptech.glide.load.Key sourceKey, com.bumptech.glide.load.data.e_2<?> fetcher) {
        this.a = sourceKey;
        this.c = fetcher;
    }
}
