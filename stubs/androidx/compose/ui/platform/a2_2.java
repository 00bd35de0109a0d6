// Stand-in for androidx.compose.ui.platform.TextToolbar (Compose ui) under its shrunk name a2_2:
// a (showMenu) gets the selection's rectangle (a z0.d_2, named geometry.FloatPair here) and the
// copy, paste, cut and select-all actions (each may be null), b hides the menu, c is the status
// (1 shown, 2 hidden).
package androidx.compose.ui.platform;

import actions.ActionCallback;
import geometry.FloatPair;

public interface a2_2 {
    void a(FloatPair rect, ActionCallback onCopy, ActionCallback onPaste, ActionCallback onCut, ActionCallback onSelectAll);

    void b();

    int c();
}
