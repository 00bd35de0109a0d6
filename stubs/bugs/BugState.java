// Stand-in for the reporting SDK's bug upload state (bugs.BugState; also named bug.BugState): where a
// stored bug is in its upload (bug sent, then its logs, then its attachments).
package bugs;

public enum BugState {
    IN_PROGRESS,
    READY_TO_BE_SENT,
    LOGS_READY_TO_BE_UPLOADED,
    ATTACHMENTS_READY_TO_BE_UPLOADED,
    SENT
}
