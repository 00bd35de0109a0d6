// Stand-in for androidx.compose.material.ContentColorKt (Compose material) under its shrunk name g0.q1_2:
// a is LocalContentColor, the colour content is drawn in.
package g0;

public final class q1_2 {
    private q1_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final k0.o2_2 a = (k0.o2_2) androidx.compose.material.ContentColorKt.getLocalContentColor();
}
