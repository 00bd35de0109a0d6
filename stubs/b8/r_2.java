// Stand-in for the shrunk b8.r_2 (Glide's ModelLoader.LoadData): a = the source key, c = the fetcher
// that loads the data.
package b8;

public class r_2 {
    public final v7.i_2 a;
    public final com.bumptech.glide.load.data.e_2<?> c;

    public r_2(v7.i_2 sourceKey, com.bumptech.glide.load.data.e_2<?> fetcher) {
        this.a = sourceKey;
        this.c = fetcher;
    }
}
