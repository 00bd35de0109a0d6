// Stand-in for Glide's GlideSuppliers.GlideSupplier (of the ConnectivityManager) under a made-up name, as
// the merged client manager takes it for its connectivity monitor: get() gives the system service.
package suppliers;

public interface ServiceSupplier extends com.bumptech.glide.manager.p_2 {
}
