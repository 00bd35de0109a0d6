// Stand-in for the reporting SDK's session cache (session.SessionCache): the cache over a session cache directory
// (the directory that knows the running session's folder), as app.sessions2.SessionCacheFactory makes it; no
// other member of it is used.
package session;

import com.instabug.commons.caching.SessionCacheDirectory;

public class SessionCache {
    public final SessionCacheDirectory directory;

    public SessionCache(SessionCacheDirectory directory) {
        this.directory = directory;
    }
}
