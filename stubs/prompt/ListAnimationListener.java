// Stand-in for the reporting SDK's prompt list animation listener (prompt.ListAnimationListener): kind
// 0 follows the options list's enter animation (its scrollbars fade as usual again once it is in), kind 1 its exit
// animation (the list is hidden once it has gone out).
package prompt;

import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.ListView;

public final class ListAnimationListener implements Animation.AnimationListener {
    private final ListView list;
    private final int kind;

    public ListAnimationListener(ListView list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (kind == 0) {
            list.setScrollBarDefaultDelayBeforeFade(ViewConfiguration.getScrollDefaultDelay());
        } else {
            list.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
