// Stand-in for the shrunk com.bumptech.glide.manager.n_2, an interface of Glide's request managers that
// the merged TaggedWrapper implements (its members are not called anywhere).
package com.bumptech.glide.manager;

public interface n_2 {
}
