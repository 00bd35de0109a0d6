// Stand-in for the reporting SDK's preferences edit (app.prefs.EditorContext): the editor a write of
// the SDK's (encrypted) preferences goes through.
package app.prefs;

import android.content.SharedPreferences;

public class EditorContext {
    public final SharedPreferences.Editor editor;

    public EditorContext(SharedPreferences.Editor editor) {
        this.editor = editor;
    }
}
