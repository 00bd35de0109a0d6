// Stand-in for the reporting SDK type app.pools.PoolEntry: named by the SDK code in the tree as a type only (no member of it is used).
package app.pools;

public class PoolEntry {
}
