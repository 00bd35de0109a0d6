/*
 * Decides which stored sessions may go on to sync, picking one strategy by the integer mode fixed
 * at construction. Input and output are lists of (session id, SyncStatus) pairs. Mode 0 is a
 * batching gate that passes the whole list or nothing. Mode 1 asks every registered
 * SessionDataProvider plugin, in parallel, whether each offline session may go, and keeps the
 * approved ones. Mode 2 passes everything through, and any other mode chains a base filter with
 * debug and fallback filters; mode 1 blocks the calling thread until all provider tasks finish.
 */
package app.sessions;

import app.capacity.MapCapacity;
import app.collect.EmptyItems;
import kotlin.sequences.Sequence;
import collections.MapCopies;
import kotlin.Pair;
import config.SessionSettings;
import app.executor.CoreExecutor;
import app.maps.MapLists;
import app.modes.ReproModes;
import app.prefs.PreferenceDelegate;
import app.providers.SessionDataProvider;
import app.reflect.PropertyRef;
import app.sequences.FlatSequence;
import app.sequences.FlatSequenceIterator;
import app.sequences.SequenceStep;
import kotlin.collections.CollectionsKt;
import app.state.SyncStatus;
import app.util.SessionUtils;
import com.instabug.library.core.plugin.PluginRegistry;
import com.instabug.library.util.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ModeSessionFilter implements SessionFilter {
    /**
     * Selects the branch of filter; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int mode;

    public ModeSessionFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final List filter(List sessions) throws InterruptedException, ExecutionException {
        switch (this.mode) {
        case 0:
            List list = SessionUtils.toSessionIds(sessions);
            ReproModes reproModes = ReproModes.instance;
            SessionSettings sessionSettings = SessionSettings.instance;
            PropertyRef[] properties = SessionSettings.properties;
            boolean shouldSync = false;
            // Property 4 holds the batch size; once the list built from sessions reaches it, sync
            // goes ahead with no time check.
            if (list.size() < ((Number) SessionSettings.batchSizeDelegate.read(sessionSettings, properties[4])).intValue()) {
                PreferenceDelegate lastSyncDelegate = SessionSettings.lastSyncDelegate;
                // Time since the stored last sync; toMinutes below truncates, so 119,999 ms counts
                // as 1 minute. Example: interval 60 with the last sync 45 minutes ago gives 60 <=
                // 45 false, so nothing passes unless sync is forced.
                long elapsed = TimeUtils.currentTimeMillis() - ((Number) lastSyncDelegate.read(sessionSettings, properties[5])).longValue();
                // Sync when never synced before, once the interval (in minutes) has passed, or when forced
                if (((Number) lastSyncDelegate.read(sessionSettings, properties[5])).longValue() == -1L
                        || ((Number) SessionSettings.syncIntervalDelegate.read(sessionSettings, properties[3])).longValue() <= TimeUnit.MILLISECONDS.toMinutes(elapsed)
                        || sessionSettings.isSyncForced()) {
                    shouldSync = true;
                }
            } else {
                // Enough sessions collected for a batch
                shouldSync = true;
            }
            // All-or-nothing: the input is returned unchanged or replaced by EmptyItems.instance;
            // single sessions are never dropped here.
            if (!shouldSync) {
                return EmptyItems.instance;
            }
            return sessions;
        case 1:
            // Only OFFLINE pairs go to the providers; READY_FOR_SYNC pairs are added back
            // unchanged at the end.
            ArrayList arrayList = new ArrayList();
            Iterator iterator = sessions.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((Pair) next).getSecond() == SyncStatus.OFFLINE) {
                    arrayList.add(next);
                }
            }
            List copied = SessionUtils.toSessionIds(arrayList);
            Iterable providers;
            // The plugin list is read under PluginRegistry.lock; if plugins are not ready or the
            // lookup throws, the provider list is empty, and every offline session then counts as
            // approved.
            synchronized (PluginRegistry.lock) {
                try {
                    if (!PluginRegistry.checkPluginsReady("getFeaturesSessionLazyDataProvider()")) {
                        providers = new ArrayList();
                    } else {
                        ReproModes reproModes2 = ReproModes.instance;
                        ArrayList plugins = PluginRegistry.plugins;
                        ArrayList found = new ArrayList();
                        for (Object plugin : plugins) {
                            if (plugin instanceof SessionDataProvider) {
                                found.add(plugin);
                            }
                        }
                        providers = found;
                    }
                } catch (Throwable e) {
                    SessionUtils.logError("couldn't getFeaturesSessionLazyDataProvider" + e.getMessage(), "IBG-Core", e);
                    providers = new ArrayList();
                }
            }
            int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(providers, 10);
            ArrayList arrayList2 = new ArrayList(collectionSizeOrDefault);
            for (SessionDataProvider provider : (Iterable<SessionDataProvider>) providers) {
                // Each provider gets its own task on CoreExecutor with the same id list, so
                // providers run concurrently.
                Future future = CoreExecutor.submit(() -> provider.syncRegistered(copied));
                arrayList2.add(future);
            }
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator iterator3 = arrayList2.iterator();
            while (iterator3.hasNext()) {
                // get() blocks in submission order; a failed task surfaces as ExecutionException
                // and aborts the whole filter.
                arrayList3.add((Map) ((Future) iterator3.next()).get());
            }
            Sequence syncResults = CollectionsKt.asSequence(arrayList3);
            MapToEntries toEntries = MapToEntries.instance;
            SequenceStep step = SequenceStep.instance;
            // Flattens every provider's result map into one sequence of (session id, Boolean)
            // entries.
            FlatSequence entries = new FlatSequence(syncResults, toEntries);
            // Group every reported (session id -> synced) entry by session id
            LinkedHashMap grouped = new LinkedHashMap();
            FlatSequenceIterator entryIterator = new FlatSequenceIterator(entries);
            while (entryIterator.hasMore()) {
                Object reported = entryIterator.next();
                String key = (String) ((Map.Entry) reported).getKey();
                Object bucket = grouped.get(key);
                if (bucket == null) {
                    bucket = MapLists.putNewList(grouped, key);
                }
                ((List) bucket).add(reported);
            }
            // The AND of all reports per id: a session is approved only if every provider that
            // mentioned it said true. Example: A returns {s1: true, s2: false} and B returns {s1:
            // true}, giving s1 true and s2 false.
            LinkedHashMap groupedSyncResults = new LinkedHashMap<>(MapCapacity.forSize(grouped.size()));
            Iterator groupedSyncResults2 = grouped.entrySet().iterator();
            while (groupedSyncResults2.hasNext()) {
                Map.Entry entry = (Map.Entry) groupedSyncResults2.next();
                Object sessionId = entry.getKey();
                boolean z = true;
                Iterator it = ((Iterable) entry.getValue()).iterator();
                while (it.hasNext()) {
                    Object e3 = it.next();
                    z &= ((Boolean) ((Map.Entry) e3).getValue()).booleanValue();
                }
                groupedSyncResults.put(sessionId, Boolean.valueOf(z));
            }
            LinkedHashMap results = MapCopies.toMutableMap(groupedSyncResults);
            // Sessions that no provider reported on count as synced
            Iterable missedReports = CollectionsKt.minus(copied, results.keySet());
            int num = MapCapacity.forSize(CollectionsKt.collectionSizeOrDefault(missedReports, 10));
            // Capacity has a floor of 16, so a small or empty list of missed ids still gets a
            // default-sized map.
            if (num < 16) {
                num = 16;
            }
            LinkedHashMap missedResults = new LinkedHashMap(num);
            Iterator commonResults = missedReports.iterator();
            while (commonResults.hasNext()) {
                Object missed = commonResults.next();
                missedResults.put(missed, Boolean.TRUE);
            }
            // putAll cannot overwrite reported values, because the missed ids exclude every key
            // already in results.
            results.putAll(missedResults);
            Map successItems = new LinkedHashMap();
            Iterator iterator5 = results.entrySet().iterator();
            while (iterator5.hasNext()) {
                Map.Entry resultEntry = (Map.Entry) iterator5.next();
                if (((Boolean) resultEntry.getValue()).booleanValue()) {
                    successItems.put(resultEntry.getKey(), resultEntry.getValue());
                }
            }
            List readySessions = new ArrayList(successItems.size());
            Iterator iterator6 = successItems.entrySet().iterator();
            while (iterator6.hasNext()) {
                Map.Entry successEntry = (Map.Entry) iterator6.next();
                // Approved sessions keep OFFLINE here, so a caller such as SessionSyncer.sync can
                // promote them to READY_FOR_SYNC.
                readySessions.add(new Pair(successEntry.getKey(), SyncStatus.OFFLINE));
            }
            List sessionsToSync = new ArrayList();
            Iterator iterator7 = sessions.iterator();
            while (iterator7.hasNext()) {
                Object session = iterator7.next();
                if (((Pair) session).getSecond() == SyncStatus.READY_FOR_SYNC) {
                    sessionsToSync.add(session);
                }
            }
            // READY_FOR_SYNC sessions come first, then approved offline ones; rejected offline
            // sessions and pairs with any other status are dropped.
            return CollectionsKt.plus(sessionsToSync, readySessions);
        case 2:
            // Mode 2 applies no filtering.
            return sessions;
        default:
            List filtered = SessionUtils.baseFilter.filter(sessions);
            // The debug-mode filter comes from a value held on ReproModes and gets the base
            // filter's output, not the raw input.
            SessionFilter sessionFilter = (SessionFilter) ReproModes.debugModeProvider.getValue();
            List sessions2 = sessionFilter.filter(filtered);
            // Only an empty result from both filters replaces the base result
            if (sessions2.isEmpty()) {
                List left = SessionUtils.fallbackFilter.filter(filtered);
                // In every other case, such as a non-empty debug result or a non-empty or null
                // fallback result, the base list is returned, so the two extra filters only act as
                // an emptiness check.
                if (left != null && left.isEmpty()) {
                    return left;
                }
            }
            return filtered;
        }
    }
}
