/*
 * Process-wide cache created lazily by the synchronized getInstance. It holds a concurrent
 * key-value map and a thread-safe entry list, whose newest entries getRecentEntries returns.
 */
package app.text;

import userdata.ApmEmptyState;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stats.EventStats;

public final class LogCache {
    public static volatile LogCache INSTANCE;
    public final ConcurrentHashMap keyValues = new ConcurrentHashMap();
    public final CopyOnWriteArrayList entries = new CopyOnWriteArrayList();

    public static synchronized LogCache getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LogCache();
        }
        return INSTANCE;
    }

    public int resolveIndex(String address) {
        return EventStats.getEventOccurrences(address, ApmEmptyState.getInstance());
    }

    /**
     * Multiplies by 1000 and rounds to get an entry count: 0.5 gives 500, so an 800-entry list
     * yields the view of indices 300 to 799. Lists no longer than the count are returned whole,
     * and the tail is a live view.
     */
    public final List getRecentEntries(float seconds) {
        int round = Math.round(seconds * 1000.0f);
        CopyOnWriteArrayList copyOnWriteArrayList = this.entries;
        return copyOnWriteArrayList.size() <= round ? copyOnWriteArrayList : copyOnWriteArrayList.subList(copyOnWriteArrayList.size() - round, copyOnWriteArrayList.size());
    }
}
