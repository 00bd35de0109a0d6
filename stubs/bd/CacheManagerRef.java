// Stand-in for the reporting SDK type bd.CacheManagerRef: named by the SDK code in the tree as a type only (no member of it is used).
package bd;

public class CacheManagerRef {
}
