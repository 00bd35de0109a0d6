// Stand-in for the reporting SDK's chat state (core.ChatStatus): a chat (or message) that is synced,
// waiting to be sent, or waiting for its attachments.
package core;

public enum ChatStatus {
    SENT,
    READY_TO_BE_SENT,
    WAITING_ATTACHMENT_MESSAGE
}
