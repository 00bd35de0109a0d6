// Stand-in for androidx.compose.ui.Alignment.Companion (Compose ui) under its shrunk name wh.a_2:
// w TopStart, x TopCenter, y TopEnd, z CenterStart, A Center, B CenterEnd, C BottomStart,
// D BottomCenter, E BottomEnd, F Top, G CenterVertically, H Bottom, I Start, J CenterHorizontally,
// K End.
package wh;

import alignment.HorizontalBias;
import alignment.VerticalBias;

import androidx.compose.ui.Alignment;

public final class a_2 {
    private a_2() {
    }

    public static final v0.f_2 w = Alignment.TopStart;
    public static final v0.f_2 x = Alignment.TopCenter;
    public static final v0.f_2 y = Alignment.TopEnd;
    public static final v0.f_2 z = Alignment.CenterStart;
    public static final v0.f_2 A = Alignment.Center;
    public static final v0.f_2 B = Alignment.CenterEnd;
    public static final v0.f_2 C = Alignment.BottomStart;
    public static final v0.f_2 D = Alignment.BottomCenter;
    public static final v0.f_2 E = Alignment.BottomEnd;
    public static final VerticalBias F = Alignment.Top;
    public static final VerticalBias G = Alignment.CenterVertically;
    public static final VerticalBias H = Alignment.Bottom;
    public static final HorizontalBias I = Alignment.Start;
    public static final HorizontalBias J = Alignment.CenterHorizontally;
    public static final HorizontalBias K = Alignment.End;
}
