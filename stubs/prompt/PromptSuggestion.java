// Stand-in for the reporting SDK's prompt suggestion (prompt.PromptSuggestion): a prompt option that the
// options screen does not list as a row but shows as the chats icon over the list, with its count
// of new messages as a badge (PromptOptionsFragment takes the first one out of the items).
package prompt;

public class PromptSuggestion extends PromptOption {
}
