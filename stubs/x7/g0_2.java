// Stand-in for the shrunk x7.g0_2 (Glide's Resource): get() and e() = recycle().
package x7;

import com.bumptech.glide.load.engine.Resource;

public interface g0_2<Z> extends Resource<Z> {
    default void e() {
        recycle();
    }
}
