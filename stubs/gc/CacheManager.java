// Stand-in for the reporting SDK type gc.CacheManager: named by the SDK code in the tree as a type only (no member of it is used).
package gc;

public class CacheManager {
}
