// Stand-in for the shrinker's enum helper under the name enums.EnumValues (the same helper as
// system.SystemServices.values): the ordinals of an enum of that many values.
package enums;

public final class EnumValues {
    private EnumValues() {
    }

    public static int[] values(int count) {
        return system.SystemServices.values(count);
    }
}
