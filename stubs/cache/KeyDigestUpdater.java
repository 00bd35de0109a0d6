// Stand-in for the reporting SDK type cache.KeyDigestUpdater: named by the SDK code in the tree as a type only (no member of it is used).
package cache;

public interface KeyDigestUpdater {
}
