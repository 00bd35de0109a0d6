/*
 * Derives ripple colors from a ColorStateList. It builds a three-entry list with each alpha
 * doubled, warns on older Android versions when the default color is invisible, and decides
 * whether a view state set is both enabled and interactive.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public abstract class RippleColorUtils {
    public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    public static final int[] STATE_FOCUSED = {android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_PRESSED = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    public static final int[] STATE_ENABLED_PRESSED = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = RippleColorUtils.class.getSimpleName();

    public static ColorStateList createStateColorList(ColorStateList colors) {
        // Entry order matters because ColorStateList returns the first match: selected takes the
        // selected-pressed color, focused takes the focused color, and every other state
        // (StateSet.NOTHING matches anything) takes the pressed color.
        return new ColorStateList(new int[][]{STATE_SELECTED, STATE_FOCUSED, StateSet.NOTHING}, new int[]{getStateColor(colors, STATE_SELECTED_PRESSED), getStateColor(colors, STATE_FOCUSED), getStateColor(colors, STATE_PRESSED)});
    }

    public static int getStateColor(ColorStateList colors, int[] states) {
        // A null list yields 0, which stays fully transparent after the alpha doubling.
        int normalColor = colors != null ? colors.getColorForState(states, colors.getDefaultColor()) : 0;
        // Doubles alpha and caps it at 255; e.g. alpha 100 becomes 200, and alpha 150 becomes 255.
        return ColorUtils.setAlphaComponent(normalColor, Math.min(Color.alpha(normalColor) * 2, 255));
    }

    public static ColorStateList ensureVisibleDefault(ColorStateList colors) {
        ColorStateList colors2 = colors != null ? colors : ColorStateList.valueOf(0);
        // Warns only on API 27 and below, when the default is fully transparent but the
        // enabled-pressed color is not. The list itself is returned unchanged either way, and a
        // null input becomes transparent.
        if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colors2.getDefaultColor()) == 0 && Color.alpha(colors2.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return colors2;
    }

    public static boolean isInteractiveState(int[] state) {
        boolean stateEnabled = false;
        boolean interactiveState = false;
        for (int s : state) {
            if (s == android.R.attr.state_enabled) {
                stateEnabled = true;
            } else if (s == android.R.attr.state_focused || s == android.R.attr.state_pressed || s == 16843623) {
                interactiveState = true;
            }
        }
        // Both flags are required: {enabled, pressed} gives true, while {pressed} alone or
        // {enabled} alone gives false.
        return stateEnabled && interactiveState;
    }
}
