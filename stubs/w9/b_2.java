// Stand-in for the shrunk w9.b_2 (Material Components' BottomSheetBehavior.BottomSheetCallback):
// c(sheet, state) = onStateChanged, b(sheet, offset) = onSlide.
package w9;

import android.view.View;

public abstract class b_2 {
    public abstract void c(View bottomSheet, int newState);

    public abstract void b(View bottomSheet, float slideOffset);
}
