// Stand-in for the reporting SDK type com.instabug.commons.caching.SessionCacheDirectory: the SDK's
// crash cache, which knows the directory of the session now running (null while no session runs).
package com.instabug.commons.caching;

import java.io.File;

public interface SessionCacheDirectory {
    File getCurrentSessionDirectory();
}
