// Stand-in for androidx.cardview.widget.CardView (AndroidX cardview): a frame with rounded corners; f is the
// user's content padding, g the padding the shadow needs, and a (setPadding through the super class) applies the
// sum.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public final Rect f = new Rect();
    public final Rect g = new Rect();
    private final boolean useCompatPadding = false;
    private final boolean preventCornerOverlap = true;

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    /** The padding the card's background asks for. */
    public static void a(CardView card, int left, int top, int right, int bottom) {
        card.superSetPadding(left, top, right, bottom);
    }

    private void superSetPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }
}
