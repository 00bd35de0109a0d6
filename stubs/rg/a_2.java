// Stand-in for the shrunk rg.a_2: the constants of androidx.compose.ui.layout.ContentScale's companion
// (Compose ui). l is the scale an image is drawn with when it must fill its box (ContentScale.Crop):
// the photo rows of the photo evidence list and the bottom sheet's drag bar pass it to Image.
package rg;

import androidx.compose.ui.layout.ContentScale;

public final class a_2 {
    public static final ContentScale l = ContentScale.Companion.getCrop();

    private a_2() {
    }
}
