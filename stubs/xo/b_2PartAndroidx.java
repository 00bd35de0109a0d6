// Link of xo.b_2 (Androidx members). Stand-in: see b_2.java.
// Androidx members: the emoji2 EmojiEditTextHelper implementation (HelperInternal19) the helper x3.b_2 keeps in
// c. EmojiCompat is never configured in this app, so there are no emoji spans to keep: key listeners and input
// connections are handed back as they are.
package xo;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class b_2PartAndroidx {
    /** getKeyListener: the listener to install on the edit text. */
    public KeyListener r(KeyListener keyListener) {
        return keyListener;
    }

    /** onCreateInputConnection: the connection to hand to the keyboard. */
    public InputConnection E(InputConnection inputConnection, EditorInfo outAttrs) {
        return inputConnection;
    }

    /** setEnabled: switches emoji processing, which has nothing to do while EmojiCompat is not configured. */
    public void F(boolean enabled) {
    }
}
