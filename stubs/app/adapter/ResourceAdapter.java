// Stand-in for Glide's resource encoder under a made-up name (app.adapter.ResourceAdapter): named by
// app.reflect.ClassBinding (Glide's encoder registry entry) as its field type only.
package app.adapter;

public interface ResourceAdapter {
}
