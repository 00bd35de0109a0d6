/*
 * Finds the deepest view under a screen point and wraps it with a gesture name. findGestureTarget
 * checks a view's visibility and on-screen bounds, then recurses into a group's children. Among
 * children that hit, it keeps the best one by Z order, and falls back to the group itself when
 * none hit. createGesture turns a FLING into SCROLL or SWIPE depending on the view type, and
 * passes other gestures through unchanged. The location array is one buffer shared by every call
 * on an instance.
 */
package app.gesture;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsSeekBar;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import interaction.GestureTarget;

import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Traverses the view tree and creates a gesture object based on
 * traversal's result.
 */
public final class ViewGestureFinder {
    /**
     * Output buffer for getLocationOnScreen. Each recursive call overwrites it, so left and top
     * are read straight after the call.
     */
    public final int[] location = new int[2];

    /**
     * Scroll containers are matched with instanceof, but RecyclerView and TabLayout are matched by
     * exact class name, so their subclasses fall through to the swipe or null branches.
     */
    public static GestureTarget createGesture(View view, String gesture) {
        if (Objects.equals(gesture, "FLING")) {
            boolean isScrollable = view instanceof ScrollView ||
                view instanceof HorizontalScrollView || view instanceof GridView ||
                view instanceof ListView || view instanceof WebView ||
                view instanceof NestedScrollView ||
                view.getClass().getName().equals("androidx.recyclerview.widget.RecyclerView") ||
                view.getClass().getName().equals("com.google.android.material.tabs.TabLayout");

            if (isScrollable) {
                return new GestureTarget(view, "SCROLL");
            } else if (view instanceof SwitchCompat || view instanceof AbsSeekBar ||
                view instanceof ViewPager) {
                return new GestureTarget(view, "SWIPE");
            } else {
                // A null here makes findGestureTarget treat this view as a miss, so the search
                // moves on to siblings or to the parent group.
                return null;
            }
        } else {
            // Objects.equals lets a null gesture reach this branch without throwing, and the null
            // name is kept.
            return new GestureTarget(view, gesture);
        }
    }

    public final GestureTarget findGestureTarget(View view, float x, float y, String gesture) {
        // Views whose class name starts with this prefix fail the visibility test, so neither they
        // nor any of their descendants can ever be targets.
        boolean isInstabugElement = StringsKt.startsWith(view.getClass().getName(), "com.instabug", false);
        boolean isVisible = !isInstabugElement && view.getVisibility() == View.VISIBLE;
        boolean containsPoint = false;

        if (isVisible) {
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int width = view.getWidth();
            int height = view.getHeight();
            // The bounds are inclusive on every edge: with left 100 and width 50, x equal to 150
            // hits and 150.5 misses.
            containsPoint = !(x < left) && !(x > (left + width)) && !(y < top) && !(y > (top + height));
        }

        if (!containsPoint) {
            return null;
        }

        if (!(view instanceof ViewGroup)) {
            return createGesture(view, gesture);
        }

        ViewGroup viewGroup = (ViewGroup) view;

        // A non-clickable group whose only content is at most one plain child is skipped,
        // unless that child is clickable itself
        boolean skipViewGroupTarget = false;
        {
            boolean isClickableOrLongClickable = viewGroup.isClickable() ||
                viewGroup.isLongClickable();

            if (!isClickableOrLongClickable) {
                int texViews = 0;
                int singeTextViewIndex = -1;
                boolean hasViewGroupChild = false;

                // The loop counts non-group children and stops at the second one or at the first
                // group child. For example, a TextView plus an ImageView reaches a count of 2 and
                // breaks, so the group is not skipped.
                for (int childIndex = 0; childIndex < viewGroup.getChildCount(); childIndex++) {
                    View viewGroupChild = viewGroup.getChildAt(childIndex);

                    if (!(viewGroupChild instanceof ViewGroup)) {
                        texViews++;
                        singeTextViewIndex = childIndex;

                        if (texViews > 1) {
                            break;
                        }
                    } else {
                        hasViewGroupChild = true;
                        break;
                    }
                }

                if (!hasViewGroupChild && texViews <= 1) {
                    // A non-clickable group with no children at all is skipped.
                    if (singeTextViewIndex == -1) {
                        skipViewGroupTarget = true;
                    } else {
                        View viewGroupChild = viewGroup.getChildAt(singeTextViewIndex);
                        skipViewGroupTarget = !(viewGroupChild.isClickable() || viewGroupChild.isLongClickable());
                    }
                }
            }
        }

        // A skipped group returns null even though the point lies inside it, so the caller keeps
        // searching elsewhere.
        if (skipViewGroupTarget) {
            return null;
        }

        {
            float maxZ = 0.0f;
            boolean first = true;
            GestureTarget target = null;

            // Children are scanned from last to first, topmost drawn first. The first hit is
            // always taken, even with a negative Z, and a later hit replaces it only with a
            // strictly higher Z. Example: child 2 (Z 0) hits, child 1 (Z 4) replaces it, child 0
            // (Z 4) does not.
            for (int i = viewGroup.getChildCount() - 1; i > -1; i--) {
                View   v      = viewGroup.getChildAt(i);
                if(first || !(v.getZ() <= maxZ)) {
                    GestureTarget result = findGestureTarget(v, x, y, gesture);
                    if(result != null) {
                        maxZ = v.getZ();
                        first = false;
                        target = result;
                    }
                }
            }

            // When no child hit, the group becomes the target itself, which may still be null for
            // a FLING.
            if (target == null) {
                return createGesture(view, gesture);
            } else {
                return target;
            }
        }
    }
}
