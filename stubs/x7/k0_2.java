// Stand-in for the shrunk x7.k0_2 (Glide's SourceGenerator): the state a fetch's data callback
// reads: d = the decode helper (its disk cache strategy), e = the callback told when data is ready,
// h = data waiting to be cached, i = the load in progress, j = the key the data is cached under.
package x7;

import com.bumptech.glide.load.engine.DecodeHelper;

public class k0_2 {
    public final DecodeHelper d;
    public final g_2 e;
    public Object h;
    public volatile b8.r_2 i;
    public f_2 j;

    public k0_2(DecodeHelper helper, g_2 callback) {
        this.d = helper;
        this.e = callback;
    }
}
