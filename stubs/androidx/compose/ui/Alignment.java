// Stand-in for androidx.compose.ui.Alignment (Compose ui): places a box of one size inside a space,
// as a packed IntOffset (x in the high 32 bits, y in the low 32 bits). Its nested Horizontal and
// Vertical place along one axis. The constants are those of Alignment.Companion.
package androidx.compose.ui;

import alignment.HorizontalBias;
import alignment.VerticalBias;

public interface Alignment {

    /** Offset of a box of the packed IntSize size inside the packed IntSize space. */
    long align(long size, long space, g2.j_2 layoutDirection);

    interface Horizontal {
        int align(int size, int space, g2.j_2 layoutDirection);
    }

    interface Vertical {
        int align(int size, int space);
    }

    v0.f_2 TopStart = new v0.f_2(-1f, -1f);
    v0.f_2 TopCenter = new v0.f_2(0f, -1f);
    v0.f_2 TopEnd = new v0.f_2(1f, -1f);
    v0.f_2 CenterStart = new v0.f_2(-1f, 0f);
    v0.f_2 Center = new v0.f_2(0f, 0f);
    v0.f_2 CenterEnd = new v0.f_2(1f, 0f);
    v0.f_2 BottomStart = new v0.f_2(-1f, 1f);
    v0.f_2 BottomCenter = new v0.f_2(0f, 1f);
    v0.f_2 BottomEnd = new v0.f_2(1f, 1f);

    VerticalBias Top = new VerticalBias(-1f);
    VerticalBias CenterVertically = new VerticalBias(0f);
    VerticalBias Bottom = new VerticalBias(1f);

    HorizontalBias Start = new HorizontalBias(-1f);
    HorizontalBias CenterHorizontally = new HorizontalBias(0f);
    HorizontalBias End = new HorizontalBias(1f);
}
