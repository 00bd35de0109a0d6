// Stand-in for the reporting SDK type com.instabug.commons.caching.FileCacheDirectory: named by the SDK code in the tree as an interface its classes implement.
package com.instabug.commons.caching;

import java.io.File;

public interface FileCacheDirectory {
    void deleteFileDir();
    File getFileDirectory();
}
