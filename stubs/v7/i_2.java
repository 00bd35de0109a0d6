// Stand-in for the shrunk v7.i_2 (Glide's Key).
package v7;

import com.bumptech.glide.load.Key;

public interface i_2 extends Key {
}
