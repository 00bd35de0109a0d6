/*
 * Serializable, optionally nested prompt option (children and parent links) whose identity is its
 * key alone.
 */
package prompt;

import java.io.Serializable;
import java.util.ArrayList;

public class PromptOption implements Serializable {
    public int key;
    public int order;
    public String title;
    public String subtitle;
    public int type;
    public boolean enabled;
    public ArrayList<PromptOption> children;
    public PromptOption parent;
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PromptOption) {
            PromptOption target = (PromptOption) obj;
            // Two options with the same key are equal even when title, type or children differ.
            return key == target.key;
        }
        // Any non-PromptOption falls back to identity comparison.
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        int hash = 13;
        // Uses only key, matching equals; for key 5 this gives 31 * 13 + 5 = 408.
        hash = 31 * hash + key;
        return hash;
    }

}
