// Stand-in for the shrunk b8.z_2 (Glide's MultiModelLoaderFactory): the registered loader factories by
// model and data class; a(modelClass, dataClass) builds the loader for that pair.
package b8;

import java.util.ArrayList;
import java.util.List;

public class z_2 {
    private static final class Entry {
        final Class<?> modelClass;
        final Class<?> dataClass;
        final c_2 factory;

        Entry(Class<?> modelClass, Class<?> dataClass, c_2 factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    public synchronized void append(Class<?> modelClass, Class<?> dataClass, c_2 factory) {
        entries.add(new Entry(modelClass, dataClass, factory));
    }

    public synchronized s_2 a(Class<?> modelClass, Class<?> dataClass) {
        for (Entry entry : entries) {
            if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                return entry.factory.h(this);
            }
        }
        throw new IllegalStateException("No model loader for " + modelClass + " to " + dataClass);
    }
}
