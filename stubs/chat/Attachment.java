// Stand-in for the reporting SDK type chat.Attachment: named by the SDK code in the tree as a type only (no member of it is used).
package chat;

public class Attachment {
}
