// Stand-in for the reporting SDK's prompt host contract (prompt.AnimationProvider): the screen that
// hosts the prompt options and gives their enter and exit animations (InstabugDialogActivity).
package prompt;

public interface AnimationProvider {
}
