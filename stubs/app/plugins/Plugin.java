// Stand-in for the reporting SDK's feature session data controller (reporting, family 6): a feature's data for the session sync.
package app.plugins;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * A feature's session data for the session sync: its payload for each of the given sessions, and
 * the removal of its stored data for sessions that went out (IncidentPayloadBuilder is the incidents'
 * one; monitoring.SessionDataProvider hands one out).
 */
public interface Plugin {
    Map getSessionData(List sessionIds) throws JSONException;

    void deleteSessionData(List sessionIds);
}
