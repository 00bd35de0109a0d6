// Stand-in for the reporting SDK's cache directory contract (storage.CacheDirProvider; the repro
// screenshots' storage is one): the directory it keeps its files in.
package storage;

import java.io.File;

public interface CacheDirProvider {
    File getDir();
}
