// Stand-in for the reporting SDK type sessionmeta.SessionMetaDataCache: named by the SDK code in the tree as a type only (no member of it is used).
package sessionmeta;

public class SessionMetaDataCache {
}
