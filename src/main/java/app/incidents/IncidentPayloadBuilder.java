/*
 * Builds per-session incident payloads and deletes stored incidents for given session ids.
 * getSessionData fetches all incidents for the ids in one call and groups them first by session
 * and then by incident type. It turns each type into a short code and keeps the non-null incident
 * ids under that code. It packs the ids into a JSONObject wrapped in a PayloadEntry tagged "cd".
 * Requested sessions with no incidents receive an empty JSONObject payload. deleteSessionData
 * removes the session_incident rows for the ids and hands either the delete result or the caught
 * throwable to ApplicationDetails.handleResult.
 */
package app.incidents;

import androidx.fragment.app.y_2;

import app.database.MediaUtils;
import app.database.SqlStore;
import app.di.providers.ReportCallback;
import app.model.IncidentType;
import app.payload.PayloadEntry;
import app.plugins.Plugin;
import collections.MapUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vl.x_2;

public final class IncidentPayloadBuilder implements Plugin {

    /**
     * Shared stateless instance; the class keeps no fields, so one object serves all callers.
     */
    public static final IncidentPayloadBuilder INSTANCE = new IncidentPayloadBuilder();

    @Override
    public final Map getSessionData(List sessionIds) throws JSONException {
        // getClass() is called only for its side effect: it throws if the provider returned null,
        // before any query runs.
        ApplicationDetails apm = (ApplicationDetails) ReportCallback.applicationDetails.getValue();
        apm.getClass();
        Iterable theSessionIncidents = ApplicationDetails.getIncidents(sessionIds);
        x_2.m(theSessionIncidents, "incidents");

        // First grouping: incidents keyed by sessionId, with LinkedHashMap keeping sessions in the
        // order their first incident arrived.
        Map mapOfSessionIncidents = new LinkedHashMap();
        for (Object item : theSessionIncidents) {
            SessionIncident anIncident = (SessionIncident) item;
            String keyofIncident = anIncident.sessionId;
            Object cachedListOfIncidents = mapOfSessionIncidents.get(keyofIncident);
            if (cachedListOfIncidents == null) {
                cachedListOfIncidents = MapUtils.putNewList(mapOfSessionIncidents, keyofIncident);
            }
            ((List) cachedListOfIncidents).add(item);
        }

        Map payloadsBySession = new LinkedHashMap(i1.c_2.n0(mapOfSessionIncidents.size()));
        for (Map.Entry mapEntry : (Set<Map.Entry>) mapOfSessionIncidents.entrySet()) {
            Object theSessionId = mapEntry.getKey();
            List listOfIncidents = (List) mapEntry.getValue();
            x_2.m(listOfIncidents, "incidents");

            // Second grouping inside one session: that session's incidents split by IncidentType,
            // again in first-seen order.
            Map mutableMapOfIncidentTypeChunks = new LinkedHashMap();
            for (Object item : listOfIncidents) {
                SessionIncident incidenit = (SessionIncident) item;
                IncidentType kindaIncidentType = incidenit.incidentType;
                Object cachedKindaIncidents = mutableMapOfIncidentTypeChunks.get(kindaIncidentType);
                if (cachedKindaIncidents == null) {
                    cachedKindaIncidents = new ArrayList();
                    mutableMapOfIncidentTypeChunks.put(kindaIncidentType, cachedKindaIncidents);
                }
                ((List) cachedKindaIncidents).add(item);
            }

            Map protoJsonIncidentMap = new LinkedHashMap(i1.c_2.n0(mutableMapOfIncidentTypeChunks.size()));
            for (Map.Entry entryOfEntityAndKindaIncidents : (Set<Map.Entry>) mutableMapOfIncidentTypeChunks.entrySet()) {
                // The code is chosen by the enum's ordinal, so reordering IncidentType constants
                // changes the emitted keys; for example ordinal 2 gives "anr" and ordinal 6 gives
                // "fh", and any ordinal above 6 throws.
                String incidentTypeIdometrica = switch (((IncidentType) entryOfEntityAndKindaIncidents.getKey()).ordinal()) {
                    case 0 -> "f";
                    case 1 -> "nf";
                    case 2 -> "anr";
                    case 3 -> "bg_anr";
                    case 4 -> "ats";
                    case 5 -> "ndkc";
                    case 6 -> "fh";
                    default -> throw new y_2(10, 0);
                };
                protoJsonIncidentMap.put(incidentTypeIdometrica, entryOfEntityAndKindaIncidents.getValue());
            }

            Map typeIdoToIds = new LinkedHashMap(i1.c_2.n0(protoJsonIncidentMap.size()));
            for (Map.Entry entryOfEntityAndKindaIncidents : (Set<Map.Entry>) protoJsonIncidentMap.entrySet()) {
                Object theIdometrica = entryOfEntityAndKindaIncidents.getKey();
                Iterable kindaIncidentis = (Iterable) entryOfEntityAndKindaIncidents.getValue();
                // Incidents with a null incidentId are dropped here; for example two "anr"
                // incidents with ids null and "a1" yield ["a1"], and a type whose incidents all
                // lack ids yields an empty list.
                Object incidentis = new ArrayList();
                for (SessionIncident element : (Iterable<SessionIncident>) kindaIncidentis) {
                    String incidentId = element.incidentId;
                    if (incidentId != null) {
                        ((ArrayList) incidentis).add(incidentId);
                    }
                }
                typeIdoToIds.put(theIdometrica, incidentis);
            }

            JSONObject the_payload_obj = new JSONObject();
            for (Map.Entry maybeitsNullPerchance : (Set<Map.Entry>) typeIdoToIds.entrySet()) {
                Object maybeList = maybeitsNullPerchance.getValue();
                // Empty id lists become null and are skipped, so a type with no usable ids adds no
                // key to the JSON rather than an empty array.
                if (((List) maybeList).isEmpty()) {
                    maybeList = null;
                }
                List nonNullList = (List) maybeList;
                if (nonNullList != null) {
                    the_payload_obj.put(
                        (String) maybeitsNullPerchance.getKey(),
                        new JSONArray(nonNullList)
                    );
                }
            }

            // Each session that had at least one incident gets its own payload, even when every
            // code was skipped and the JSONObject is empty.
            payloadsBySession.put(
                theSessionId,
                new PayloadEntry(the_payload_obj, "cd")
            );
        }

        // Sessions without incidents get an empty payload.
        Iterable sessionIdsWithoutIncidents = dq.p_2.i1(sessionIds, payloadsBySession.keySet());
        int capacity;
        // The map is sized from the count of sessions without incidents, but never below a
        // capacity of 16.
        Map emptyPayloads = new LinkedHashMap((capacity = i1.c_2.n0(qq.a_2.L0(sessionIdsWithoutIncidents, 10))) < 16 ? 16 : capacity);
        for (String sessionId : (Iterable<String>) sessionIdsWithoutIncidents) {
            emptyPayloads.put(sessionId, new PayloadEntry(new JSONObject(), "cd"));
        }
        // Empty payloads are copied in first and the built payloads are layered on with putAll, so
        // any session id present in both ends with its built payload; in iteration order, the keys
        // from emptyPayloads come first.
        AbstractMap allPayloads = new LinkedHashMap(emptyPayloads);
        allPayloads.putAll(payloadsBySession);

        return allPayloads;
    }

    @Override
    public final void deleteSessionData(List theSessionsOfDestrucion) {
        // As in getSessionData, getClass() only forces a null check on the provider's value.
        ApplicationDetails apm = (ApplicationDetails) ReportCallback.applicationDetails.getValue();
        apm.getClass();
        Object sqlStoreOrThrowable;
        try {
            // Deletes rows of session_incident whose session_id is in the given list.
            String whereClause = "session_id IN ".concat(MediaUtils.joinParenthesized(theSessionsOfDestrucion));
            ArrayList elements = MediaUtils.wrapAsItems(theSessionsOfDestrucion);
            SqlStore sqlException = SqlStore.getInstance();
            x_2.l(sqlException, "getInstance()");
            // On success the delete result and on failure the converted throwable share this one
            // variable, so handleResult receives exactly one of them and nothing is thrown to the
            // caller.
            sqlStoreOrThrowable = sqlException.delete("session_incident", whereClause, (List) elements);
        } catch (Throwable throwable) {
            sqlStoreOrThrowable = eg.a_2.E(throwable);
        }
        ApplicationDetails.handleResult(sqlStoreOrThrowable, "Failed to delete incidents by sessions ids ", cq.n_2.a);
    }
}
