package enums;

/** The ordinals of an enum whose constants stand as ints (1 to count), in declaration order. */
public final class EnumOrdinals {
    private EnumOrdinals() {}

    /** {1, 2, ..., count}. */
    public static int[] upTo(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
