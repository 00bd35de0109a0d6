// Stand-in for the shrunk v7.n_2 (Glide's ResourceDecoder): a(source, options) = handles,
// b(source, width, height, options) = decode (null when it cannot decode the source).
package v7;

import java.io.IOException;

public interface n_2 {
    boolean a(Object source, l_2 options) throws IOException;

    x7.g0_2 b(Object source, int width, int height, l_2 options) throws IOException;
}
