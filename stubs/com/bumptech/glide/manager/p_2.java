// Stand-in for the shrunk com.bumptech.glide.manager.p_2 (Glide's GlideSuppliers.GlideSupplier): get()
// makes (or returns) the supplied value.
package com.bumptech.glide.manager;

public interface p_2 {
    Object get();
}
