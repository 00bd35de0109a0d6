// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (AndroidX core, shrunk to c0_2).
package i3;

import android.view.View;

public interface c0_2 {
    i2_2 onApplyWindowInsets(View view, i2_2 insets);
}
