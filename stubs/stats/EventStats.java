// Stand-in for the reporting SDK type stats.EventStats: named by the SDK code in the tree as a type only (no member of it is used).
package stats;

public class EventStats {
}
