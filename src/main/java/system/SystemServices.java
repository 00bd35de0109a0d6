package system;

/**
 * Helpers the shrinker left behind for enums it turned into ints.
 */
public final class SystemServices {
    private SystemServices() {
    }

    /** The ordinal of an unboxed enum value: values start at 1, and 0 stands for null. */
    public static int ordinal(int unboxedEnum) {
        if (unboxedEnum == 0) {
            throw null;
        }
        return unboxedEnum - 1;
    }

    /** The ordinals of an enum of that many values that the shrinker turned into ints. */
    public static int[] values(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i;
        }
        return ordinals;
    }
}
