// Stand-in for Glide's DiskLruCache.Entry under a made-up name: one key of the disk cache, its clean files
// (key.0, key.1 ...) and the dirty files an edit writes first (key.0.tmp ...), whether a complete value is
// readable, and the editor that holds it now (null when none). A new entry is kept in its cache.
package diskcache;

import java.io.File;

public final class CacheEntry {
    public final String key;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public final long[] lengths;
    public boolean readable;
    public Object currentEditor;

    public CacheEntry(DiskCache cache, String key) {
        this.key = key;
        this.cleanFiles = new File[cache.valueCount];
        this.dirtyFiles = new File[cache.valueCount];
        this.lengths = new long[cache.valueCount];
        for (int i = 0; i < cache.valueCount; i++) {
            cleanFiles[i] = new File(cache.directory, key + "." + i);
            dirtyFiles[i] = new File(cache.directory, key + "." + i + ".tmp");
        }
        synchronized (cache) {
            cache.entries.put(key, this);
        }
    }
}
