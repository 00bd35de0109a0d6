/*
 * Static table that maps positions 2 and 3 to 1 and 2, leaving every other slot at 0; its size
 * comes from createOrdinalArray(4).
 */
package enums;

import enums.SystemServices;

public abstract class OrdinalMap {
    public static final int[] ordinalMap = new int[SystemServices.createOrdinalArray(4).length];

    static {
        try {
            ordinalMap[2] = 1;
        } catch (NoSuchFieldError e) {
            // Ignore
        }
        try {
            ordinalMap[3] = 2;
        } catch (NoSuchFieldError e) {
            // Ignore
        }
    }
}
