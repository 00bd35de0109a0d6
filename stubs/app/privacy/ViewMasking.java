// Stand-in for the reporting SDK's private views (app.privacy.ViewMasking): a view the app marks private
// (its id in InstabugHelpers.decorViewIds) or a password field shows no text in the user steps.
package app.privacy;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

public final class ViewMasking {
    private ViewMasking() {
    }

    public static boolean isMasked(View view) {
        for (int id : app.di.InstabugHelpers.decorViewIds) {
            if (id != View.NO_ID && view.getId() == id) {
                return true;
            }
        }
        if (view instanceof TextView) {
            int variation = ((TextView) view).getInputType() & InputType.TYPE_MASK_VARIATION;
            return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                    || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                    || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        }
        return false;
    }
}
