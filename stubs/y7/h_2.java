// Stand-in for the shrunk y7.h_2 (Glide's ArrayPool).
package y7;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface h_2 extends ArrayPool {
}
