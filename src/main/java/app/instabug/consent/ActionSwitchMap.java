/*
 * Holds an int table sized by EnumValues.values(4). The static block sets entries 1, 2 and 3 to
 * their own index and leaves entry 0 at zero.
 */
package app.instabug.consent;

import enums.EnumValues;

public abstract class ActionSwitchMap {
    public static final int[] SWITCH_MAP = new int[EnumValues.values(4).length];

    static {
        try {
            SWITCH_MAP[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[3] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
