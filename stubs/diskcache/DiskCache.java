// Stand-in for Glide's DiskLruCache under a made-up name: values kept as files in a directory, valueCount
// files per key. Its editor is the merged app.core.ClientManager (kind 4), which writes the entry's dirty
// file and ends the edit through completeEdit.
package diskcache;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DiskCache {
    public final File directory;
    public final int valueCount;
    /** The entries by key, least recently used first (an entry adds itself when made). */
    final Map<String, CacheEntry> entries = new LinkedHashMap<>(0, 0.75f, true);

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /**
     * Ends the edit the editor holds: on success each written dirty file becomes the entry's clean file
     * and the entry is readable; otherwise the dirty files are deleted, and an entry that was never
     * readable is dropped.
     */
    public static void completeEdit(DiskCache cache, Object editor, boolean success) throws IOException {
        synchronized (cache) {
            CacheEntry entry = null;
            for (CacheEntry candidate : cache.entries.values()) {
                if (candidate.currentEditor == editor) {
                    entry = candidate;
                }
            }
            if (entry == null) {
                throw new IllegalStateException("no edit in progress for this editor");
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.dirtyFiles[i];
                if (success && dirty.exists()) {
                    File clean = entry.cleanFiles[i];
                    if (clean.exists() && !clean.delete() || !dirty.renameTo(clean)) {
                        throw new IOException("cannot commit " + clean);
                    }
                    entry.lengths[i] = clean.length();
                } else if (dirty.exists() && !dirty.delete()) {
                    throw new IOException("cannot delete " + dirty);
                }
            }
            entry.currentEditor = null;
            if (entry.readable || success) {
                entry.readable = true;
            } else {
                cache.entries.remove(entry.key);
            }
        }
    }
}
