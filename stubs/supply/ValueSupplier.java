// Stand-in for Glide's GlideSuppliers.GlideSupplier under a made-up name, as the merged client manager
// implements it beside the shrunk com.bumptech.glide.manager.p_2 (the same supplier): get() makes the value.
package supply;

public interface ValueSupplier extends com.bumptech.glide.manager.p_2 {
}
