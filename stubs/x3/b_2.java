// Stand-in for androidx.emoji2.viewsintegration.EmojiEditTextHelper (AndroidX emoji2, shrunk to b_2): the emoji
// support of one EditText; c is its implementation (xo.b_2).
package x3;

import android.widget.EditText;

public class b_2 {
    public final EditText editText;
    public final Object c;

    public b_2(EditText editText) {
        if (editText == null) {
            throw new NullPointerException("editText cannot be null");
        }
        this.editText = editText;
        this.c = new xo.b_2();
    }
}
