// Stand-in for the reporting SDK type app.caching.MemoryCache: named by the SDK code in the tree as a type only (no member of it is used).
package app.caching;

public class MemoryCache {
}
