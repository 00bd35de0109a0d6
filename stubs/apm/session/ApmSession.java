// Stand-in for the reporting SDK's APM session model (apm.session.ApmSession), missing from the tree: the fields
// apm.session.tasks.SessionQueryTask writes to apm_session_table and app.touch.SessionDbStore.readSession reads back.
package apm.session;

/**
 * One APM session as apm_session_table keeps it: its id, the core session it belongs to, the
 * device's OS, the user's uuid, the app version, when it started, how long it ran, the core
 * session's version and the code it ended with.
 */
public final class ApmSession {
    public String id;
    public String coreSessionId;
    public String os;
    public String uuid;
    public String appVersion;
    public long startedAt;
    public long duration;
    public String coreSessionVersion;
    public int terminationCode;
}
