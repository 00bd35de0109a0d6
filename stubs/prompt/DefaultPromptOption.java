// Stand-in for the reporting SDK's default prompt option (prompt.DefaultPromptOption): the prompt
// option a plugin option of order -1 becomes.
package prompt;

public class DefaultPromptOption extends PromptOption {
}
