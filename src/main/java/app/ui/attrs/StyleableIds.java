/*
 * Holds five public int-array constants, of lengths 2, 5, 7, 10 and 12. final fixes only the
 * references, so callers must not write into these shared arrays.
 */
package app.ui.attrs;

/**
 * Abstract with only static members, so it cannot be instantiated directly and serves just as a
 * holder.
 */
public abstract class StyleableIds {
    public static final int[] AppCompatButton = {16843173, 16844052};
    public static final int[] ColorItem = {16843173, 16843551, 16844359, 2130968624, 2130969270};
    public static final int[] FontSource = {2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070};
    public static final int[] FontEntry = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969062, 2130969071, 2130969072, 2130969073, 2130969901};
    public static final int[] Gradient = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
}
