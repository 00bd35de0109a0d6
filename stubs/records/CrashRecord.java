// Stand-in for the reporting SDK's crash record (records.CrashRecord): a stored crash, the id the
// server gave it and its upload state (2: sent, its attachments next).
package records;

public class CrashRecord {
    public String id;
    public String serverId;
    public int state;
}
