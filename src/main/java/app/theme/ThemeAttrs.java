/*
 * Holds one shared array of attribute ids and no instance state.
 */
package app.theme;

public abstract class ThemeAttrs {
    public static final int[] attributes = new int[]{16842948, 16842987, 16842993, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969280, 2130969597, 2130969662, 2130969678};

    public ThemeAttrs() {
    }
}
