// Stand-in for the shrunk v7.l_2 (Glide's Options): c(option) = get(option).
package v7;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

public class l_2 extends Options {
    public <T> T c(Option<T> option) {
        return get(option);
    }
}
