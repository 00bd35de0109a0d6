// Stand-in for the reporting SDK type prompt.PromptCallbacks: named by the SDK code in the tree as a type only (no member of it is used).
package prompt;

public interface PromptCallbacks {
}
