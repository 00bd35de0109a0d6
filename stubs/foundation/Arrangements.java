// Stand-in for androidx.compose.foundation.layout.Arrangement's values (Compose foundation) under the
// made-up name foundation.Arrangements (also imported from layout, columns, foundationlayout and
// app.ui.layout): the standard values, and the names the code gives them at some call sites (the
// columns stack from the top; the header, button, nutrient and estimate rows put their label and
// value at either end).
package foundation;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    private Arrangements() {
    }

    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Both center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Both spaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    public static final Arrangement.Vertical column = top;
    public static final Arrangement.Vertical columnArrangement = top;
    public static final Arrangement.Both headerRow = spaceBetween;
    public static final Arrangement.Both buttonRow = spaceBetween;
    public static final Arrangement.Both rowArrangement = spaceBetween;
    public static final Arrangement.Both nutrientRowArrangement = spaceBetween;
}
