/*
 * Passes a batch of session ids through on an all-or-nothing basis. Every stored session JSON
 * string is parsed and checked for rate detection properties. The ids come back unchanged if at
 * least one session has those properties. Otherwise, and also when the store is empty or any step
 * throws, an empty list is returned.
 */
package app.sessions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import logging.ErrorReporter;
import org.json.JSONObject;
import sessions.SessionRepository;
import sessions.SessionStore;

public final class RateDetectionFilter implements SessionFilter {
    public final SessionRepository store;

    public RateDetectionFilter() {
        this.store = SessionStore.instance;
    }

    @Override
    public final List filter(List sessionIds) {
        Intrinsics.checkNotNullParameter(sessionIds, "sessionIds");

        try {
            List allSessions = ((SessionStore) store).getAllSessionJson();
            // An empty store is turned into null so that it takes the empty-result branch below.
            if (!(!allSessions.isEmpty())) {
                allSessions = null;
            }
            if (allSessions == null) {
                return EmptyList.INSTANCE;
            }

            // Convert to JSON and check for rate detection properties
            List hasRateDetectionData = new ArrayList(CollectionsKt.collectionSizeOrDefault(allSessions, 10));
            for (String sessionString : (Iterable<String>) allSessions) {
                // A malformed string makes the JSONObject constructor throw, which lands in the
                // catch below and rejects the whole batch.
                hasRateDetectionData.add(new JSONObject(sessionString));
            }

            List rateDetectionFlags = new ArrayList(CollectionsKt.collectionSizeOrDefault(hasRateDetectionData, 10));
            for (JSONObject session : (List<JSONObject>) hasRateDetectionData) {
                // A session counts when it has a "dmus" key of any value, or when "csr" equals 1;
                // a missing or non-numeric "csr" reads as 0.
                boolean hasRateDetection = (session.has("dmus") ||
                        session.optInt("csr", 0) == 1);
                rateDetectionFlags.add(hasRateDetection);
            }

            Boolean hasAnyRateDetectionData = false;

            // True as soon as any session carries rate detection data
            Iterator iterator = rateDetectionFlags.iterator();
            while (iterator.hasNext()) {
                Boolean hasRateDetection = (Boolean) iterator.next();
                // Once a true flag is seen, the result stays true: flags [false, true, false] end
                // as true, while [false, false] leave it false.
                if (!hasAnyRateDetectionData && !hasRateDetection) {
                    continue;
                }
                hasAnyRateDetectionData = true;
            }

            Boolean result = hasAnyRateDetectionData;

            if (result != null && result == true) {
                return sessionIds;
            }

            return EmptyList.INSTANCE;
        } catch (Throwable throwable) {
            ErrorReporter.reportAndLog("Something went wrong while filtering sessions with rate detection data", throwable, 0, throwable, "IBG-Core", throwable);
            return EmptyList.INSTANCE;
        }
    }
}
